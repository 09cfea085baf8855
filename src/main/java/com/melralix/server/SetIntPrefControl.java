/*
 * Engine-thread task that writes one integer preference; the call takes no browser handle, so it
 * runs even before the canvas exists and is never retried.
 */
package com.melralix.server;

/**
 * Sets an integer preference of the engine.
 */
public class SetIntPrefControl extends BrowserTask
{
	String key;
	int value;

	public SetIntPrefControl(MozillaBrowserCanvas canvas, String key, int value)
	{
		super(canvas);
		this.key = key;
		this.value = value;
	}

	public boolean task(TaskContext ctx)
	{
		NativeMozillaLibrary.setIntPref(key, value);
		return false;
	}
}
