/*
 * Engine-thread task that passes the proxy credentials for this canvas's browser to the native
 * library.
 */
package com.melralix.server;

/**
 * Sets the user name and password given to the proxy.
 */
public class ProxyAuth extends BrowserTask
{
	String user;
	String password;

	public ProxyAuth(MozillaBrowserCanvas canvas, String user, String password)
	{
		super(canvas);
		this.user = user;
		this.password = password;
	}

	public boolean task(TaskContext ctx)
	{
		int handle = canvas.getMozPointer();
		// With no engine pointer yet, true keeps the task for another run.
		if (handle == 0)
			return true;
		NativeMozillaLibrary.setProxyAuthentication(handle, user, password);
		return false;
	}
}
