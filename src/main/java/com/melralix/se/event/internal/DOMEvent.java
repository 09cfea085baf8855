/*
 * Event that carries the form control a DOMListener is told about; the element is set after
 * construction.
 */
package com.melralix.se.event.internal;

import java.util.EventObject;

import com.melralix.swing.dom.IElement;

/**
 * A form control of the page changed or was clicked.
 */
public class DOMEvent extends EventObject
{
	/**
	 * Null until setElement is called.
	 */
	private IElement element;

	public DOMEvent(Object source)
	{
		super(source);
	}

	/** the control that changed or was clicked */
	public IElement getElement()
	{
		return element;
	}

	public void setElement(IElement element)
	{
		this.element = element;
	}
}
