/*
 * Engine-thread task that writes one boolean preference; the call takes no browser handle, so it
 * runs even before the canvas exists and is never retried.
 */
package com.melralix.server;

/**
 * Sets a boolean preference of the engine.
 */
public class SetBoolPrefControl extends BrowserTask
{
	String key;
	boolean value;

	public SetBoolPrefControl(MozillaBrowserCanvas canvas, String key, boolean value)
	{
		super(canvas);
		this.key = key;
		this.value = value;
	}

	public boolean task(TaskContext ctx)
	{
		NativeMozillaLibrary.setBoolPref(key, value);
		return false;
	}
}
