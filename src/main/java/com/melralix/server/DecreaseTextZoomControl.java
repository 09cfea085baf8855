/*
 * Task that shrinks the text by one zoom step on the browser passed second; the first argument is
 * not used.
 */
package com.melralix.server;

/**
 * Reduces the size of the page's text by one step.
 */
public class DecreaseTextZoomControl extends BrowserTask
{
	public DecreaseTextZoomControl(MozillaBrowserCanvas canvas, MozillaBrowserCanvas browser)
	{
		super(browser);
	}

	public boolean task(TaskContext ctx)
	{
		int handle = canvas.getMozPointer();
		// Retried while that browser has no handle; the step is -1, and the increase task uses +1.
		if (handle == 0)
			return true;
		NativeMozillaLibrary.changeTextZoom(handle, -1);
		return false;
	}
}
