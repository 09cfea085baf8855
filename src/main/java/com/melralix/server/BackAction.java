/*
 * Context-menu handler that calls goBack on the canvas it was built with, each time it fires.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Context menu: back. */
final class BackAction implements ActionListener
{
	final MozillaBrowserCanvas canvas;

	BackAction(MozillaBrowserCanvas canvas)
	{
		this.canvas = canvas;
	}

	public void actionPerformed(ActionEvent e)
	{
		canvas.goBack();
	}
}
