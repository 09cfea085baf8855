/*
 * Hands the context menu's cut item to the canvas, which does the cutting; the event itself is
 * ignored.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Context menu: cut. */
final class CutAction implements ActionListener
{
	final MozillaBrowserCanvas canvas;

	CutAction(MozillaBrowserCanvas canvas)
	{
		this.canvas = canvas;
	}

	public void actionPerformed(ActionEvent e)
	{
		canvas.cut();
	}
}
