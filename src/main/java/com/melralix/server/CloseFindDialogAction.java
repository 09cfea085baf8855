/*
 * Close button of the find dialog: it disposes the dialog it was built with, whatever canvas it
 * was given.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/** Find dialog: closes it. */
final class CloseFindDialogAction implements ActionListener
{
	final JDialog dialog;

	CloseFindDialogAction(MozillaBrowserCanvas canvas, JDialog dialog)
	{
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e)
	{
		dialog.dispose();
	}
}
