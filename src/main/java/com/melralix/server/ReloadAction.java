/*
 * Context-menu reload; it passes the normal reload flag to the canvas, which does the work.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Context menu: reload. */
final class ReloadAction implements ActionListener
{
	final MozillaBrowserCanvas canvas;

	ReloadAction(MozillaBrowserCanvas canvas)
	{
		this.canvas = canvas;
	}

	public void actionPerformed(ActionEvent e)
	{
		canvas.reload(MozillaBrowserCanvas.RELOAD_NORMAL);
	}
}
