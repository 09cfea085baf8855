/*
 * Declares a table row with its index in the table and in its section, its cells as a collection,
 * alignment and color attributes, and cell insertion and deletion by index, which may throw
 * DOMException.
 */
package com.melralix.swing.dom.w3c.html2;

import com.melralix.swing.dom.w3c.DOMException;

public interface HTMLTableRowElement extends HTMLElement {
	int getRowIndex();
	int getSectionRowIndex();
	HTMLCollection getCells();
	String getAlign();
	void setAlign(String value);
	String getBgColor();
	void setBgColor(String value);
	String getCh();
	void setCh(String value);
	String getChOff();
	void setChOff(String value);
	String getVAlign();
	void setVAlign(String value);
	HTMLElement insertCell(int index) throws DOMException;
	void deleteCell(int index) throws DOMException;
}
