/*
 * post appends a message while holding this object's monitor and wakes the thread. run takes
 * messages first in, first out and performs each one outside the lock.
 */
package com.melralix.server.applet;

import java.util.LinkedList;

import sun.awt.AppContext;

/**
 * The worker thread of one applet: runs in the thread group of the applet's AppContext and performs the
 * posted {@link AppletMessage}s one after the other.
 */
public class AppletMessageQueue extends Thread
{
	/**
	 * Guarded by this object's monitor; both post and the take in run lock on it.
	 */
	LinkedList messages = new LinkedList();

	public AppletMessageQueue(AppContext appContext, ThreadGroup group, String name, boolean daemon)
	{
		super(group, name);
		setDaemon(daemon);
	}

	public AppletMessageQueue(AppContext appContext, ThreadGroup group, String name)
	{
		this(appContext, group, name, false);
	}

	public synchronized void post(AppletMessage message)
	{
		messages.addLast(message);
		notifyAll();
	}

	public void run()
	{
		// Interrupting the thread while it waits ends the loop and the thread.
		try
		{
			while(true)
			{
				AppletMessage message;
				synchronized(this)
				{
					// A loop, so a spurious wake-up on an empty list goes back to waiting.
					while(messages.isEmpty())
						wait();
					message = (AppletMessage)messages.removeFirst();
				}
				try
				{
					// Runs outside the lock so that post never waits on a slow message; any
					// Throwable is printed and the loop goes on.
					message.performTask();
				}
				catch(Throwable t)
				{
					t.printStackTrace();
				}
			}
		}
		catch(InterruptedException ended) { }
	}
}
