/*
 * Task that waits for a browser handle and then inserts the HTML string once.
 */
package com.melralix.server;

/**
 * Inserts HTML at the caret of the page being edited.
 */
public class InsertHTMLControl extends BrowserTask
{
	String html;

	public InsertHTMLControl(MozillaBrowserCanvas canvas, String html)
	{
		super(canvas);
		this.html = html;
	}

	public boolean task(TaskContext ctx)
	{
		int handle = canvas.getMozPointer();
		// While there is no handle (0), returning true makes the queue run the task again later.
		if (handle == 0)
			return true;
		NativeMozillaLibrary.insertHTML(handle, html);
		return false;
	}
}
