/*
 * Declares an event factory keyed by an event type string, which may throw DOMException.
 */
package com.melralix.swing.dom.w3c.events;

import com.melralix.swing.dom.w3c.DOMException;

public interface DocumentEvent {
	Event createEvent(String eventType) throws DOMException;
}
