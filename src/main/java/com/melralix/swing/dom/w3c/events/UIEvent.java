/*
 * Declares an event tied to an abstract view with an integer detail, both set through initUIEvent
 * together with the base event fields.
 */
package com.melralix.swing.dom.w3c.events;

import com.melralix.swing.dom.w3c.views.AbstractView;

public interface UIEvent extends Event {
	AbstractView getView();
	int getDetail();
	void initUIEvent(String typeArg, boolean canBubbleArg, boolean cancelableArg, AbstractView viewArg, int detailArg);
}
