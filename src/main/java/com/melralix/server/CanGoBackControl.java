/*
 * Engine task that asks whether the canvas can go back; the native answer is boxed and stored as
 * the task's result, and the task runs once.
 */
package com.melralix.server;

import javax.swing.SwingUtilities;

class CanGoBackControl extends ReturnValueTask
{
	CanGoBackControl(MozillaBrowserCanvas canvas)
	{
		super(canvas);
	}

	public boolean task(TaskContext ctx)
	{
		setResult(Boolean.valueOf(NativeMozillaLibrary.canGoBack(canvas.getMozPointer(), canvas.getTreeLock(), SwingUtilities.isEventDispatchThread())));
		return false;
	}
}
