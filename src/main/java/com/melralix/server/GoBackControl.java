/*
 * Task that goes back one page once the canvas is initialised; it is retried before that and
 * dropped once the canvas is destroyed.
 */
package com.melralix.server;

class GoBackControl extends BrowserTask
{
	GoBackControl(MozillaBrowserCanvas canvas)
	{
		super(canvas);
	}

	public boolean task(TaskContext ctx)
	{
		if (!canvas.isInitialized())
			return !canvas.isDestroyed();
		int h = canvas.getMozPointer();
		NativeMozillaLibrary.goBack(h);
		return false;
	}
}
