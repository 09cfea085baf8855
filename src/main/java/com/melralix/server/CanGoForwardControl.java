/*
 * Engine task that stores whether the canvas can go forward as its result. It passes the native
 * call the canvas tree lock and whether it runs on the event thread.
 */
package com.melralix.server;

import javax.swing.SwingUtilities;

class CanGoForwardControl extends ReturnValueTask
{
	CanGoForwardControl(MozillaBrowserCanvas canvas)
	{
		super(canvas);
	}

	public boolean task(TaskContext ctx)
	{
		setResult(Boolean.valueOf(NativeMozillaLibrary.canGoForward(canvas.getMozPointer(), canvas.getTreeLock(), SwingUtilities.isEventDispatchThread())));
		return false;
	}
}
