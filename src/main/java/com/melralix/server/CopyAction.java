/*
 * Hands the context menu's copy item to the canvas, which does the copying; the event itself is
 * ignored.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Context menu: copy. */
final class CopyAction implements ActionListener
{
	final MozillaBrowserCanvas canvas;

	CopyAction(MozillaBrowserCanvas canvas)
	{
		this.canvas = canvas;
	}

	public void actionPerformed(ActionEvent e)
	{
		canvas.copy();
	}
}
