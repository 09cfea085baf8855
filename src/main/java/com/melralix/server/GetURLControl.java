/*
 * Task that stores the page URL; it does not wait for a handle, so the canvas's handle is passed
 * as it stands.
 */
package com.melralix.server;

import javax.swing.SwingUtilities;

class GetURLControl extends ReturnValueTask
{
	GetURLControl(MozillaBrowserCanvas canvas)
	{
		super(canvas);
	}

	public boolean task(TaskContext ctx)
	{
		setResult(NativeMozillaLibrary.getURL(canvas.getMozPointer(), canvas.getTreeLock(), SwingUtilities.isEventDispatchThread()));
		return false;
	}
}
