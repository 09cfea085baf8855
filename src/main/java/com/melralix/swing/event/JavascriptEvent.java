package com.melralix.swing.event;

import java.util.EventObject;

/**
 * A status-bar text or a message (console or error) from the page's script.
 */
public class JavascriptEvent extends EventObject
{
	public JavascriptEvent(Object source)
	{
		super(source);
	}
}
