/*
 * Keeps the DOMListeners of a canvas and supplies one Propogator per kind of form-control change.
 * Handing one of them and a DOMEvent to the inherited propogate calls the matching DOMListener
 * method on each listener, in the order they were added.
 */
package com.melralix.se.event.internal;

import java.util.EventListener;
import java.util.EventObject;

/**
 * The DOMListeners of a canvas (form controls of the page).
 */
public class DOMManager2 extends EventManager
{
	public void addListener(DOMListener listener)
	{
		add(listener);
	}

	/**
	 * Only the first occurrence of the listener is removed.
	 */
	public void removeListener(DOMListener listener)
	{
		remove(listener);
	}

	/**
	 * An inner, non-static class, created as manager.new CheckBoxChecked(); an event that is not a
	 * DOMEvent raises ClassCastException in the cast.
	 */
	public class CheckBoxChecked implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((DOMListener)listener).onCheckBoxChecked((DOMEvent)event);
		}
	}

	public class CheckBoxUnchecked implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((DOMListener)listener).onCheckBoxUnchecked((DOMEvent)event);
		}
	}

	public class RadioSelected implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((DOMListener)listener).onRadioSelected((DOMEvent)event);
		}
	}

	public class InputTextChanged implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((DOMListener)listener).onInputTextChanged((DOMEvent)event);
		}
	}

	public class ButtonClicked implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((DOMListener)listener).onButtonClicked((DOMEvent)event);
		}
	}
}
