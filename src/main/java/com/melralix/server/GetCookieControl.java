/*
 * Cookie read that needs no browser handle; whatever the engine returns for the URL is stored for
 * the waiting caller.
 */
package com.melralix.server;

import javax.swing.SwingUtilities;

/**
 * Reads the cookies sent to a URL.
 */
public class GetCookieControl extends ReturnValueTask
{
	String url;

	public GetCookieControl(MozillaBrowserCanvas canvas, String url)
	{
		super(canvas);
		this.url = url;
	}

	public boolean task(TaskContext ctx)
	{
		setResult(NativeMozillaLibrary.getCookie(url, canvas.getTreeLock(), SwingUtilities.isEventDispatchThread()));
		return false;
	}
}
