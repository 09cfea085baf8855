/*
 * run() decides whether the applet's code may run and stores the answer in result, which the
 * caller reads through getResult after run has finished.
 */
package com.melralix.server;

import java.security.CodeSource;
import java.security.cert.X509Certificate;

/**
 * Asks whether the code of a signed applet jar may be trusted: a certificate the user already trusts is
 * accepted, otherwise the applet certificate dialog asks. Run on the event thread.
 */
public class SignedAppletChecker implements Runnable
{
	MozillaBrowserCanvas canvas;
	CodeSource codeSource;
	X509Certificate certificate;
	String appletClassName;
	/**
	 * Stays false until run sets it, so reading it too early gives false.
	 */
	boolean result;

	public SignedAppletChecker(MozillaBrowserCanvas canvas, CodeSource codeSource, X509Certificate certificate, ClassLoader loader, String appletClassName)
	{
		this.canvas = canvas;
		this.codeSource = codeSource;
		this.certificate = certificate;
		this.appletClassName = appletClassName;
	}

	public void run()
	{
		// A null canvas skips the stored-trust check and goes straight to the dialog.
		if(canvas != null && canvas.getCertificateTrust(certificate))
		{
			result = true;
			return;
		}
		// The dialog is given the certificate, the code source's location and the applet class
		// name.
		AppletCertificateDialog dialog = new AppletCertificateDialog(certificate, codeSource.getLocation(), appletClassName);
		dialog.launchAppletCertificateDialog(canvas);
		// Read after launchAppletCertificateDialog returns, this is the choice the dialog
		// recorded; Reject stores false.
		result = dialog.getButtonSelection();
	}

	public boolean getResult()
	{
		return result;
	}
}
