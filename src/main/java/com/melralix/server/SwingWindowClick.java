/*
 * Engine-thread task that makes the native library click at x, y in one widget, addressed by that
 * widget's own pointer.
 */
package com.melralix.server;

/**
 * A click the program asks for at a point of a widget.
 */
public class SwingWindowClick extends BrowserTask
{
	int nativePointer;
	int x, y;

	public SwingWindowClick(MozillaBrowserCanvas canvas, int nativePointer, int x, int y)
	{
		super(canvas);
		this.nativePointer = nativePointer;
		this.x = x;
		this.y = y;
	}

	public boolean task(TaskContext ctx)
	{
		NativeMozillaLibrary.clickAt(nativePointer, x, y);
		return false;
	}
}
