package com.melralix.server;

class FocusBrowserControl extends BrowserTask
{
	boolean activate;

	FocusBrowserControl(MozillaBrowserCanvas canvas, boolean activate)
	{
		super(canvas);
		this.activate = activate;
	}

	public boolean task(TaskContext ctx)
	{
		int h = canvas.getMozPointer();
		if (h == 0)
			return !canvas.isDestroyed();
		NativeMozillaLibrary.focusBrowser(h, activate);
		return false;
	}
}
