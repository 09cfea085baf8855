/*
 * Carries a single text field that is set after construction through setText; it is null until
 * set.
 */
package com.melralix.swing.event;

import java.util.EventObject;

/**
 * A status-bar text or a message (console or error) from the page's script.
 */
public class JavascriptEvent extends EventObject
{
	private String text;

	public JavascriptEvent(Object source)
	{
		super(source);
	}

	/** the status text, or the message */
	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}
}
