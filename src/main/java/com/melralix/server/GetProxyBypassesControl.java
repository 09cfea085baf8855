/*
 * Reads the proxy bypass list without a browser handle, so it never waits; the engine's answer is
 * stored as it is.
 */
package com.melralix.server;

import javax.swing.SwingUtilities;

/**
 * Reads the hosts reached without a proxy.
 */
public class GetProxyBypassesControl extends ReturnValueTask
{
	public GetProxyBypassesControl(MozillaBrowserCanvas canvas)
	{
		super(canvas);
	}

	public boolean task(TaskContext ctx)
	{
		setResult(NativeMozillaLibrary.getProxyBypasses(canvas.getTreeLock(), SwingUtilities.isEventDispatchThread()));
		return false;
	}
}
