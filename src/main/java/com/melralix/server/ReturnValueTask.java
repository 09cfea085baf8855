/*
 * The engine side's task() calls setResult, which stores the value and wakes every thread waiting
 * in getResult on this object's monitor.
 */
package com.melralix.server;

/**
 * A command whose answer the caller reads with {@link #getResult()}, which waits until the engine has set it.
 */
public abstract class ReturnValueTask extends BrowserTask
{
	private Object result;
	/**
	 * Kept apart from result because null is a valid result; ShutdownPlugin, for one, sets null.
	 */
	private boolean resultSet;

	public ReturnValueTask(MozillaBrowserCanvas canvas)
	{
		super(canvas);
	}

	protected synchronized void setResult(Object result)
	{
		this.result = result;
		resultSet = true;
		notifyAll();
	}

	public synchronized Object getResult()
	{
		// A loop rather than an if, so a spurious wake-up goes back to waiting.
		while (!resultSet)
		{
			try
			{
				wait();
			}
			catch (InterruptedException ex)
			{
				// The interrupt flag is restored and null is returned, which reads the same as a
				// null result.
				Thread.currentThread().interrupt();
				return null;
			}
		}
		return result;
	}

	public void doTask()
	{
		// While the engine is blocking, the task is routed onto the engine's own thread instead of
		// running on the caller's thread.
		if (MozillaLockObject.mozillaIsBlocking())
		{
			NativeMozillaLibrary.paintOnMozillaThread(new ReturnValueOnMozThread(canvas.getTreeLock(), this));
		}
		else
		{
			runAgain = task(null);
		}
	}
}
