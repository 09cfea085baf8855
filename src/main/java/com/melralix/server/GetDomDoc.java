/*
 * Generic DOM task: one object pointer, one op code and its arguments go to a single native call,
 * whose answer becomes the result.
 */
package com.melralix.server;

import javax.swing.SwingUtilities;

/**
 * One operation of the simple DOM API (com.melralix.dom.server) on a document, element or range of the engine:
 * op codes 0-45 take a document, 201-234 an element and 400-414 a range. The answer is read with getResult().
 */
public class GetDomDoc extends ReturnValueTask
{
	int objPtr;
	int op;
	Object[] args;

	/**
	 * With no extra arguments, args is an empty array, not null.
	 */
	public GetDomDoc(MozillaBrowserCanvas canvas, int objPtr, int op, Object... args)
	{
		super(canvas);
		this.objPtr = objPtr;
		this.op = op;
		this.args = args;
	}

	public boolean task(TaskContext ctx)
	{
		// Does not wait for a browser handle; the canvas's handle is passed as it stands, and the
		// task runs once.
		setResult(NativeMozillaLibrary.domOperation(canvas.getMozPointer(), objPtr, op, args, canvas.getTreeLock(), SwingUtilities.isEventDispatchThread()));
		return false;
	}
}
