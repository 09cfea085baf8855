/*
 * String preference read through getCharPref; it needs no browser handle, so it runs at once and
 * stores the string.
 */
package com.melralix.server;

import javax.swing.SwingUtilities;

/**
 * Reads a string preference of the engine.
 */
public class GetStringPrefControl extends ReturnValueTask
{
	String key;

	public GetStringPrefControl(MozillaBrowserCanvas canvas, String key)
	{
		super(canvas);
		this.key = key;
	}

	public boolean task(TaskContext ctx)
	{
		setResult(NativeMozillaLibrary.getCharPref(key, canvas.getTreeLock(), SwingUtilities.isEventDispatchThread()));
		return false;
	}
}
