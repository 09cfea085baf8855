/*
 * Application-wide AWT listener that turns focus events inside the canvas into focus tasks on the
 * engine queue. It is called on the event thread, so those tasks are queued, not run inline. A
 * flag set just before the context menu opens stops the menu's focus loss from deactivating the
 * engine.
 */
package com.melralix.server;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.AWTEventListener;
import java.awt.event.FocusEvent;

import javax.swing.SwingUtilities;

/**
 * Watches the focus of the whole application and activates the engine when the focus enters the canvas,
 * and deactivates it when the focus leaves it (except for the loss caused by the canvas's own popup menu).
 */
class MozillaAWTEventListener implements AWTEventListener
{
	MozillaBrowserCanvas canvas;
	ControlQueue controls;
	/**
	 * Set by prepareForPopup and cleared only by the next focus gain inside the canvas; until
	 * then, every focus loss is ignored.
	 */
	boolean popupShowing;

	MozillaAWTEventListener(MozillaBrowserCanvas canvas, ControlQueue controls)
	{
		this.canvas = canvas;
		this.controls = controls;
	}

	/** The next focus loss comes from the context menu being shown: keep the engine active. */
	void prepareForPopup()
	{
		popupShowing = true;
	}

	public void eventDispatched(AWTEvent event)
	{
		if (!(event instanceof FocusEvent))
			return;
		FocusEvent e = (FocusEvent) event;
		Component c = e.getComponent();
		// Events from components outside the canvas are ignored, while a child of the canvas
		// counts as the canvas.
		if (c == null || !SwingUtilities.isDescendingFrom(c, canvas))
			return;
		// Example: focus moves from the canvas to a text field elsewhere, giving FOCUS_LOST with
		// no popup and the opposite component outside, so a deactivate task is queued; a move
		// between two children of the canvas queues nothing.
		if (e.getID() == FocusEvent.FOCUS_GAINED)
		{
			// A gain ends any popup pause, so the next real loss deactivates again.
			popupShowing = false;
			controls.schedule(new FocusBrowserControl(canvas, true));
		}
		else if (e.getID() == FocusEvent.FOCUS_LOST && !popupShowing
				&& (e.getOppositeComponent() == null || !SwingUtilities.isDescendingFrom(e.getOppositeComponent(), canvas)))
			controls.schedule(new FocusBrowserControl(canvas, false));
	}
}
