/*
 * Task that stores the certificate nicknames as a String array.
 */
package com.melralix.server;

import javax.swing.SwingUtilities;

/**
 * Reads the nicknames of the certificates in the engine's store.
 */
public class GetCertificateNameList extends ReturnValueTask
{
	public GetCertificateNameList(MozillaBrowserCanvas canvas)
	{
		super(canvas);
	}

	public boolean task(TaskContext ctx)
	{
		String[] names = null;
		// An uninitialised canvas is not waited for: the result is set to null at once, so callers
		// must accept null.
		if (canvas.isInitialized())
			names = NativeMozillaLibrary.getCertificateNameList(canvas.getTreeLock(), SwingUtilities.isEventDispatchThread());
		setResult(names);
		return false;
	}
}
