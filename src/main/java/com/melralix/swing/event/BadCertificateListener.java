/*
 * Has one callback for each kind of certificate problem: unknown issuer, expired certificate,
 * domain mismatch and CRL next-update notice. Each one receives a BadCertificateEvent.
 */
package com.melralix.swing.event;

import java.util.EventListener;

/**
 * Decides about a server certificate the engine does not trust, with BadCertificateEvent.setAction.
 */
public interface BadCertificateListener extends EventListener
{
	public void onConfirmUnknownIssuer(BadCertificateEvent e);

	public void onConfirmCertExpired(BadCertificateEvent e);

	public void onConfirmMismatchDomain(BadCertificateEvent e);

	public void onNotifyCrlNextupdate(BadCertificateEvent e);
}
