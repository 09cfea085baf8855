/*
 * Base class for engine events: run only calls propogate, so a callback can be queued and run as a
 * plain Runnable.
 */
package com.melralix.server;

/**
 * An event from the engine, posted to the canvas's {@link CallbackQueue}, which runs {@link #propogate()}.
 */
abstract class BrowserCallback implements Runnable
{
	MozillaBrowserCanvas canvas;

	public BrowserCallback(MozillaBrowserCanvas canvas)
	{
		this.canvas = canvas;
	}

	public abstract void propogate();

	public void run()
	{
		propogate();
	}
}
