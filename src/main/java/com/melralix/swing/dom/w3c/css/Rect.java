/*
 * Declares a rectangle as four primitive values, one for each side.
 */
package com.melralix.swing.dom.w3c.css;

public interface Rect {
	CSSPrimitiveValue getTop();
	CSSPrimitiveValue getRight();
	CSSPrimitiveValue getBottom();
	CSSPrimitiveValue getLeft();
}
