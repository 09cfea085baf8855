/*
 * Menu listener that loads the URL carried by the clicked item.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Context menu: opens the URL the item carries, if it carries one. */
final class OpenLinkAction implements ActionListener
{
	final MozillaBrowserCanvas canvas;

	OpenLinkAction(MozillaBrowserCanvas canvas)
	{
		this.canvas = canvas;
	}

	public void actionPerformed(ActionEvent e)
	{
		// The source must be the NodeHolder; with no URL the click does nothing, otherwise the URL
		// loads in this same canvas.
		String url = ((NodeHolder) e.getSource()).getURL();
		if (url != null)
			canvas.loadURL(url);
	}
}
