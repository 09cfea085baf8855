/*
 * Find button listener that searches exactly the way Enter in the field does.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Find dialog: the find button does what Enter in the text field does. */
final class FindButtonAction implements ActionListener
{
	final MozillaBrowserCanvas canvas;

	FindButtonAction(MozillaBrowserCanvas canvas)
	{
		this.canvas = canvas;
	}

	public void actionPerformed(ActionEvent e)
	{
		// A fresh FindTextAction reads the dialog's fields at click time, so the button and Enter
		// always search with the same settings.
		new FindTextAction(canvas).actionPerformed(e);
	}
}
