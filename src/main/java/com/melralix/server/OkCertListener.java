/*
 * OK button of the unknown-certificate dialog: maps the selected radio button to an accept choice,
 * stores it, then closes the dialog.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

final class OkCertListener implements ActionListener
{
	private final UnknownCertificateDialog certDialog;
	private final JDialog dialog;

	OkCertListener(UnknownCertificateDialog certDialog, JDialog dialog)
	{
		this.certDialog = certDialog;
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e)
	{
		// Example: with the session radio selected, once is true and ACCEPT_ONCE is stored; with
		// neither the once nor the session radio selected, ACCEPT_ALWAYS is stored.
		boolean once = UnknownCertificateDialog.getOnceRadio(certDialog).isSelected()
				|| UnknownCertificateDialog.getSessionRadio(certDialog).isSelected();
		UnknownCertificateDialog.setButtonSelection(certDialog,
				once ? certDialog.SELECTION_ACCEPT_ONCE : certDialog.SELECTION_ACCEPT_ALWAYS);
		dialog.dispose();
	}
}
