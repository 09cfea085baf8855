/*
 * Cancel handler of the unknown-certificate dialog: it records the cancel choice, then disposes
 * the window.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

final class CancelCertListener implements ActionListener
{
	private final UnknownCertificateDialog certDialog;
	private final JDialog dialog;

	CancelCertListener(UnknownCertificateDialog certDialog, JDialog dialog)
	{
		this.certDialog = certDialog;
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e)
	{
		// The choice is recorded before dispose, so it is already set when the window closes.
		UnknownCertificateDialog.setButtonSelection(certDialog, certDialog.SELECTION_CANCEL);
		dialog.dispose();
	}
}
