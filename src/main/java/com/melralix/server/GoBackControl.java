package com.melralix.server;

class GoBackControl extends BrowserTask
{
	GoBackControl(MozillaBrowserCanvas canvas)
	{
		super(canvas);
	}

	public boolean task(TaskContext ctx)
	{
		int h = canvas.getMozPointer();
		if (h == 0)
			return !canvas.isDestroyed();
		NativeMozillaLibrary.goBack(h);
		return false;
	}
}
