/*
 * Engine-thread task that stores a cookie string for a URL; it uses no browser handle, so it runs
 * at once and never asks to run again.
 */
package com.melralix.server;

/**
 * Sets a cookie for a URL.
 */
public class SetCookieControl extends BrowserTask
{
	String url;
	String cookie;

	public SetCookieControl(MozillaBrowserCanvas canvas, String url, String cookie)
	{
		super(canvas);
		this.url = url;
		this.cookie = cookie;
	}

	public boolean task(TaskContext ctx)
	{
		NativeMozillaLibrary.setCookie(url, cookie);
		return false;
	}
}
