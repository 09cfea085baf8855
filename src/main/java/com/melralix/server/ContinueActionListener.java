/*
 * Continue button of the applet certificate dialog: records that the button was chosen, then
 * disposes the details dialog and the certificate dialog itself.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ContinueActionListener implements ActionListener
{
	private final AppletCertificateDialog d;

	ContinueActionListener(AppletCertificateDialog d)
	{
		this.d = d;
	}

	public void actionPerformed(ActionEvent e)
	{
		AppletCertificateDialog.setButtonSelected(d, true);
		AppletCertificateDialog.getDetailsDialog(d).dispose();
		AppletCertificateDialog.getCertificateDialog(d).dispose();
	}
}
