/*
 * Engine-thread task that scrolls one native widget's view to a position when the user moves a
 * scroll bar; it uses the widget's own pointer.
 */
package com.melralix.server;

/**
 * The user moved a scroll bar: the engine scrolls its view to the position.
 */
public class SwingScrollTo extends BrowserTask
{
	int nativePointer;
	int position;

	public SwingScrollTo(MozillaBrowserCanvas canvas, int nativePointer, int position)
	{
		super(canvas);
		this.nativePointer = nativePointer;
		this.position = position;
	}

	public boolean task(TaskContext ctx)
	{
		NativeMozillaLibrary.scrollTo(nativePointer, position);
		return false;
	}
}
