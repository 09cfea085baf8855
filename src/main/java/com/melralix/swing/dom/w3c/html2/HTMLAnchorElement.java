/*
 * Declares an HTML anchor element as string getter and setter pairs for its link attributes,
 * together with an int tab index and blur and focus actions.
 */
package com.melralix.swing.dom.w3c.html2;

public interface HTMLAnchorElement extends HTMLElement {
	String getAccessKey();
	void setAccessKey(String value);
	String getCharset();
	void setCharset(String value);
	String getCoords();
	void setCoords(String value);
	String getHref();
	void setHref(String value);
	String getHreflang();
	void setHreflang(String value);
	String getName();
	void setName(String name);
	String getRel();
	void setRel(String value);
	String getRev();
	void setRev(String value);
	String getShape();
	void setShape(String value);
	int getTabIndex();
	void setTabIndex(int tabIndex);
	String getTarget();
	void setTarget(String value);
	String getType();
	void setType(String value);
	void blur();
	void focus();
}
