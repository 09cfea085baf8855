/*
 * Task that activates or deactivates the engine's browser once the canvas is initialised.
 */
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
		// Retried while the canvas is not initialised; once the canvas is destroyed the task
		// returns false and is dropped.
		if (!canvas.isInitialized())
			return !canvas.isDestroyed();
		int h = canvas.getMozPointer();
		NativeMozillaLibrary.focusBrowser(h, activate);
		return false;
	}
}
