/*
 * Keeps the BrowserListeners of a canvas and supplies one Propogator per browser event, which the
 * inherited propogate runs over a snapshot of the listeners. Every listener receives the same
 * event object, so a change one listener makes to it, such as setBlockLoad, is seen by the
 * listeners after it and by the caller.
 */
package com.melralix.se.event.internal;

import com.melralix.swing.event.BrowserEvent;
import com.melralix.swing.event.BrowserListener;

import java.util.EventListener;
import java.util.EventObject;

/**
 * The BrowserListeners of a canvas.
 */
public class BrowserManager extends EventManager
{
	public void addListener(BrowserListener listener)
	{
		add(listener);
	}

	/**
	 * Removes only one occurrence, so a listener added twice stays registered once.
	 */
	public void removeListener(BrowserListener listener)
	{
		remove(listener);
	}

	/**
	 * BlockLoad maps to onLoadIntercept, not to a method of its own name.
	 */
	public class BlockLoad implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((BrowserListener)listener).onLoadIntercept((BrowserEvent)event);
		}
	}

	public class URLChange implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((BrowserListener)listener).onURLChange((BrowserEvent)event);
		}
	}

	public class TitleChange implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((BrowserListener)listener).onTitleChange((BrowserEvent)event);
		}
	}

	public class LinkChange implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((BrowserListener)listener).onLinkChange((BrowserEvent)event);
		}
	}

	public class BeforeNavigate implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((BrowserListener)listener).onBeforeNavigate((BrowserEvent)event);
		}
	}

	/**
	 * Calls onNavigationCancelled, which is spelled differently from the class name.
	 */
	public class NavigationCanceled implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((BrowserListener)listener).onNavigationCancelled((BrowserEvent)event);
		}
	}

	public class OnFavicon implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((BrowserListener)listener).onFavicon((BrowserEvent)event);
		}
	}
}
