/*
 * Engine-thread task that stops loading; before initialization it is retried, and once the canvas
 * is destroyed it is dropped.
 */
package com.melralix.server;

class StopLoadControl extends BrowserTask
{
	StopLoadControl(MozillaBrowserCanvas canvas)
	{
		super(canvas);
	}

	public boolean task(TaskContext ctx)
	{
		if (!canvas.isInitialized())
			return !canvas.isDestroyed();
		int h = canvas.getMozPointer();
		NativeMozillaLibrary.stopLoad(h);
		return false;
	}
}
