/*
 * Engine-thread task that forwards a key event for one native widget.
 */
package com.melralix.server;

import java.awt.event.KeyEvent;

/**
 * Hands a key event in a widget to the engine.
 */
public class SwingKeyEvent extends BrowserTask
{
	int nativePointer;
	int type;
	KeyEvent event;

	public SwingKeyEvent(MozillaBrowserCanvas canvas, int nativePointer, int type, KeyEvent event)
	{
		super(canvas);
		this.nativePointer = nativePointer;
		this.type = type;
		this.event = event;
	}

	public boolean task(TaskContext ctx)
	{
		// Only the key code, the key char and the extended modifiers are taken from the KeyEvent;
		// the type comes from the caller, not from the event's own id.
		NativeMozillaLibrary.keyEvent(nativePointer, type, event.getKeyCode(), event.getKeyChar(),
				event.getModifiersEx());
		return false;
	}
}
