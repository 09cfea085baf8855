/*
 * Declares a CSS value with editable text and a short type code, drawn from the four constants
 * below.
 */
package com.melralix.swing.dom.w3c.css;

import com.melralix.swing.dom.w3c.DOMException;

public interface CSSValue {
	short CSS_INHERIT = 0;
	short CSS_PRIMITIVE_VALUE = 1;
	short CSS_VALUE_LIST = 2;
	short CSS_CUSTOM = 3;
	String getCssText();
	void setCssText(String cssText) throws DOMException;
	short getCssValueType();
}
