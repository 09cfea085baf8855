/*
 * Engine-thread task that reloads the page with the given flags once the canvas is initialized.
 */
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
		// Not initialized yet: retry later, or drop the task if the canvas is already destroyed.
		if (!canvas.isInitialized())
			return !canvas.isDestroyed();
		int h = canvas.getMozPointer();
		NativeMozillaLibrary.reload(h, flags);
		return false;
	}
}
