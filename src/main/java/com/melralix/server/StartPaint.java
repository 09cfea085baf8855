/*
 * task() runs the native paint for the clip rectangle while it holds paintLock, and hands over the
 * window, the Graphics and the tree lock the drawing needs. callPaintDirectly is a separate static
 * path that paints into a given Graphics without a task and without a lock.
 */
package com.melralix.server;

import com.melralix.server.swing.SwingWindow;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.SwingUtilities;

/**
 * Asks the engine to paint a widget over a clip; the engine draws back through StaticDrawingCalls
 * into the window before the task returns.
 */
public class StartPaint extends BrowserTask
{
	Rectangle clip;
	int nativePointer;
	SwingWindow window;
	Graphics g;
	Object paintLock;
	Object treeLock;

	public StartPaint(MozillaBrowserCanvas canvas, Rectangle clip, int nativePointer, SwingWindow window, Graphics g,
			Object paintLock, Object treeLock)
	{
		super(canvas);
		this.clip = clip;
		this.nativePointer = nativePointer;
		this.window = window;
		this.g = g;
		this.paintLock = paintLock;
		this.treeLock = treeLock;
	}

	public boolean task(TaskContext ctx)
	{
		// Paints that share this lock never run at the same time.
		synchronized (paintLock)
		{
			// The native side is also told whether the calling thread is the Swing event thread.
			NativeMozillaLibrary.paint(nativePointer, clip.x, clip.y, clip.width, clip.height, window, g, treeLock,
					SwingUtilities.isEventDispatchThread());
		}
		return false;
	}

	/**
	 * Paints a widget straight into a Graphics, outside Swing's painting (snapshots).
	 */
	public static void callPaintDirectly(int nativePointer, int x, int y, int w, int h, Graphics g)
	{
		// No lock is taken here, unlike in task().
		NativeMozillaLibrary.paintDirectly(nativePointer, x, y, w, h, g);
	}
}
