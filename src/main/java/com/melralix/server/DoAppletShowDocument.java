/*
 * Task that carries an applet's request to show a URL in a target frame; it runs once on the
 * engine thread.
 */
package com.melralix.server;

/**
 * An applet's showDocument: the engine loads the URL into the named frame of the applet's browser.
 */
public class DoAppletShowDocument extends BrowserTask
{
	int nativePtr;
	String url;
	String target;

	public DoAppletShowDocument(MozillaBrowserCanvas canvas, int nativePtr, String url, String target)
	{
		super(canvas);
		this.nativePtr = nativePtr;
		this.url = url;
		this.target = target;
	}

	public boolean task(TaskContext ctx)
	{
		// Uses the native pointer the caller supplied, not the canvas's handle, so it never waits
		// for the browser and is never retried.
		NativeMozillaLibrary.appletShowDocument(nativePtr, url, target);
		return false;
	}
}
