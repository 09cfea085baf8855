/*
 * An attribute node: its name and value, whether it was set explicitly, and the element that owns
 * it.
 */
package com.melralix.swing.dom.w3c;

public interface Attr extends Node {
	String getName();
	boolean getSpecified();
	String getValue();
	void setValue(String value) throws DOMException;
	Element getOwnerElement();
}
