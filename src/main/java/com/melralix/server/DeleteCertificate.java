/*
 * Removes one certificate from the native store; the nickname is worked out when the task is
 * built, so the task body only needs to call the native delete.
 */
package com.melralix.server;

import java.security.cert.X509Certificate;

public class DeleteCertificate extends BrowserTask
{
	String certificateNickname;
	
	public DeleteCertificate(MozillaBrowserCanvas canvas, X509Certificate certificate)
	{
		super(canvas);
		
		certificateNickname = BrowserFactory.getCertificateNickname(certificate);
	}
	
	public boolean task(TaskContext ctx)
	{
		// Nothing is deleted while the canvas is not yet initialized.
		if (canvas.isInitialized())
			NativeMozillaLibrary.deleteCertificate(certificateNickname);
	
		return false;
	}
}
