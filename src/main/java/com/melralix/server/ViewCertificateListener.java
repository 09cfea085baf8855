/*
 * Button of the applet certificate dialog that opens the certificate view, using the dialog's
 * certificate dialog.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ViewCertificateListener implements ActionListener
{
	private final AppletCertificateDialog d;

	ViewCertificateListener(AppletCertificateDialog d)
	{
		this.d = d;
	}

	public void actionPerformed(ActionEvent e)
	{
		AppletCertificateDialog.invokeShowCertificateDetails(d, AppletCertificateDialog.getCertificateDialog(d));
	}
}
