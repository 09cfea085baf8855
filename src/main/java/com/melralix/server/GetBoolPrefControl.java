/*
 * Boolean preference read that needs no browser handle, so it runs at once.
 */
package com.melralix.server;

import javax.swing.SwingUtilities;

/**
 * Reads a boolean preference of the engine: 1 = true, 0 = false.
 */
public class GetBoolPrefControl extends ReturnValueTask
{
	String key;

	public GetBoolPrefControl(MozillaBrowserCanvas canvas, String key)
	{
		super(canvas);
		this.key = key;
	}

	public boolean task(TaskContext ctx)
	{
		// The native boolean becomes Integer 1 or 0; for example, a true preference gives Integer
		// 1.
		setResult(Integer.valueOf(NativeMozillaLibrary.getBoolPref(key, canvas.getTreeLock(), SwingUtilities.isEventDispatchThread()) ? 1 : 0));
		return false;
	}
}
