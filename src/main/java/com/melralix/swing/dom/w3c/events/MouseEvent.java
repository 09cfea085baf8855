/*
 * Declares a UI event that carries screen and client coordinates, modifier key states, a button
 * code and a related target.
 */
package com.melralix.swing.dom.w3c.events;

import com.melralix.swing.dom.w3c.views.AbstractView;

public interface MouseEvent extends UIEvent {
	int getScreenX();
	int getScreenY();
	int getClientX();
	int getClientY();
	boolean getCtrlKey();
	boolean getShiftKey();
	boolean getAltKey();
	boolean getMetaKey();
	short getButton();
	EventTarget getRelatedTarget();
	/**
	 * The parameter order puts altKeyArg before shiftKeyArg, which differs from the getter order,
	 * so positional callers must follow this signature.
	 */
	void initMouseEvent(String typeArg, boolean canBubbleArg, boolean cancelableArg, AbstractView viewArg, int detailArg, int screenXArg, int screenYArg, int clientXArg, int clientYArg, boolean ctrlKeyArg, boolean altKeyArg, boolean shiftKeyArg, boolean metaKeyArg, short buttonArg, EventTarget relatedTargetArg);
}
