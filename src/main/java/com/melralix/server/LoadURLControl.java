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
		int h = canvas.getMozPointer();
		if (h == 0)
			return !canvas.isDestroyed();
		NativeMozillaLibrary.loadURL(h, url);
		return false;
	}
}
