/*
 * Engine-thread task that sets the vertical scroll position of this canvas's browser.
 */
package com.melralix.server;

/**
 * Scrolls the page to a Y position.
 */
public class ScrollToY extends BrowserTask
{
	int position;

	public ScrollToY(MozillaBrowserCanvas canvas, int position)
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
		NativeMozillaLibrary.scrollToY(handle, position);
		return false;
	}
}
