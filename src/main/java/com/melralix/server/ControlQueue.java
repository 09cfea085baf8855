/*
 * A single worker thread drains a FIFO of BrowserTasks. Callers on other threads only add a task
 * and notify, while the thread takes tasks one at a time under the list's lock and runs each one
 * outside it. A task whose run leaves runAgain set goes back to the tail of the list, unless its
 * canvas has been destroyed.
 */
package com.melralix.server;

import java.util.LinkedList;

/**
 * Runs the canvases' commands, in order, on the engine's thread. A task scheduled from that thread runs at
 * once; a task that answers it is not ready yet runs again after the tasks queued behind it.
 */
public class ControlQueue extends Thread
{
	/**
	 * Shared by the callers and the worker; additions and removals synchronize on the list itself.
	 */
	private final LinkedList<BrowserTask> pending = new LinkedList<BrowserTask>();

	public ControlQueue()
	{
		// Daemon, so the queue never keeps the JVM alive; the thread starts inside the
		// constructor, so tasks can be scheduled as soon as the object exists.
		super("Engine thread");
		setDaemon(true);
		start();
	}

	public void schedule(BrowserTask task)
	{
		if (Thread.currentThread() == this)
		{
			// Runs inline on the worker thread; unlike run(), nothing catches an exception from
			// the task here, so it reaches the caller.
			task.doTask();
			if (task.runAgain)
				scheduleForceLater(task);
		}
		else
			scheduleForceLater(task);
	}

	public void scheduleForceLater(BrowserTask task)
	{
		synchronized (pending)
		{
			pending.add(task);
			// Wakes the worker if it is waiting on an empty list.
			pending.notifyAll();
		}
	}

	public void run()
	{
		while (true)
		{
			BrowserTask task;
			synchronized (pending)
			{
				while (pending.isEmpty())
				{
					try
					{
						pending.wait();
					}
					catch (InterruptedException ex)
					{
						// An interrupt ends the thread, and tasks still in the list are never run.
						return;
					}
				}
				task = pending.removeFirst();
			}
			try
			{
				task.doTask();
			}
			catch (RuntimeException ex)
			{
				// A failing task is printed and the loop goes on; runAgain is then read as the
				// task left it.
				ex.printStackTrace();
			}
			if (task.runAgain && task.canvas != null && task.canvas.isDestroyed())
			{
				// the browser is gone and will never be ready: a caller waiting for the answer gets none
				if (task instanceof ReturnValueTask)
					((ReturnValueTask) task).setResult(null);
			}
			else if (task.runAgain)
			{
				// Yields when nothing else is queued, so a task that keeps answering not ready
				// does not spin at full speed.
				if (pending.isEmpty())
					Thread.yield();
				scheduleForceLater(task);
			}
		}
	}
}
