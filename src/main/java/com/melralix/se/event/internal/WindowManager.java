/*
 * Keeps a canvas's WindowListeners and supplies one Propogator per window event: a new window, a
 * resize and a destroy. The inherited propogate calls the chosen listener method on each listener,
 * in the order they were added.
 */
package com.melralix.se.event.internal;

import com.melralix.swing.event.WindowEvent;
import com.melralix.swing.event.WindowListener;

import java.util.EventListener;
import java.util.EventObject;

/**
 * The WindowListeners of a canvas.
 */
public class WindowManager extends EventManager
{
	public void addListener(WindowListener listener)
	{
		add(listener);
	}

	public void removeListener(WindowListener listener)
	{
		remove(listener);
	}

	/**
	 * These inner classes are created through a manager instance, and the event must be a
	 * WindowEvent.
	 */
	public class NewWindow implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((WindowListener)listener).onNewWindow((WindowEvent)event);
		}
	}

	public class WindowResize implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((WindowListener)listener).onWindowResize((WindowEvent)event);
		}
	}

	public class WindowDestroy implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((WindowListener)listener).onWindowDestroy((WindowEvent)event);
		}
	}
}
