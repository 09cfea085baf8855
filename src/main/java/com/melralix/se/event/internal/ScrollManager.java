/*
 * Keeps the ScrollPositionListeners and supplies the one Propogator, which the inherited propogate
 * uses to call onScrollPositionChange on each listener in order.
 */
package com.melralix.se.event.internal;

import com.melralix.swing.event.ScrollEvent;
import com.melralix.swing.event.ScrollPositionListener;

import java.util.EventListener;
import java.util.EventObject;

/**
 * The ScrollPositionListeners of a document.
 */
public class ScrollManager extends EventManager
{
	public void addListener(ScrollPositionListener listener)
	{
		add(listener);
	}

	public void removeListener(ScrollPositionListener listener)
	{
		remove(listener);
	}

	/**
	 * The event must be a ScrollEvent or the cast fails.
	 */
	public class OnScrollPositionChange implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((ScrollPositionListener)listener).onScrollPositionChange((ScrollEvent)event);
		}
	}
}
