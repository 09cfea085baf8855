/*
 * Task that enlarges the text by one zoom step on the browser passed second; the first argument is
 * not used.
 */
package com.melralix.server;

/**
 * Enlarges the size of the page's text by one step.
 */
public class IncreaseTextZoomControl extends BrowserTask
{
	public IncreaseTextZoomControl(MozillaBrowserCanvas canvas, MozillaBrowserCanvas browser)
	{
		super(browser);
	}

	public boolean task(TaskContext ctx)
	{
		// Retried while that browser has no handle; the step is +1, and the decrease task uses -1.
		int handle = canvas.getMozPointer();
		if (handle == 0)
			return true;
		NativeMozillaLibrary.changeTextZoom(handle, 1);
		return false;
	}
}
