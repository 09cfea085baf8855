/*
 * Document task that waits for a browser handle and then stores the document's handle.
 */
package com.melralix.server;

import javax.swing.SwingUtilities;

/**
 * Asks the engine for the handle (an Integer) of the canvas's current document.
 */
public class GetDocumentControl extends ReturnValueTask
{
	public GetDocumentControl(MozillaBrowserCanvas canvas)
	{
		super(canvas);
	}

	public boolean task(TaskContext ctx)
	{
		// Retried while the canvas has no handle; the handle is read again for the native call.
		if (canvas.getMozPointer() == 0)
		{
			return true;
		}
		// The native int is boxed, so a waiting caller gets an Integer.
		setResult(Integer.valueOf(NativeMozillaLibrary.getDocument(canvas.getMozPointer(), canvas.getTreeLock(), SwingUtilities.isEventDispatchThread())));
		return false;
	}
}
