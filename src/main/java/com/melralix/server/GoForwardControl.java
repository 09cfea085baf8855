package com.melralix.server;

class GoForwardControl extends BrowserTask
{
	GoForwardControl(MozillaBrowserCanvas canvas)
	{
		super(canvas);
	}

	public boolean task(TaskContext ctx)
	{
		int h = canvas.getMozPointer();
		if (h == 0)
			return !canvas.isDestroyed();
		NativeMozillaLibrary.goForward(h);
		return false;
	}
}
