/*
 * Engine-thread task that switches editing mode for this canvas's browser.
 */
package com.melralix.server;

/**
 * Turns the page's editing (design) mode on or off.
 */
public class SetEditingModeControl extends BrowserTask
{
	boolean editing;

	public SetEditingModeControl(MozillaBrowserCanvas canvas, boolean editing)
	{
		super(canvas);
		this.editing = editing;
	}

	public boolean task(TaskContext ctx)
	{
		int handle = canvas.getMozPointer();
		// No engine pointer yet: true keeps the task until the browser exists.
		if (handle == 0)
			return true;
		NativeMozillaLibrary.setEditingMode(handle, editing);
		return false;
	}
}
