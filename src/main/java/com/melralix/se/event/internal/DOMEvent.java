package com.melralix.se.event.internal;

import java.util.EventObject;

/**
 * A form control of the page changed or was clicked.
 */
public class DOMEvent extends EventObject
{
	public DOMEvent(Object source)
	{
		super(source);
	}
}
