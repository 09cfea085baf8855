/*
 * ReturnValueTask.doTask hands this runnable to the engine while it is blocking; run() only runs
 * the task with a null context.
 */
package com.melralix.server;

/**
 * Runs a value task on the engine's thread while the engine is blocking.
 */
public class ReturnValueOnMozThread implements Runnable
{
	Object treeLock;
	ReturnValueTask task;

	public ReturnValueOnMozThread(Object treeLock, ReturnValueTask task)
	{
		this.treeLock = treeLock;
		this.task = task;
	}

	public void run()
	{
		task.task(null);
	}
}
