/*
 * Hands the context menu's paste item to the canvas, which does the pasting; the event itself is
 * ignored.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Context menu: paste. */
final class PasteAction implements ActionListener
{
	final MozillaBrowserCanvas canvas;

	PasteAction(MozillaBrowserCanvas canvas)
	{
		this.canvas = canvas;
	}

	public void actionPerformed(ActionEvent e)
	{
		canvas.paste();
	}
}
