/*
 * Keeps a canvas's KeyListeners and supplies one Propogator per key phase: down, up and press. The
 * inherited propogate runs the chosen one over every listener, in the order they were added.
 */
package com.melralix.se.event.internal;

import com.melralix.swing.event.KeyEvent;
import com.melralix.swing.event.KeyListener;

import java.util.EventListener;
import java.util.EventObject;

/**
 * The KeyListeners of a canvas.
 */
public class KeyManager extends EventManager
{
	public void addListener(KeyListener listener)
	{
		add(listener);
	}

	public void removeListener(KeyListener listener)
	{
		remove(listener);
	}

	/**
	 * These inner classes need a manager instance to be created; an event that is not a KeyEvent
	 * raises ClassCastException.
	 */
	public class OnKeyDown implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((KeyListener)listener).onKeyDown((KeyEvent)event);
		}
	}

	public class OnKeyUp implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((KeyListener)listener).onKeyUp((KeyEvent)event);
		}
	}

	public class OnKeyPress implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((KeyListener)listener).onKeyPress((KeyEvent)event);
		}
	}
}
