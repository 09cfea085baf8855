/*
 * Base class for engine commands: subclasses implement task, and doTask runs it and keeps whether
 * it asked to be run again.
 */
package com.melralix.server;

/**
 * One command for the engine, run on the engine's thread by a {@link ControlQueue}.
 */
public abstract class BrowserTask
{
	protected MozillaBrowserCanvas canvas;
	boolean runAgain;

	public BrowserTask(MozillaBrowserCanvas canvas)
	{
		this.canvas = canvas;
	}

	/**
	 * Runs the command.
	 * 
	 * @return true when the engine is not ready for it yet and it must run again later
	 */
	public abstract boolean task(TaskContext ctx);

	public void doTask()
	{
		// Passes a null context, so a task reached this way must cope with ctx being null.
		runAgain = task(null);
	}
}
