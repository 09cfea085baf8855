/*
 * Gets all certificates that the native library returns as raw byte arrays and parses each one
 * into an X509Certificate. The result array keeps the native order and length. doTask runs task on
 * the Mozilla thread when that thread is blocking, and otherwise runs it directly.
 */
package com.melralix.server;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.swing.SwingUtilities;

public class GetCertificates extends ReturnValueTask
{
	public GetCertificates(MozillaBrowserCanvas canvas)
	{
		super(canvas);
	}

	public boolean task(TaskContext ctx)
	{
		X509Certificate[] x509certs = null;
		
		if (canvas.isInitialized())
		{
			Object[] certBytes = NativeMozillaLibrary.getCertificates(canvas.getTreeLock(), SwingUtilities.isEventDispatchThread());
			
			// The array is sized to the native count before parsing, so an entry that fails to
			// parse stays null instead of shortening the result; for example, three blobs with the
			// second malformed give [cert, null, cert].
			x509certs = new X509Certificate[certBytes.length];
			
			for (int x = 0; x < certBytes.length; x++)
			{
				try
				{
					ByteArrayInputStream input = new ByteArrayInputStream((byte[])certBytes[x]);
					// A new factory is obtained for each entry.
					CertificateFactory factory = CertificateFactory.getInstance(decryptString(""));
					x509certs[x] = (X509Certificate)(factory.generateCertificate(input));
					input.close();
				}
				catch (Exception ex)
				{
				}
			}

		}

		// The result is null when the canvas is not initialized, which callers can tell apart from
		// an empty array.
		setResult(x509certs);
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
					key = 79;
					break;
				case 1:
					key = 17;
					break;
				case 2:
					key = 23;
					break;
				case 3:
					key = 122;
					break;
				default:
					key = 6;
			}
			val = val ^ key;
			chars[i] = (char) val;
		}
		return new String(chars);
	}
}
