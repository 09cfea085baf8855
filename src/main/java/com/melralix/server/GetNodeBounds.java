/*
 * Task that waits for a browser handle, then asks the engine for one node's box and stores
 * whatever the engine returns.
 */
package com.melralix.server;

import com.melralix.swing.dom.w3c.Node;

import javax.swing.SwingUtilities;

/**
 * Reads the box of a node of the page, in the canvas's coordinates.
 */
public class GetNodeBounds extends ReturnValueTask
{
	Node node;

	public GetNodeBounds(MozillaBrowserCanvas canvas, Node node)
	{
		super(canvas);
		this.node = node;
	}

	public boolean task(TaskContext ctx)
	{
		int handle = canvas.getMozPointer();
		if (handle == 0)
			return true;
		// The node object itself goes to native code together with the tree lock and the
		// event-thread flag.
		setResult(NativeMozillaLibrary.getNodeBounds(handle, node, canvas.getTreeLock(),
				SwingUtilities.isEventDispatchThread()));
		return false;
	}
}
