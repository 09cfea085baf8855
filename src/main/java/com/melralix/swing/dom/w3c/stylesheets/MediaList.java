/*
 * A list of media names, read by index or as one text; setMediaText, deleteMedium and appendMedium
 * may throw DOMException.
 */
package com.melralix.swing.dom.w3c.stylesheets;

import com.melralix.swing.dom.w3c.DOMException;

public interface MediaList {
	String getMediaText();
	void setMediaText(String mediaText) throws DOMException;
	int getLength();
	String item(int index);
	void deleteMedium(String medium) throws DOMException;
	void appendMedium(String medium) throws DOMException;
}
