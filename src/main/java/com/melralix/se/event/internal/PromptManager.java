/*
 * Keeps a canvas's PromptListeners and supplies the single Propogator, PromptDialog, which the
 * inherited propogate uses to call onPromptDialog on each listener in order.
 */
package com.melralix.se.event.internal;

import com.melralix.swing.event.PromptEvent;
import com.melralix.swing.event.PromptListener;

import java.util.EventListener;
import java.util.EventObject;

/**
 * The PromptListeners of a canvas.
 */
public class PromptManager extends EventManager
{
	public void addListener(PromptListener listener)
	{
		add(listener);
	}

	public void removeListener(PromptListener listener)
	{
		remove(listener);
	}

	/**
	 * An inner class, so it is created through a manager instance.
	 */
	public class PromptDialog implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((PromptListener)listener).onPromptDialog((PromptEvent)event);
		}
	}
}
