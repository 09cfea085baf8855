/*
 * Engine-thread task that reports a focus change for one native widget; it uses that widget's own
 * pointer, so it never waits for the canvas pointer.
 */
package com.melralix.server;

/**
 * Tells the engine that a widget gained or lost the focus.
 */
public class SwingFocusEvent extends BrowserTask
{
	boolean gained;
	int nativePointer;

	public SwingFocusEvent(MozillaBrowserCanvas canvas, boolean gained, int nativePointer)
	{
		super(canvas);
		this.gained = gained;
		this.nativePointer = nativePointer;
	}

	public boolean task(TaskContext ctx)
	{
		NativeMozillaLibrary.focusEvent(nativePointer, gained);
		return false;
	}
}
