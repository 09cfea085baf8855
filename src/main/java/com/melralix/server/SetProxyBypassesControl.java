/*
 * Engine-thread task that stores the proxy bypass list; it uses no browser handle, so it runs at
 * once and is never retried.
 */
package com.melralix.server;

/**
 * Sets the hosts reached without a proxy.
 */
public class SetProxyBypassesControl extends BrowserTask
{
	String bypasses;

	public SetProxyBypassesControl(MozillaBrowserCanvas canvas, String bypasses)
	{
		super(canvas);
		this.bypasses = bypasses;
	}

	public boolean task(TaskContext ctx)
	{
		NativeMozillaLibrary.setProxyBypasses(bypasses);
		return false;
	}
}
