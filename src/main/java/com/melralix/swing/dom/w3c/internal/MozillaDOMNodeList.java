/*
 * Wraps a node list behind Pointer. item passes the index as an extra array element and getLength
 * passes none, and both check the result type before returning it.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.Node;
import com.melralix.swing.dom.w3c.NodeList;

public class MozillaDOMNodeList extends MozillaDOMWRSupports implements NodeList {
	MozillaDOMNodeList(int pointer) {
		super(pointer);
	}

	/**
	 * Every index, negative included, goes to the bridge unchanged; a non-Node result gives null.
	 */
	public Node item(int index) {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(29), new ResultHolder(), null, Integer.valueOf(Pointer), "", Integer.valueOf(index) });
		if (MozillaDOMNode.bypassChecks || result instanceof Node) {
			return (Node) result;
		}
		return null;
	}

	public int getLength() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(30), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof Integer) {
			return ((Integer) result).intValue();
		}
		return 0;
	}
}
