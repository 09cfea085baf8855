/*
 * An indexed list of StyleSheet objects, read with getLength and item.
 */
package com.melralix.swing.dom.w3c.stylesheets;

public interface StyleSheetList {
	int getLength();
	StyleSheet item(int index);
}
