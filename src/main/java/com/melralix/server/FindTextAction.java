/*
 * Reads the find field and the match case, wrap around and backwards boxes from the canvas when
 * the action fires, and starts a search with them.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Find dialog: Enter in the text field finds the text with the dialog's options. */
final class FindTextAction implements ActionListener
{
	final MozillaBrowserCanvas canvas;

	FindTextAction(MozillaBrowserCanvas canvas)
	{
		this.canvas = canvas;
	}

	public void actionPerformed(ActionEvent e)
	{
		// The arguments go in findInPage's order: text, match case, wrap around, backwards; an
		// empty field is passed as it is.
		canvas.findInPage(canvas.findTextField.getText(), canvas.findMatchCaseCheckBox.isSelected(),
				canvas.findWrapAroundCheckBox.isSelected(), canvas.findBackwardsCheckBox.isSelected());
	}
}
