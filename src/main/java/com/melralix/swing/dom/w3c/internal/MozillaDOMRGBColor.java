/*
 * Reads the three components of a CSS color as CSSPrimitiveValue objects, with one bridge call
 * each under codes 764, 765 and 766 and no extra argument. Nothing is cached, so every call asks
 * the bridge again.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.css.CSSPrimitiveValue;
import com.melralix.swing.dom.w3c.css.RGBColor;

public class MozillaDOMRGBColor extends MozillaDOMWRSupports implements RGBColor {
	MozillaDOMRGBColor(int pointer) {
		super(pointer);
	}

	/**
	 * A result that is not a CSSPrimitiveValue gives null unless bypassChecks is set; then it is
	 * cast anyway and may throw ClassCastException.
	 */
	public CSSPrimitiveValue getRed() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(764), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof CSSPrimitiveValue) {
			return (CSSPrimitiveValue) result;
		}
		return null;
	}

	public CSSPrimitiveValue getGreen() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(765), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof CSSPrimitiveValue) {
			return (CSSPrimitiveValue) result;
		}
		return null;
	}

	public CSSPrimitiveValue getBlue() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(766), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof CSSPrimitiveValue) {
			return (CSSPrimitiveValue) result;
		}
		return null;
	}
}
