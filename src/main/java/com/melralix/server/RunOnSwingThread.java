/*
 * Base for work run on the Swing event thread; it holds the canvas, the event that caused the work
 * and the done array that is shared with the waiting side, and run() only calls doRun.
 */
package com.melralix.server;

import java.util.EventObject;

/**
 * Work the engine hands to the Swing event thread (a dialog that answers an engine callback). The engine
 * passes it to SwingUtilities and waits until doRun() has set done[0].
 */
abstract class RunOnSwingThread implements Runnable
{
	MozillaBrowserCanvas canvas;
	boolean[] done;
	EventObject event;

	RunOnSwingThread(CallbackQueue queue, MozillaBrowserCanvas canvas, boolean[] done, EventObject event, boolean flag, int value)
	{
		this.canvas = canvas;
		this.done = done;
		this.event = event;
	}

	/**
	 * Subclasses do the Swing-side work here and must set done[0] once the work is finished.
	 */
	abstract void doRun();

	public void run()
	{
		doRun();
	}
}
