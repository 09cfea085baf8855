/*
 * Immutable: position, button and modifier flags are set once in the constructor and only read
 * afterwards.
 */
package com.melralix.swing.event;

import java.util.EventObject;

/**
 * A mouse event in the page, in page coordinates.
 */
public class MouseEvent extends EventObject
{
	private int x;
	private int y;
	private int button;
	private int modifiers;

	/**
	 * Values are stored without checks, so negative coordinates pass through as given.
	 */
	public MouseEvent(Object source, int x, int y, int button, int modifiers)
	{
		super(source);
		this.x = x;
		this.y = y;
		this.button = button;
		this.modifiers = modifiers;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public int getButton()
	{
		return button;
	}

	/** @return the IBrowserCanvas.KEY_MODIFIER_* flags */
	public int getModifiers()
	{
		return modifiers;
	}
}
