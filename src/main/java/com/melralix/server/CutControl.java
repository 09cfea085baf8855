/*
 * Engine-thread cut task that waits for the canvas's engine handle and then cuts once.
 */
package com.melralix.server;

/**
 * Cuts the page's selection to the clipboard.
 */
public class CutControl extends BrowserTask
{
	public CutControl(MozillaBrowserCanvas canvas)
	{
		super(canvas);
	}

	public boolean task(TaskContext ctx)
	{
		int handle = canvas.getMozPointer();
		// While there is no handle (0), returning true makes the queue run the task again later.
		if (handle == 0)
			return true;
		NativeMozillaLibrary.cut(handle);
		return false;
	}
}
