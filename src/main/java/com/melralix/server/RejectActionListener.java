/*
 * Reject button of the applet certificate dialog: it records that the certificate was not accepted
 * and then closes the dialog.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RejectActionListener implements ActionListener
{
	private final AppletCertificateDialog d;

	RejectActionListener(AppletCertificateDialog d)
	{
		this.d = d;
	}

	public void actionPerformed(ActionEvent e)
	{
		// The choice is stored before dispose, so it is already false when the dialog closes.
		AppletCertificateDialog.setButtonSelected(d, false);
		AppletCertificateDialog.getCertificateDialog(d).dispose();
	}
}
