/*
 * Engine-thread paste task that waits for the canvas's engine handle and then pastes once.
 */
package com.melralix.server;

/**
 * Pastes the clipboard's text at the page's caret.
 */
public class PasteControl extends BrowserTask
{
	public PasteControl(MozillaBrowserCanvas canvas)
	{
		super(canvas);
	}

	public boolean task(TaskContext ctx)
	{
		int handle = canvas.getMozPointer();
		// While there is no handle (0), returning true makes the queue run the task again later.
		if (handle == 0)
			return true;
		NativeMozillaLibrary.paste(handle);
		return false;
	}
}
