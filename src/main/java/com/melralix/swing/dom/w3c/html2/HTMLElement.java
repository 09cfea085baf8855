/*
 * Declares the string attributes shared by every HTML element: id, title, lang, dir and class
 * name, each as a getter and setter pair.
 */
package com.melralix.swing.dom.w3c.html2;

import com.melralix.swing.dom.w3c.Element;

public interface HTMLElement extends Element {
	String getId();
	void setId(String value);
	String getTitle();
	void setTitle(String value);
	String getLang();
	void setLang(String value);
	String getDir();
	void setDir(String value);
	String getClassName();
	void setClassName(String value);
}
