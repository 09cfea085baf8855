package com.melralix.server;

class StopLoadControl extends BrowserTask
{
	StopLoadControl(MozillaBrowserCanvas canvas)
	{
		super(canvas);
	}

	public boolean task(TaskContext ctx)
	{
		int h = canvas.getMozPointer();
		if (h == 0)
			return !canvas.isDestroyed();
		NativeMozillaLibrary.stopLoad(h);
		return false;
	}
}
