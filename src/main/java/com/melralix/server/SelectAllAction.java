/*
 * Context-menu select all; the canvas's selectAll does the work.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Context menu: select all. */
final class SelectAllAction implements ActionListener
{
	final MozillaBrowserCanvas canvas;

	SelectAllAction(MozillaBrowserCanvas canvas)
	{
		this.canvas = canvas;
	}

	public void actionPerformed(ActionEvent e)
	{
		canvas.selectAll();
	}
}
