/*
 * Task that loads a URL once the canvas is initialised; it is retried before that and dropped if
 * the canvas is destroyed first.
 */
package com.melralix.server;

class LoadURLControl extends BrowserTask
{
	String url;

	LoadURLControl(MozillaBrowserCanvas canvas, String url)
	{
		super(canvas);
		this.url = url;
	}

	public boolean task(TaskContext ctx)
	{
		if (!canvas.isInitialized())
			return !canvas.isDestroyed();
		int h = canvas.getMozPointer();
		NativeMozillaLibrary.loadURL(h, url);
		return false;
	}
}
