/*
 * Declares listener registration keyed by type, listener and capture flag, plus a dispatch that
 * reports a boolean and may throw EventException.
 */
package com.melralix.swing.dom.w3c.events;

public interface EventTarget {
	void addEventListener(String type, EventListener listener, boolean useCapture);
	void removeEventListener(String type, EventListener listener, boolean useCapture);
	boolean dispatchEvent(Event evt) throws EventException;
}
