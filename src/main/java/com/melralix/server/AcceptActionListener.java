/*
 * Button handler that passes its certificate dialog to
 * AppletCertificateDialog.triggerValidationDialog when clicked.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AcceptActionListener implements ActionListener
{
	private final AppletCertificateDialog d;

	AcceptActionListener(AppletCertificateDialog d)
	{
		this.d = d;
	}

	public void actionPerformed(ActionEvent e)
	{
		AppletCertificateDialog.triggerValidationDialog(d);
	}
}
