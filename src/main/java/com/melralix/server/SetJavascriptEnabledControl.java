package com.melralix.server;

class SetJavascriptEnabledControl extends BrowserTask
{
	boolean enabled;

	SetJavascriptEnabledControl(MozillaBrowserCanvas canvas, boolean enabled)
	{
		super(canvas);
		this.enabled = enabled;
	}

	public boolean task(TaskContext ctx)
	{
		int h = canvas.getMozPointer();
		if (h == 0)
			return !canvas.isDestroyed();
		NativeMozillaLibrary.setJavascriptEnabled(h, enabled);
		return false;
	}
}
