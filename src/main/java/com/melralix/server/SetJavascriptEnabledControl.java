/*
 * Engine-thread task that turns JavaScript on or off for this canvas's browser.
 */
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
		// Retry until the canvas is initialized, and drop the task once the canvas is destroyed.
		if (!canvas.isInitialized())
			return !canvas.isDestroyed();
		int h = canvas.getMozPointer();
		NativeMozillaLibrary.setJavascriptEnabled(h, enabled);
		return false;
	}
}
