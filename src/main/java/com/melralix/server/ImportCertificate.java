/*
 * Task that imports one X.509 certificate, marked trusted or not, into the engine's store.
 */
package com.melralix.server;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

/**
 * Adds a certificate to the engine's certificate store.
 */
public class ImportCertificate extends BrowserTask
{
	X509Certificate certificate;
	boolean trusted;

	public ImportCertificate(MozillaBrowserCanvas canvas, X509Certificate certificate, boolean trusted)
	{
		super(canvas);
		this.certificate = certificate;
		this.trusted = trusted;
	}

	public boolean task(TaskContext ctx)
	{
		// An uninitialised canvas is not waited for: the import is skipped and the task ends.
		if (canvas.isInitialized())
		{
			try
			{
				// The engine receives the certificate's encoded bytes; if encoding fails, nothing
				// is imported.
				NativeMozillaLibrary.importCertificate(certificate.getEncoded(), trusted);
			}
			catch (CertificateEncodingException ex)
			{
			}
		}
		return false;
	}
}
