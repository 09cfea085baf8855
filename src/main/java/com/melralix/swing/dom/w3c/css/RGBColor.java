/*
 * Declares a color as three primitive values for red, green and blue.
 */
package com.melralix.swing.dom.w3c.css;

public interface RGBColor {
	CSSPrimitiveValue getRed();
	CSSPrimitiveValue getGreen();
	CSSPrimitiveValue getBlue();
}
