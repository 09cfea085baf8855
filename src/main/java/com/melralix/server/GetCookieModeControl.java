/*
 * Reads the engine's cookie policy as an int and boxes it as the result; it needs no browser
 * handle, so it never waits.
 */
package com.melralix.server;

import javax.swing.SwingUtilities;

/**
 * Reads the cookie policy.
 */
public class GetCookieModeControl extends ReturnValueTask
{
	public GetCookieModeControl(MozillaBrowserCanvas canvas)
	{
		super(canvas);
	}

	public boolean task(TaskContext ctx)
	{
		setResult(Integer.valueOf(NativeMozillaLibrary.getCookieMode(canvas.getTreeLock(), SwingUtilities.isEventDispatchThread())));
		return false;
	}
}
