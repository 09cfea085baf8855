/*
 * Wraps a list of style sheets behind Pointer. getLength and item use codes 760 and 761, and item
 * sends the index as the sixth array element.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.stylesheets.StyleSheet;
import com.melralix.swing.dom.w3c.stylesheets.StyleSheetList;

public class MozillaDOMStyleSheetList extends MozillaDOMWRSupports implements StyleSheetList {
	MozillaDOMStyleSheetList(int pointer) {
		super(pointer);
	}

	/**
	 * A non-Integer result reads as length 0, so a loop over item sees an empty list.
	 */
	public int getLength() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(760), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof Integer) {
			return ((Integer) result).intValue();
		}
		return 0;
	}

	public StyleSheet item(int index) {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(761), new ResultHolder(), null, Integer.valueOf(Pointer), "", Integer.valueOf(index) });
		if (MozillaDOMNode.bypassChecks || result instanceof StyleSheet) {
			return (StyleSheet) result;
		}
		return null;
	}
}
