/*
 * Engine-thread task that passes a new width and height to the native library for this canvas's
 * browser.
 */
package com.melralix.server;

class SetSizeControl extends BrowserTask
{
	int width;
	int height;

	SetSizeControl(MozillaBrowserCanvas canvas, int width, int height)
	{
		super(canvas);
		this.width = width;
		this.height = height;
	}

	public boolean task(TaskContext ctx)
	{
		// Retry until the canvas is initialized, and drop the task once the canvas is destroyed.
		if (!canvas.isInitialized())
			return !canvas.isDestroyed();
		int h = canvas.getMozPointer();
		NativeMozillaLibrary.setSize(h, width, height);
		return false;
	}
}
