/*
 * Declares an indexed list of CSS values that is itself a CSSValue.
 */
package com.melralix.swing.dom.w3c.css;

public interface CSSValueList extends CSSValue {
	int getLength();
	CSSValue item(int index);
}
