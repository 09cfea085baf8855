/*
 * Five mouse callbacks, click, double click, down, up and move, all receiving a MouseEvent.
 */
package com.melralix.swing.event;

import java.util.EventListener;

/**
 * Receives the mouse events of a page.
 */
public interface MouseListener extends EventListener
{
	public void onClick(MouseEvent e);

	public void onDoubleClick(MouseEvent e);

	public void onMouseDown(MouseEvent e);

	public void onMouseUp(MouseEvent e);

	public void onMouseMove(MouseEvent e);
}
