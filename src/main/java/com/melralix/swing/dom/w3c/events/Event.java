/*
 * Declares an event with a type, targets, phase, flags and a timestamp; getEventPhase answers with
 * one of the three phase constants, and initEvent sets the type and both flags.
 */
package com.melralix.swing.dom.w3c.events;

public interface Event {
	short CAPTURING_PHASE = 1;
	short AT_TARGET = 2;
	short BUBBLING_PHASE = 3;
	String getType();
	EventTarget getTarget();
	EventTarget getCurrentTarget();
	short getEventPhase();
	boolean getBubbles();
	boolean getCancelable();
	long getTimeStamp();
	void stopPropagation();
	void preventDefault();
	void initEvent(String eventType, boolean canBubble, boolean cancelable);
}
