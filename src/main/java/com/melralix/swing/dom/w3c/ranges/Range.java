/*
 * Declares a DOM range between two boundary points, each a container node plus an offset. It has
 * operations to move the boundaries, compare them with another range, and delete, extract, clone
 * or insert the content between them.
 */
package com.melralix.swing.dom.w3c.ranges;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.DocumentFragment;
import com.melralix.swing.dom.w3c.Node;

public interface Range {
	/**
	 * The four constants, 0 to 3, are the how values for compareBoundaryPoints and choose which
	 * boundary of this range is compared with which boundary of sourceRange.
	 */
	short START_TO_START = 0;
	short START_TO_END = 1;
	short END_TO_END = 2;
	short END_TO_START = 3;
	Node getStartContainer() throws DOMException;
	int getStartOffset() throws DOMException;
	Node getEndContainer() throws DOMException;
	int getEndOffset() throws DOMException;
	boolean getCollapsed() throws DOMException;
	Node getCommonAncestorContainer() throws DOMException;
	/**
	 * The methods that set boundaries may throw RangeException as well as DOMException, while the
	 * getters declare only DOMException.
	 */
	void setStart(Node refNode, int offset) throws RangeException, DOMException;
	void setEnd(Node refNode, int offset) throws RangeException, DOMException;
	void setStartBefore(Node refNode) throws RangeException, DOMException;
	void setStartAfter(Node refNode) throws RangeException, DOMException;
	void setEndBefore(Node refNode) throws RangeException, DOMException;
	void setEndAfter(Node refNode) throws RangeException, DOMException;
	void collapse(boolean startNotEnd) throws DOMException;
	void selectNode(Node refNode) throws RangeException, DOMException;
	void selectNodeContents(Node refNode) throws RangeException, DOMException;
	short compareBoundaryPoints(short how, Range sourceRange) throws DOMException;
	void deleteContents() throws DOMException;
	DocumentFragment extractContents() throws DOMException;
	DocumentFragment cloneContents() throws DOMException;
	void insertNode(Node newNode) throws DOMException, RangeException;
	void surroundContents(Node newParent) throws DOMException, RangeException;
	Range cloneRange() throws DOMException;
	String toString() throws DOMException;
	void detach() throws DOMException;
}
