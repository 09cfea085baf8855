/*
 * Declares a select control with selection by index or by value, a settable length, its owning
 * form and options, and disabled and multiple flags. Options are added before a given element or
 * removed by index, and adding may throw DOMException.
 */
package com.melralix.swing.dom.w3c.html2;

import com.melralix.swing.dom.w3c.DOMException;

public interface HTMLSelectElement extends HTMLElement {
	String getType();
	int getSelectedIndex();
	void setSelectedIndex(int selIndex);
	String getValue();
	void setValue(String value);
	int getLength();
	void setLength(int length) throws DOMException;
	HTMLFormElement getForm();
	HTMLOptionsCollection getOptions();
	boolean getDisabled();
	void setDisabled(boolean disabled);
	boolean getMultiple();
	void setMultiple(boolean multiple);
	String getName();
	void setName(String name);
	int getSize();
	void setSize(int size);
	int getTabIndex();
	void setTabIndex(int tabIndex);
	void add(HTMLElement element, HTMLElement before) throws DOMException;
	void remove(int index);
	void blur();
	void focus();
}
