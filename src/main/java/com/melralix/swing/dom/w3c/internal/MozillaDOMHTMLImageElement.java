/*
 * Exposes an HTML image element's attributes by passing each read or write to
 * DOMBridgeLibrary.performDOMOperation as an Object array. Every array starts with an Integer
 * code, a new ResultHolder, null, the Pointer value and an empty string. Setters add the new value
 * as a sixth element. Each getter and setter pair uses consecutive codes, such as 422 and 423 for
 * the name. Getters check the type of what comes back and fall back to null, 0 or false, unless
 * MozillaDOMNode.bypassChecks is set, in which case the result is cast directly. Booleans travel
 * as Integer 1 or 0.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.html2.HTMLImageElement;

public class MozillaDOMHTMLImageElement extends MozillaDOMHTMLElement implements HTMLImageElement {
	/**
	 * Package-private, so only code in this package can create these wrappers around a pointer
	 * value.
	 */
	MozillaDOMHTMLImageElement(int pointer) {
		super(pointer);
	}

	/**
	 * Returns the bridge result when it is a String, and null for any other type or for null. With
	 * bypassChecks set, a non-String result throws ClassCastException instead, while a null result
	 * still comes back as null.
	 */
	public String getName() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(422), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	/**
	 * The name goes into the array exactly as given, null included, and the result of the bridge
	 * call is discarded.
	 */
	public void setName(String name) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(423), new ResultHolder(), null, Integer.valueOf(Pointer), "", name });
	}

	public String getAlign() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(424), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setAlign(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(425), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	public String getAlt() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(426), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setAlt(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(427), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	public String getBorder() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(428), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setBorder(String border) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(429), new ResultHolder(), null, Integer.valueOf(Pointer), "", border });
	}

	/**
	 * Unboxes an Integer result, and anything else gives 0, so 0 cannot tell a missing value from
	 * a real zero height. With bypassChecks set, a null result throws NullPointerException when
	 * unboxed, and any other type throws ClassCastException.
	 */
	public int getHeight() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(430), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof Integer) {
			return ((Integer) result).intValue();
		}
		return 0;
	}

	/**
	 * The int is boxed with Integer.valueOf before it goes into the array.
	 */
	public void setHeight(int height) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(431), new ResultHolder(), null, Integer.valueOf(Pointer), "", Integer.valueOf(height) });
	}

	/**
	 * Uses the same Integer handling as getHeight: a non-Integer result becomes 0.
	 */
	public int getHspace() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(432), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof Integer) {
			return ((Integer) result).intValue();
		}
		return 0;
	}

	public void setHspace(int value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(433), new ResultHolder(), null, Integer.valueOf(Pointer), "", Integer.valueOf(value) });
	}

	/**
	 * Any nonzero Integer counts as true, so a result of 2 reads as true and 0 reads as false. A
	 * non-Integer result gives false unless bypassChecks is set.
	 */
	public boolean getIsMap() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(434), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof Integer) {
			return ((Integer) result).intValue() != 0;
		}
		return false;
	}

	/**
	 * Encodes true as Integer 1 and false as Integer 0, the same form getIsMap decodes.
	 */
	public void setIsMap(boolean value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(435), new ResultHolder(), null, Integer.valueOf(Pointer), "", Integer.valueOf(value ? 1 : 0) });
	}

	public String getLongDesc() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(436), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setLongDesc(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(437), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	/**
	 * Uses the same String check as getName; codes 438 and 439 pair getSrc with setSrc.
	 */
	public String getSrc() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(438), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setSrc(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(439), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	public String getUseMap() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(440), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setUseMap(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(441), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	public int getVspace() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(442), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof Integer) {
			return ((Integer) result).intValue();
		}
		return 0;
	}

	public void setVspace(int value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(443), new ResultHolder(), null, Integer.valueOf(Pointer), "", Integer.valueOf(value) });
	}

	public int getWidth() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(444), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof Integer) {
			return ((Integer) result).intValue();
		}
		return 0;
	}

	public void setWidth(int width) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(445), new ResultHolder(), null, Integer.valueOf(Pointer), "", Integer.valueOf(width) });
	}
}
