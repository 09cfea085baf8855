package com.melralix.swing.event;

import java.util.EventObject;

/**
 * A status-bar text or a message (console or error) from the page's script.
 */
public class JavascriptEvent extends EventObject
{
	private String message;

	public JavascriptEvent(Object source, String message)
	{
		super(source);
		this.message = message;
	}

	public String getMessage()
	{
		return message;
	}
}
