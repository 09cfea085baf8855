package com.melralix.se.event.internal;

import com.melralix.swing.dom.IElement;

import java.util.EventObject;

/**
 * A form control of the page changed or was clicked.
 */
public class DOMEvent extends EventObject
{
	private IElement element;

	public DOMEvent(Object source, IElement element)
	{
		super(source);
		this.element = element;
	}

	/** @return the form control */
	public IElement getElement()
	{
		return element;
	}
}
