package com.melralix.swing.dom.w3c.events;

import com.melralix.swing.dom.w3c.views.AbstractView;

public interface UIEvent extends Event {
	AbstractView getView();
	int getDetail();
	void initUIEvent(String s, boolean flag, boolean flag1, AbstractView abstractview, int i);
}
