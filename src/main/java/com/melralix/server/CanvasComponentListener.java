/*
 * Component listener on the canvas: each resize queues an engine command with the canvas's width
 * and height as they are at that moment. For example, resizing to 800 by 600 schedules
 * SetSizeControl(canvas, 800, 600).
 */
package com.melralix.server;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Keeps the engine's view the size of the canvas when a layout manager resizes it.
 */
class CanvasComponentListener extends ComponentAdapter
{
	MozillaBrowserCanvas canvas;

	CanvasComponentListener(MozillaBrowserCanvas canvas)
	{
		this.canvas = canvas;
	}

	public void componentResized(ComponentEvent e)
	{
		canvas.scheduleControl(new SetSizeControl(canvas, canvas.getWidth(), canvas.getHeight()));
	}
}
