/*
 * Task that stores the page title; it does not wait for a handle, so the canvas's handle is passed
 * as it stands.
 */
package com.melralix.server;

import javax.swing.SwingUtilities;

class GetTitleControl extends ReturnValueTask
{
	GetTitleControl(MozillaBrowserCanvas canvas)
	{
		super(canvas);
	}

	public boolean task(TaskContext ctx)
	{
		setResult(NativeMozillaLibrary.getTitle(canvas.getMozPointer(), canvas.getTreeLock(), SwingUtilities.isEventDispatchThread()));
		return false;
	}
}
