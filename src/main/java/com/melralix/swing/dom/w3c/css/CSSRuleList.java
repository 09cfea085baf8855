/*
 * An ordered list of CSS rules, reached by index.
 */
package com.melralix.swing.dom.w3c.css;

public interface CSSRuleList {
	int getLength();
	CSSRule item(int index);
}
