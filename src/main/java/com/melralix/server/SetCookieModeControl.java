/*
 * Engine-thread task that sets the cookie policy; it uses no browser handle and is never retried.
 */
package com.melralix.server;

/**
 * Sets the cookie policy (0 = accept, 2 = reject).
 */
public class SetCookieModeControl extends BrowserTask
{
	int mode;

	public SetCookieModeControl(MozillaBrowserCanvas canvas, int mode)
	{
		super(canvas);
		this.mode = mode;
	}

	public boolean task(TaskContext ctx)
	{
		NativeMozillaLibrary.setCookieMode(mode);
		return false;
	}
}
