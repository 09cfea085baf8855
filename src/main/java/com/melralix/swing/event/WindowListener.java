/*
 * Three callbacks, new window, destroy and resize, all receiving a WindowEvent.
 */
package com.melralix.swing.event;

import java.util.EventListener;

/**
 * Receives the window events of a browser canvas.
 */
public interface WindowListener extends EventListener
{
	public void onNewWindow(WindowEvent e);

	public void onWindowDestroy(WindowEvent e);

	public void onWindowResize(WindowEvent e);
}
