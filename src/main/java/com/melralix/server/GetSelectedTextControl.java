/*
 * Task on the browser passed second that waits for its handle and stores the selected text; the
 * first argument is unused.
 */
package com.melralix.server;

import javax.swing.SwingUtilities;

/**
 * Reads the text of the page's selection.
 */
public class GetSelectedTextControl extends ReturnValueTask
{
	public GetSelectedTextControl(MozillaBrowserCanvas canvas, MozillaBrowserCanvas browser)
	{
		super(browser);
	}

	public boolean task(TaskContext ctx)
	{
		int handle = canvas.getMozPointer();
		if (handle == 0)
			return true;
		// The engine's text is stored as it is.
		setResult(NativeMozillaLibrary.getSelectedText(handle, canvas.getTreeLock(), SwingUtilities.isEventDispatchThread()));
		return false;
	}
}
