/*
 * Engine-thread task that writes one string preference through the native setCharPref; it takes no
 * browser handle and is never retried.
 */
package com.melralix.server;

/**
 * Sets a string preference of the engine.
 */
public class SetStringPrefControl extends BrowserTask
{
	String key;
	String value;

	public SetStringPrefControl(MozillaBrowserCanvas canvas, String key, String value)
	{
		super(canvas);
		this.key = key;
		this.value = value;
	}

	public boolean task(TaskContext ctx)
	{
		NativeMozillaLibrary.setCharPref(key, value);
		return false;
	}
}
