/*
 * Like the plain script task, but it stores the engine's answer as the result for the waiting
 * caller.
 */
package com.melralix.server;

import javax.swing.SwingUtilities;

/**
 * Runs a script in the page and answers its value as a string.
 */
public class ExecuteScriptWithRet extends ReturnValueTask
{
	String script;

	public ExecuteScriptWithRet(MozillaBrowserCanvas canvas, String script)
	{
		super(canvas);
		this.script = script;
	}

	public boolean task(TaskContext ctx)
	{
		int handle = canvas.getMozPointer();
		// Waits for a handle first; the tree lock and the event-thread flag, read on the thread
		// running the task, go with the call.
		if (handle == 0)
			return true;
		setResult(NativeMozillaLibrary.executeScriptWithReturn(handle, script, canvas.getTreeLock(), SwingUtilities.isEventDispatchThread()));
		return false;
	}
}
