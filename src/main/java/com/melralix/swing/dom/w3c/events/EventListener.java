/*
 * Declares a single callback that receives each dispatched event.
 */
package com.melralix.swing.dom.w3c.events;

public interface EventListener {
	void handleEvent(Event evt);
}
