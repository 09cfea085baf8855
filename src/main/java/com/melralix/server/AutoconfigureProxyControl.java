/*
 * Engine task that passes a proxy auto-configuration URL to the native library; it returns false,
 * so it is never run again.
 */
package com.melralix.server;

/**
 * Sets the URL of the proxy auto-configuration script.
 */
public class AutoconfigureProxyControl extends BrowserTask
{
	String url;

	public AutoconfigureProxyControl(MozillaBrowserCanvas canvas, String url)
	{
		super(canvas);
		this.url = url;
	}

	public boolean task(TaskContext ctx)
	{
		NativeMozillaLibrary.autoconfigureProxy(url);
		return false;
	}
}
