/*
 * An ordered list of nodes, reached by index from 0 to getLength() - 1.
 */
package com.melralix.swing.dom.w3c;

public interface NodeList {
	Node item(int index);
	int getLength();
}
