/*
 * Engine-thread task behind select all; it returns true, so it is tried again, while the canvas
 * pointer is still 0.
 */
package com.melralix.server;

/**
 * Selects the whole page.
 */
public class SelectAllControl extends BrowserTask
{
	public SelectAllControl(MozillaBrowserCanvas canvas)
	{
		super(canvas);
	}

	public boolean task(TaskContext ctx)
	{
		int handle = canvas.getMozPointer();
		if (handle == 0)
			return true;
		NativeMozillaLibrary.selectAll(handle);
		return false;
	}
}
