/*
 * Task that waits for a browser handle, then asks the engine which SwingWindow shows the given
 * node and stores the answer.
 */
package com.melralix.server;

import com.melralix.swing.dom.w3c.Node;

import javax.swing.SwingUtilities;

/**
 * Finds the SwingWindow that shows a node of the page.
 */
public class GetSwingWindowForNode extends ReturnValueTask
{
	Node node;

	public GetSwingWindowForNode(MozillaBrowserCanvas canvas, Node node)
	{
		super(canvas);
		this.node = node;
	}

	public boolean task(TaskContext ctx)
	{
		int handle = canvas.getMozPointer();
		if (handle == 0)
			return true;
		// The node object itself goes to native code together with the tree lock and the
		// event-thread flag.
		setResult(NativeMozillaLibrary.getSwingWindowForNode(handle, node, canvas.getTreeLock(),
				SwingUtilities.isEventDispatchThread()));
		return false;
	}
}
