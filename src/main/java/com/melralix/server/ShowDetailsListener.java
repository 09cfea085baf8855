/*
 * Button of the applet certificate dialog that opens the certificate details.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ShowDetailsListener implements ActionListener
{
	private final AppletCertificateDialog d;

	ShowDetailsListener(AppletCertificateDialog d)
	{
		this.d = d;
	}

	public void actionPerformed(ActionEvent e)
	{
		// Passes getDetailsDialog, where ViewCertificateListener passes getCertificateDialog.
		AppletCertificateDialog.invokeShowCertificateDetails(d, AppletCertificateDialog.getDetailsDialog(d));
	}
}
