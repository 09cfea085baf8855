/*
 * Reads the four sides of a CSS rectangle, top, right, bottom and left, as CSSPrimitiveValue
 * objects through consecutive bridge codes 1047 to 1050. Each call builds a fresh argument array
 * with a new ResultHolder.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.css.CSSPrimitiveValue;
import com.melralix.swing.dom.w3c.css.Rect;

public class MozillaDOMRect extends MozillaDOMWRSupports implements Rect {
	MozillaDOMRect(int pointer) {
		super(pointer);
	}

	/**
	 * Returns null when the bridge hands back anything other than a CSSPrimitiveValue, null
	 * included. With bypassChecks set the cast is made anyway, and a wrong type throws
	 * ClassCastException.
	 */
	public CSSPrimitiveValue getTop() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(1047), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof CSSPrimitiveValue) {
			return (CSSPrimitiveValue) result;
		}
		return null;
	}

	public CSSPrimitiveValue getRight() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(1048), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof CSSPrimitiveValue) {
			return (CSSPrimitiveValue) result;
		}
		return null;
	}

	public CSSPrimitiveValue getBottom() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(1049), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof CSSPrimitiveValue) {
			return (CSSPrimitiveValue) result;
		}
		return null;
	}

	/**
	 * The last of the four sides, under code 1050.
	 */
	public CSSPrimitiveValue getLeft() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(1050), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof CSSPrimitiveValue) {
			return (CSSPrimitiveValue) result;
		}
		return null;
	}
}
