/*
 * Maps each URL scheme, lower-cased, to one ProtocolListener and forwards open events to it.
 */
package com.melralix.se.event.internal;

import com.melralix.swing.event.ProtocolEvent;
import com.melralix.swing.event.ProtocolListener;

import java.util.HashMap;

/**
 * The ProtocolListener registered for each URL scheme of a canvas.
 */
public class ProtocolManager
{
	private final HashMap listeners = new HashMap();

	public synchronized void addListener(String scheme, ProtocolListener listener)
	{
		// Keys are lower-cased, so HTTP and http share one entry, and a second add for the same
		// scheme replaces the first.
		listeners.put(scheme.toLowerCase(), listener);
	}

	/** Hands the event to the listener of the scheme, if there is one. */
	public void onOpen(String scheme, ProtocolEvent event)
	{
		ProtocolListener listener;
		synchronized (this)
		{
			// Only the lookup holds the lock; the listener runs after the lock is released.
			listener = (ProtocolListener)listeners.get(scheme.toLowerCase());
		}
		if (listener != null)
		{
			listener.onOpen(event);
		}
	}
}
