/*
 * Keeps a canvas's MouseListeners and supplies one Propogator per mouse action: click, double
 * click, button down, button up and move. The inherited propogate applies the chosen one to a
 * snapshot of the listeners, in the order they were added.
 */
package com.melralix.se.event.internal;

import com.melralix.swing.event.MouseEvent;
import com.melralix.swing.event.MouseListener;

import java.util.EventListener;
import java.util.EventObject;

/**
 * The MouseListeners of a canvas.
 */
public class MouseManager extends EventManager
{
	public void addListener(MouseListener listener)
	{
		add(listener);
	}

	public void removeListener(MouseListener listener)
	{
		remove(listener);
	}

	/**
	 * Each Propogator is a non-static inner class, built with manager.new OnClick(). It casts the
	 * event to the library's MouseEvent, not the AWT one.
	 */
	public class OnClick implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((MouseListener)listener).onClick((MouseEvent)event);
		}
	}

	public class OnDoubleClick implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((MouseListener)listener).onDoubleClick((MouseEvent)event);
		}
	}

	public class OnMouseDown implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((MouseListener)listener).onMouseDown((MouseEvent)event);
		}
	}

	public class OnMouseUp implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((MouseListener)listener).onMouseUp((MouseEvent)event);
		}
	}

	public class OnMouseMove implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((MouseListener)listener).onMouseMove((MouseEvent)event);
		}
	}
}
