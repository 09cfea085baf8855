package com.melralix.server;

class ReloadControl extends BrowserTask
{
	int flags;

	ReloadControl(MozillaBrowserCanvas canvas, int flags)
	{
		super(canvas);
		this.flags = flags;
	}

	public boolean task(TaskContext ctx)
	{
		int h = canvas.getMozPointer();
		if (h == 0)
			return !canvas.isDestroyed();
		NativeMozillaLibrary.reload(h, flags);
		return false;
	}
}
