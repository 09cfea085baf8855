/*
 * Engine-thread task that sets the horizontal scroll position of this canvas's browser.
 */
package com.melralix.server;

/**
 * Scrolls the page to a X position.
 */
public class ScrollToX extends BrowserTask
{
	int position;

	public ScrollToX(MozillaBrowserCanvas canvas, int position)
	{
		super(canvas);
		this.position = position;
	}

	public boolean task(TaskContext ctx)
	{
		int handle = canvas.getMozPointer();
		// No engine pointer yet: true keeps the task so it can run again.
		if (handle == 0)
			return true;
		NativeMozillaLibrary.scrollToX(handle, position);
		return false;
	}
}
