/*
 * Gives the style sheet linked from a node through getSheet.
 */
package com.melralix.swing.dom.w3c.stylesheets;

public interface LinkStyle {
	StyleSheet getSheet();
}
