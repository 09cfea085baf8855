/*
 * Button of the unknown-certificate dialog that shows the details of the certificate in the
 * BadCertificateEvent it was built with.
 */
package com.melralix.server;

import com.melralix.swing.event.BadCertificateEvent;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ViewCertDetailsListener implements ActionListener
{
	private final UnknownCertificateDialog certDialog;
	private final BadCertificateEvent event;

	ViewCertDetailsListener(UnknownCertificateDialog certDialog, BadCertificateEvent event)
	{
		this.certDialog = certDialog;
		this.event = event;
	}

	public void actionPerformed(ActionEvent e)
	{
		// The event given at construction is used, not the ActionEvent.
		UnknownCertificateDialog.displayCertificateDetails(certDialog, event);
	}
}
