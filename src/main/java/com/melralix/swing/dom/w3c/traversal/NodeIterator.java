/*
 * Steps forward and back through filtered nodes with nextNode and previousNode, and reports its
 * root, mask and filter.
 */
package com.melralix.swing.dom.w3c.traversal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.Node;

public interface NodeIterator {
	Node getRoot();
	int getWhatToShow();
	NodeFilter getFilter();
	boolean getExpandEntityReferences();
	Node nextNode() throws DOMException;
	Node previousNode() throws DOMException;
	void detach();
}
