/*
 * Three key callbacks, down, up and press, each receiving a KeyEvent.
 */
package com.melralix.swing.event;

import java.util.EventListener;

/**
 * Receives the key events of a page.
 */
public interface KeyListener extends EventListener
{
	public void onKeyDown(KeyEvent e);

	public void onKeyUp(KeyEvent e);

	public void onKeyPress(KeyEvent e);
}
