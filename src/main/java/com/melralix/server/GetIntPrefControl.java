/*
 * Integer preference read that needs no browser handle, so it runs at once; the native int is
 * boxed as the result.
 */
package com.melralix.server;

import javax.swing.SwingUtilities;

/**
 * Reads an integer preference of the engine.
 */
public class GetIntPrefControl extends ReturnValueTask
{
	String key;

	public GetIntPrefControl(MozillaBrowserCanvas canvas, String key)
	{
		super(canvas);
		this.key = key;
	}

	public boolean task(TaskContext ctx)
	{
		setResult(Integer.valueOf(NativeMozillaLibrary.getIntPref(key, canvas.getTreeLock(), SwingUtilities.isEventDispatchThread())));
		return false;
	}
}
