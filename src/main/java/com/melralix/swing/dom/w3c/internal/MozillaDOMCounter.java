/*
 * Implements the counter by asking DOMBridgeLibrary.performDOMOperation for each string property.
 * Each getter uses its own operation code and passes this object's inherited Pointer as the
 * target, with nothing kept locally.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.css.Counter;

public class MozillaDOMCounter extends MozillaDOMWRSupports implements Counter {
	MozillaDOMCounter(int pointer) {
		super(pointer);
	}

	public String getIdentifier() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(1044), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		// A reply that is not a String becomes null; with bypassChecks set the cast is unchecked,
		// and a non-null reply of another type throws ClassCastException.
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public String getListStyle() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(1045), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public String getSeparator() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(1046), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}
}
