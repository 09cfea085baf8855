/*
 * Asks the native library whether a certificate's nickname is trusted and reports the answer
 * through setResult as Integer 1 or 0. doTask runs this on the Mozilla thread when that thread is
 * blocking, and otherwise runs it inline.
 */
package com.melralix.server;

import java.security.cert.X509Certificate;

import javax.swing.SwingUtilities;

public class GetCertificateTrust extends ReturnValueTask
{
	String certificateNickname;
	
	public GetCertificateTrust(MozillaBrowserCanvas canvas, X509Certificate certificate)
	{
		super(canvas);
		certificateNickname = BrowserFactory.getCertificateNickname(certificate);
	}
	
	public boolean task(TaskContext ctx)
	{
		boolean trusted = false;
		
		if (canvas.isInitialized())
			trusted = NativeMozillaLibrary.getCertificateTrust(certificateNickname, canvas.getTreeLock(), SwingUtilities.isEventDispatchThread());
	
		// An uninitialized canvas reports 0, the same as an untrusted certificate.
		setResult(trusted ? new Integer(1) : new Integer(0));
		return false;
	}
	
	public void doTask()
	{
		if (MozillaLockObject.mozillaIsBlocking())
		{
			NativeMozillaLibrary.paintOnMozillaThread(new ReturnValueOnMozThread(canvas.getTreeLock(), this));
		}
		else
		{
			task(null);
		}
	}
}
