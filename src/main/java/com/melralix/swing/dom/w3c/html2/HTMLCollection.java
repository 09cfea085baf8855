/*
 * Declares a node collection that can be read by index or by name.
 */
package com.melralix.swing.dom.w3c.html2;

import com.melralix.swing.dom.w3c.Node;

public interface HTMLCollection {
	int getLength();
	Node item(int index);
	Node namedItem(String name);
}
