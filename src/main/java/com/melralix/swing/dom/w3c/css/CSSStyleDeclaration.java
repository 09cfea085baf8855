/*
 * A block of CSS properties: its whole text, values read as strings or as CSSValue, priorities,
 * removing and setting properties, and index access to the property names.
 */
package com.melralix.swing.dom.w3c.css;

import com.melralix.swing.dom.w3c.DOMException;

public interface CSSStyleDeclaration {
	String getCssText();
	void setCssText(String cssText) throws DOMException;
	String getPropertyValue(String propertyName);
	CSSValue getPropertyCSSValue(String propertyName);
	String removeProperty(String propertyName) throws DOMException;
	String getPropertyPriority(String name);
	void setProperty(String name, String value, String priority) throws DOMException;
	int getLength();
	String item(int index);
	CSSRule getParentRule();
}
