/*
 * Hands the context menu's forward item to the canvas's goForward; the event is ignored.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Context menu: forward. */
final class ForwardAction implements ActionListener
{
	final MozillaBrowserCanvas canvas;

	ForwardAction(MozillaBrowserCanvas canvas)
	{
		this.canvas = canvas;
	}

	public void actionPerformed(ActionEvent e)
	{
		canvas.goForward();
	}
}
