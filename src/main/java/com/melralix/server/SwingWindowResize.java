/*
 * Engine-thread task that passes one widget's new bounds to the native resize call.
 */
package com.melralix.server;

import java.awt.Rectangle;

/**
 * Resizes the engine's view of a widget after its window was resized.
 */
public class SwingWindowResize extends BrowserTask
{
	int nativePointer;
	Rectangle bounds;

	public SwingWindowResize(MozillaBrowserCanvas canvas, int nativePointer, Rectangle bounds)
	{
		super(canvas);
		this.nativePointer = nativePointer;
		this.bounds = bounds;
	}

	public boolean task(TaskContext ctx)
	{
		// The Rectangle is read when the task runs, so any change made to it after construction is
		// what gets sent.
		NativeMozillaLibrary.resizeWidget(nativePointer, bounds.x, bounds.y, bounds.width, bounds.height);
		return false;
	}
}
