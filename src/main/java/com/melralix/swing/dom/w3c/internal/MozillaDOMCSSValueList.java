/*
 * Implements the value list the same way: an operation code, this object's Pointer and, for item,
 * the index go to DOMBridgeLibrary.performDOMOperation, and the reply is then type-checked.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.css.CSSValue;
import com.melralix.swing.dom.w3c.css.CSSValueList;

public class MozillaDOMCSSValueList extends MozillaDOMCSSValue implements CSSValueList {
	MozillaDOMCSSValueList(int pointer) {
		super(pointer);
	}

	public int getLength() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(1079), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof Integer) {
			return ((Integer) result).intValue();
		}
		return 0;
	}

	public CSSValue item(int index) {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(1080), new ResultHolder(), null, Integer.valueOf(Pointer), "", Integer.valueOf(index) });
		// Any reply that fails the CSSValue check, including null, comes back as null unless
		// bypassChecks forces the cast.
		if (MozillaDOMNode.bypassChecks || result instanceof CSSValue) {
			return (CSSValue) result;
		}
		return null;
	}
}
