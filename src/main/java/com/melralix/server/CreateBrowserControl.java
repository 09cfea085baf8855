/*
 * Engine-thread task that creates the native browser for a canvas, with popups allowed or not, and
 * stores its handle as an Integer result.
 */
package com.melralix.server;

import javax.swing.SwingUtilities;

class CreateBrowserControl extends ReturnValueTask
{
	boolean popupsOn;
	Object treeLock;

	CreateBrowserControl(MozillaBrowserCanvas canvas, boolean popupsOn, Object treeLock)
	{
		super(canvas);
		this.popupsOn = popupsOn;
		this.treeLock = treeLock;
	}

	public boolean task(TaskContext ctx)
	{
		// isEventDispatchThread is read on the thread running the task, not on the one that
		// scheduled it; the task is never retried.
		setResult(Integer.valueOf(NativeMozillaLibrary.createBrowser(canvas, popupsOn, treeLock, SwingUtilities.isEventDispatchThread())));
		return false;
	}
}
