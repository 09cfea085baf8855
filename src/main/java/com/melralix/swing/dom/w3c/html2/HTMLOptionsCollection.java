/*
 * Declares an option collection that can be read by index or by name and whose length can be set,
 * possibly throwing DOMException.
 */
package com.melralix.swing.dom.w3c.html2;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.Node;

public interface HTMLOptionsCollection {
	int getLength();
	void setLength(int length) throws DOMException;
	Node item(int index);
	Node namedItem(String name);
}
