/*
 * Menu item with two plain fields, a node and a URL, that the item's actions read back; there is
 * no locking.
 */
package com.melralix.server;

import com.melralix.swing.dom.w3c.Node;

import javax.swing.JMenuItem;

/** A context-menu item that carries the node or URL the menu was opened on. */
class NodeHolder extends JMenuItem
{
	private Node node;
	private String url;

	/**
	 * The canvas argument is not kept.
	 */
	NodeHolder(MozillaBrowserCanvas canvas, String label)
	{
		super(label);
	}

	void setNode(Node node)
	{
		this.node = node;
	}

	Node getNode()
	{
		return node;
	}

	void setURL(String url)
	{
		this.url = url;
	}

	String getURL()
	{
		return url;
	}
}
