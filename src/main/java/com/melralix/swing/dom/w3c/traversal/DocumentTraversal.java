/*
 * Creates node iterators and tree walkers over the subtree under root, limited by the whatToShow
 * bit mask and a NodeFilter.
 */
package com.melralix.swing.dom.w3c.traversal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.Node;

public interface DocumentTraversal {
	NodeIterator createNodeIterator(Node root, int whatToShow, NodeFilter filter, boolean expandEntityReferences) throws DOMException;
	TreeWalker createTreeWalker(Node root, int whatToShow, NodeFilter filter, boolean expandEntityReferences) throws DOMException;
}
