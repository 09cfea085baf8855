/*
 * Engine-thread task that sets the proxy mode without using the canvas pointer, so it runs at once
 * and is never retried.
 */
package com.melralix.server;

/**
 * Sets how the engine uses proxies (1 = the settings given, 3 = none).
 */
public class ProxyModeControl extends BrowserTask
{
	int mode;

	public ProxyModeControl(MozillaBrowserCanvas canvas, int mode)
	{
		super(canvas);
		this.mode = mode;
	}

	public boolean task(TaskContext ctx)
	{
		NativeMozillaLibrary.setProxyMode(mode);
		return false;
	}
}
