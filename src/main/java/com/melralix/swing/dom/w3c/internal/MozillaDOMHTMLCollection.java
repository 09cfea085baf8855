/*
 * Implements the collection by forwarding length, index and name lookups to
 * DOMBridgeLibrary.performDOMOperation with this object's Pointer, adding the index or name as a
 * sixth slot.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.Node;
import com.melralix.swing.dom.w3c.html2.HTMLCollection;

public class MozillaDOMHTMLCollection extends MozillaDOMWRSupports implements HTMLCollection {
	MozillaDOMHTMLCollection(int pointer) {
		super(pointer);
	}

	public int getLength() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(113), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof Integer) {
			return ((Integer) result).intValue();
		}
		return 0;
	}

	/**
	 * Any reply that is not a Node, such as null, becomes null unless bypassChecks forces the
	 * cast.
	 */
	public Node item(int index) {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(114), new ResultHolder(), null, Integer.valueOf(Pointer), "", Integer.valueOf(index) });
		if (MozillaDOMNode.bypassChecks || result instanceof Node) {
			return (Node) result;
		}
		return null;
	}

	/**
	 * The name is forwarded as it is, null included, and the reply is checked the same way as in
	 * item.
	 */
	public Node namedItem(String name) {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(115), new ResultHolder(), null, Integer.valueOf(Pointer), "", name });
		if (MozillaDOMNode.bypassChecks || result instanceof Node) {
			return (Node) result;
		}
		return null;
	}
}
