/*
 * Implements the rule list by passing an operation code and this object's Pointer to
 * DOMBridgeLibrary.performDOMOperation, adding the index as a sixth slot for item, and then
 * type-checking the reply.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.css.CSSRule;
import com.melralix.swing.dom.w3c.css.CSSRuleList;

public class MozillaDOMCSSRuleList extends MozillaDOMWRSupports implements CSSRuleList {
	MozillaDOMCSSRuleList(int pointer) {
		super(pointer);
	}

	public int getLength() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(1028), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		// When bypassChecks is set the cast runs unchecked, so a null or non-Integer reply throws
		// instead of yielding 0.
		if (MozillaDOMNode.bypassChecks || result instanceof Integer) {
			return ((Integer) result).intValue();
		}
		return 0;
	}

	public CSSRule item(int index) {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(1029), new ResultHolder(), null, Integer.valueOf(Pointer), "", Integer.valueOf(index) });
		if (MozillaDOMNode.bypassChecks || result instanceof CSSRule) {
			return (CSSRule) result;
		}
		return null;
	}
}
