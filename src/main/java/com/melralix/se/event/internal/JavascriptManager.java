/*
 * Keeps a canvas's JavascriptListeners and supplies the Propogators for status changes and script
 * messages, which the inherited propogate applies to each listener in order.
 */
package com.melralix.se.event.internal;

import com.melralix.swing.event.JavascriptEvent;
import com.melralix.swing.event.JavascriptListener;

import java.util.EventListener;
import java.util.EventObject;

/**
 * The JavascriptListeners of a canvas.
 */
public class JavascriptManager extends EventManager
{
	public void addListener(JavascriptListener listener)
	{
		add(listener);
	}

	public void removeListener(JavascriptListener listener)
	{
		remove(listener);
	}

	public class StatusChange implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((JavascriptListener)listener).onStatusChange((JavascriptEvent)event);
		}
	}

	/**
	 * OnMessage calls onJavascriptMessage; the event must be a JavascriptEvent or the cast fails.
	 */
	public class OnMessage implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((JavascriptListener)listener).onJavascriptMessage((JavascriptEvent)event);
		}
	}
}
