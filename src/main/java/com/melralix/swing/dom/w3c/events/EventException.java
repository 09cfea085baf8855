/*
 * Defines an unchecked exception that carries a public short error code alongside its message.
 */
package com.melralix.swing.dom.w3c.events;

public class EventException extends RuntimeException {
	public short code;
	public static final short UNSPECIFIED_EVENT_TYPE_ERR = 0;

	public EventException(short code, String message) {
		super(message);
		this.code = code;
	}
}
