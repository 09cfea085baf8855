package com.melralix.server;

import java.util.Vector;

/**
 * Runs callbacks posted to it on its own thread.
 */
public class CallbackQueue extends Thread
{
	Vector pendingCallbacks;
	static int threadCount = 0; // incremented for each new thread
	boolean stopRequested = false;

	/**
	 * Create a callback queue
	 */
	public CallbackQueue()
	{
		super(decryptString("") + (threadCount ++));
			
		pendingCallbacks = new Vector<Object>();
	}

	/**
	 * Post a task which needs to be executed later
	 * 
	 * @param task
	 */
	public synchronized void postCallback(Runnable task)
	{
		synchronized (pendingCallbacks)
		{
			pendingCallbacks.add(task);
		}
		
		notifyAll();
	}

	public void run()
	{
		try
		{
			boolean doWait = true;
			while (true) // loop forever
			{
				if (doWait)
				{
					if (stopRequested)
					{
						return;
					}
					doWait = false;
				}
				else
				{
					Vector callbackList = null;
					synchronized (pendingCallbacks)
					{
						callbackList = (Vector) pendingCallbacks.clone();
						pendingCallbacks.clear(); // the same vector is reused,
													// so clear it
					}

					for (int i = 0; i < callbackList.size(); i++)
					{
						
						Runnable task = (Runnable) callbackList.get(i);
						
						try
						{
							task.run();
						}
						catch (RuntimeException ex)
						{
							getUncaughtExceptionHandler().uncaughtException(this, ex);
						}
					}
					doWait = true;

					try
					{
						synchronized (this)
						{
							this.wait(10);
						}
					}
					catch (Exception ex)
					{
					}
				}
			}
		}
		catch (ThreadDeath ex)
		{
			MozillaBrowserCanvas.callbackQueues.values().remove(this);
		}
	}
	
	/** Decodes an XOR-obfuscated string. */
	private static String decryptString(String encoded) {
		char[] chars = encoded.toCharArray();
		int len = chars.length;
		for(int i = 0; i < len; i++){
			int val = chars[i];
			int key;
			switch((i % 5)){
				case 0:
					key = 44;
					break;
				case 1:
					key = 110;
					break;
				case 2:
					key = 76;
					break;
				case 3:
					key = 83;
					break;
				default:
					key = 110;
			}
			val = val ^ key;
			chars[i] = (char) val;
		}
		return new String(chars);
	}
}
