/*
 * Task that waits for a browser handle, reads six ints from the engine and wraps them in a
 * ScrollBarInfo.
 */
package com.melralix.server;

import com.melralix.swing.ScrollBarInfo;

import javax.swing.SwingUtilities;

/**
 * Reads the page's scroll sizes and positions.
 */
public class GetScrollBars extends ReturnValueTask
{
	public GetScrollBars(MozillaBrowserCanvas canvas)
	{
		super(canvas);
	}

	public boolean task(TaskContext ctx)
	{
		int handle = canvas.getMozPointer();
		if (handle == 0)
			return true;
		int[] info = NativeMozillaLibrary.getScrollBarInfo(handle, canvas.getTreeLock(),
				SwingUtilities.isEventDispatchThread());
		// The array must hold at least six values, passed in order 0 to 5; a shorter array throws
		// an ArrayIndexOutOfBoundsException.
		setResult(new ScrollBarInfo(info[0], info[1], info[2], info[3], info[4], info[5]));
		return false;
	}
}
