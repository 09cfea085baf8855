/*
 * Moves a current node through a filtered tree by parent, child and sibling steps as well as in
 * document order; setCurrentNode moves it directly and may throw DOMException.
 */
package com.melralix.swing.dom.w3c.traversal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.Node;

public interface TreeWalker {
	Node getRoot();
	int getWhatToShow();
	NodeFilter getFilter();
	boolean getExpandEntityReferences();
	Node getCurrentNode();
	void setCurrentNode(Node node) throws DOMException;
	Node parentNode();
	Node firstChild();
	Node lastChild();
	Node previousSibling();
	Node nextSibling();
	Node previousNode();
	Node nextNode();
}
