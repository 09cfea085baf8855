/*
 * An ordered list of the listeners of one event family, which dispatches each event to every
 * listener through a Propogator that picks the method to call.
 */
package com.melralix.se.event.internal;

import java.util.EventListener;
import java.util.EventObject;
import java.util.Vector;

/**
 * The listeners of one event family. {@link #propogate(Propogator, EventObject)} hands the event to each
 * listener in the order they were added; the subclasses' inner classes say which listener method is called.
 */
public class EventManager
{
	/** Calls one listener method. */
	public interface Propogator
	{
		public void propogate(EventListener listener, EventObject event);
	}

	private final Vector listeners = new Vector();

	protected void add(EventListener listener)
	{
		listeners.add(listener);
	}

	protected void remove(EventListener listener)
	{
		listeners.remove(listener);
	}

	public void propogate(Propogator propogator, EventObject event)
	{
		// Dispatches over a copy, so listeners added or removed in the meantime do not change this
		// pass; an empty list calls nothing.
		Object[] current = listeners.toArray();
		for (int i = 0; i < current.length; i++)
		{
			// An exception from one listener ends the loop, so the listeners after it miss the
			// event.
			propogator.propogate((EventListener)current[i], event);
		}
	}
}
