/*
 * Fire-and-forget script task that stores no result.
 */
package com.melralix.server;

/**
 * Runs a script in the page.
 */
public class ExecuteScriptControl extends BrowserTask
{
	String script;

	public ExecuteScriptControl(MozillaBrowserCanvas canvas, String script)
	{
		super(canvas);
		this.script = script;
	}

	public boolean task(TaskContext ctx)
	{
		int handle = canvas.getMozPointer();
		// Retried until the canvas has an engine handle; after that the script runs once.
		if (handle == 0)
			return true;
		NativeMozillaLibrary.executeScript(handle, script);
		return false;
	}
}
