/*
 * Task that clears every cookie of the engine; it uses no browser handle, so it runs at once and
 * never waits.
 */
package com.melralix.server;

/**
 * Deletes all cookies.
 */
public class DeleteCookiesControl extends BrowserTask
{
	public DeleteCookiesControl(MozillaBrowserCanvas canvas, MozillaBrowserCanvas browser)
	{
		super(browser);
	}

	public boolean task(TaskContext ctx)
	{
		NativeMozillaLibrary.deleteCookies();
		return false;
	}
}
