/*
 * Engine-thread copy task that waits for the canvas's engine handle and then copies once.
 */
package com.melralix.server;

/**
 * Copies the page's selection to the clipboard.
 */
public class CopyControl extends BrowserTask
{
	public CopyControl(MozillaBrowserCanvas canvas)
	{
		super(canvas);
	}

	public boolean task(TaskContext ctx)
	{
		int handle = canvas.getMozPointer();
		// While there is no handle (0), returning true answers not ready, so the queue runs the
		// task again later.
		if (handle == 0)
			return true;
		NativeMozillaLibrary.copy(handle);
		return false;
	}
}
