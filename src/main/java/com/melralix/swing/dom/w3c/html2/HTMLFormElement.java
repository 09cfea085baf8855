/*
 * Declares a form element with its controls as a collection, a count, string submission attributes
 * as getter and setter pairs, and submit and reset actions.
 */
package com.melralix.swing.dom.w3c.html2;

public interface HTMLFormElement extends HTMLElement {
	HTMLCollection getElements();
	int getLength();
	String getName();
	void setName(String name);
	String getAcceptCharset();
	void setAcceptCharset(String value);
	String getAction();
	void setAction(String value);
	String getEnctype();
	void setEnctype(String value);
	String getMethod();
	void setMethod(String value);
	String getTarget();
	void setTarget(String value);
	void submit();
	void reset();
}
