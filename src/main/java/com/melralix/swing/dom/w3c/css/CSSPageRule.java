/*
 * A page rule: an editable selector and the style declaration it carries.
 */
package com.melralix.swing.dom.w3c.css;

import com.melralix.swing.dom.w3c.DOMException;

public interface CSSPageRule extends CSSRule {
	String getSelectorText();
	void setSelectorText(String selectorText) throws DOMException;
	CSSStyleDeclaration getStyle();
}
