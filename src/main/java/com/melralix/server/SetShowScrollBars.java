/*
 * Engine-thread task that shows or hides the scroll bars of this canvas's browser.
 */
package com.melralix.server;

/**
 * Shows or hides the page's scroll bars.
 */
public class SetShowScrollBars extends BrowserTask
{
	boolean show;

	public SetShowScrollBars(MozillaBrowserCanvas canvas, boolean show)
	{
		super(canvas);
		this.show = show;
	}

	public boolean task(TaskContext ctx)
	{
		int handle = canvas.getMozPointer();
		// No engine pointer yet: true keeps the task so it can run again.
		if (handle == 0)
			return true;
		NativeMozillaLibrary.showScrollBars(handle, show);
		return false;
	}
}
