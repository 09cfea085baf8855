/*
 * Immutable: the new x and y scroll position are set in the constructor and have no setters.
 */
package com.melralix.swing.event;

import java.util.EventObject;

/**
 * The scroll position of a document changed; the source is the document.
 */
public class ScrollEvent extends EventObject
{
	private int x;
	private int y;

	public ScrollEvent(Object source, int x, int y)
	{
		super(source);
		this.x = x;
		this.y = y;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}
}
