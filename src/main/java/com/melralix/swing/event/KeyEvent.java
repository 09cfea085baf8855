/*
 * Immutable: the key code, character and modifier flags are fixed in the constructor and have no
 * setters.
 */
package com.melralix.swing.event;

import java.util.EventObject;

/**
 * A key event in the page.
 */
public class KeyEvent extends EventObject
{
	private int keyCode;
	private char keyChar;
	private int modifiers;

	/**
	 * No value is checked; the key code and char are stored as given.
	 */
	public KeyEvent(Object source, int keyCode, char keyChar, int modifiers)
	{
		super(source);
		this.keyCode = keyCode;
		this.keyChar = keyChar;
		this.modifiers = modifiers;
	}

	public int getKeyCode()
	{
		return keyCode;
	}

	public char getKeyChar()
	{
		return keyChar;
	}

	/** @return the IBrowserCanvas.KEY_MODIFIER_* flags */
	public int getModifiers()
	{
		return modifiers;
	}
}
