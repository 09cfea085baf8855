/*
 * Context-menu stop; the canvas's stopLoad does the work.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Context menu: stop. */
final class StopAction implements ActionListener
{
	final MozillaBrowserCanvas canvas;

	StopAction(MozillaBrowserCanvas canvas)
	{
		this.canvas = canvas;
	}

	public void actionPerformed(ActionEvent e)
	{
		canvas.stopLoad();
	}
}
