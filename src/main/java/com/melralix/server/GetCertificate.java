/*
 * Fetches one certificate by name from the native library and parses its raw bytes into an
 * X509Certificate. doTask hands the work to the Mozilla thread when that thread is blocking, and
 * otherwise runs task directly on the calling thread. On either path task stores the parsed
 * certificate, or null, through setResult.
 */
package com.melralix.server;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.swing.SwingUtilities;

public class GetCertificate extends ReturnValueTask
{
	String certificateName;

	public GetCertificate(MozillaBrowserCanvas canvas, String certificateName)
	{
		super(canvas);
		this.certificateName = certificateName;
	}
	
	public boolean task(TaskContext ctx)
	{
		X509Certificate cert = null;
		
		if (canvas.isInitialized() == true)
		{
			// Passes the tree lock and whether the caller is the Swing event thread on to the
			// native lookup.
			byte[] certBytes = NativeMozillaLibrary.getCertificateByName(certificateName, canvas.getTreeLock(), SwingUtilities.isEventDispatchThread());
			
			// Any failure here, including null or malformed bytes, is swallowed and leaves cert
			// null.
			try
			{
				ByteArrayInputStream input = new ByteArrayInputStream(certBytes);
				CertificateFactory factory = CertificateFactory.getInstance(decryptString(""));
				cert = (X509Certificate)(factory.generateCertificate(input));
				input.close();
			}
			catch (Exception ex)
			{
			}
		}

		// The result is set on every path; it is null when the canvas is not initialized or
		// parsing failed.
		setResult(cert);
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
	
	/** Decodes an XOR-obfuscated string. */
	private static String decryptString(String encoded) {
		char[] chars = encoded.toCharArray();
		int len = chars.length;
		for(int i = 0; i < len; i++){
			int val = chars[i];
			int key;
			switch((i % 5)){
				case 0:
					key = 87;
					break;
				case 1:
					key = 14;
					break;
				case 2:
					key = 123;
					break;
				case 3:
					key = 47;
					break;
				default:
					key = 120;
			}
			val = val ^ key;
			chars[i] = (char) val;
		}
		return new String(chars);
	}
}
