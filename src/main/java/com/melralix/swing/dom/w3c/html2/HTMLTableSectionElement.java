/*
 * Declares a table section with alignment attributes, its rows as a collection, and row insertion
 * and deletion by index that may throw DOMException.
 */
package com.melralix.swing.dom.w3c.html2;

import com.melralix.swing.dom.w3c.DOMException;

public interface HTMLTableSectionElement extends HTMLElement {
	String getAlign();
	void setAlign(String value);
	String getCh();
	void setCh(String value);
	String getChOff();
	void setChOff(String value);
	String getVAlign();
	void setVAlign(String value);
	HTMLCollection getRows();
	HTMLElement insertRow(int index) throws DOMException;
	void deleteRow(int index) throws DOMException;
}
