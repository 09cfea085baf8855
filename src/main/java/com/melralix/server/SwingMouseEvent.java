/*
 * The first constructor wraps an AWT MouseEvent, and the second carries wheel values taken out in
 * advance and sets wheel. task() chooses the native scrollEvent or mouseEvent according to that
 * flag, in both cases for the widget given by nativePointer.
 */
package com.melralix.server;

import java.awt.event.MouseEvent;

/**
 * Hands a mouse or mouse wheel event over a widget to the engine.
 */
public class SwingMouseEvent extends BrowserTask
{
	int nativePointer;
	int type;
	MouseEvent event;
	/**
	 * True only through the wheel constructor, in which case event stays null and must not be
	 * read.
	 */
	boolean wheel;
	int orientation, delta, pixelCount, count, x, y, step;

	public SwingMouseEvent(MozillaBrowserCanvas canvas, int nativePointer, int type, MouseEvent event)
	{
		super(canvas);
		this.nativePointer = nativePointer;
		this.type = type;
		this.event = event;
	}

	/**
	 * Every value is stored as given and passed to scrollEvent unchanged; nothing is computed
	 * here.
	 */
	public SwingMouseEvent(MozillaBrowserCanvas canvas, int nativePointer, int orientation, int delta,
			int pixelCount, int count, int x, int y, int step)
	{
		super(canvas);
		this.nativePointer = nativePointer;
		this.wheel = true;
		this.orientation = orientation;
		this.delta = delta;
		this.pixelCount = pixelCount;
		this.count = count;
		this.x = x;
		this.y = y;
		this.step = step;
	}

	public boolean task(TaskContext ctx)
	{
		if (wheel)
			NativeMozillaLibrary.scrollEvent(nativePointer, orientation, delta, pixelCount, count, x, y, step);
		else
			NativeMozillaLibrary.mouseEvent(nativePointer, type, event.getX(), event.getY(), event.getModifiersEx(),
					event.getButton(), event.getClickCount(), event.getWhen());
		return false;
	}
}
