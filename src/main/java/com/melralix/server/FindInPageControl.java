/*
 * Search task that holds the text and three options, waits for a browser handle, then runs one
 * search and stores the outcome.
 */
package com.melralix.server;

import javax.swing.SwingUtilities;

/**
 * Finds text in the page and selects it: 1 = found, 0 = not found.
 */
public class FindInPageControl extends ReturnValueTask
{
	String text;
	boolean matchCase;
	boolean wrapAround;
	boolean backwards;

	public FindInPageControl(MozillaBrowserCanvas canvas, String text, boolean matchCase, boolean wrapAround, boolean backwards)
	{
		super(canvas);
		this.text = text;
		this.matchCase = matchCase;
		this.wrapAround = wrapAround;
		this.backwards = backwards;
	}

	public boolean task(TaskContext ctx)
	{
		int handle = canvas.getMozPointer();
		if (handle == 0)
			return true;
		// The boolean answer is boxed as an Integer: a match on the page gives Integer 1 and no
		// match gives 0, so a waiting caller never sees a Boolean.
		setResult(Integer.valueOf(NativeMozillaLibrary.findInPage(handle, text, matchCase, wrapAround, backwards,
				canvas.getTreeLock(), SwingUtilities.isEventDispatchThread()) ? 1 : 0));
		return false;
	}
}
