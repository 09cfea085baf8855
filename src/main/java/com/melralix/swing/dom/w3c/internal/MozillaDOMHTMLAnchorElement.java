/*
 * Backs the anchor element interface with one bridge call per member. Each method builds a fresh
 * Object array holding an operation code, a new ResultHolder, null, this object's inherited
 * Pointer boxed as an Integer, and an empty string, then hands it to
 * DOMBridgeLibrary.performDOMOperation. Setters append the new value as a sixth slot and ignore
 * the reply, while getters type-check the reply against their return type. Nothing is cached, so
 * every read reflects what the bridge returns at that moment.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.html2.HTMLAnchorElement;

public class MozillaDOMHTMLAnchorElement extends MozillaDOMHTMLElement implements HTMLAnchorElement {
	/**
	 * Adds no fields; the pointer is passed straight to the superclass constructor.
	 */
	MozillaDOMHTMLAnchorElement(int pointer) {
		super(pointer);
	}

	/**
	 * Returns null when the reply is not a String, so callers cannot tell an absent access key
	 * from an unexpected reply. With bypassChecks set, the cast is done unchecked and a non-String
	 * reply throws ClassCastException.
	 */
	public String getAccessKey() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(396), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	/**
	 * The value goes into the array unchanged, null included, and the bridge's return value is
	 * discarded.
	 */
	public void setAccessKey(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(397), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	public String getCharset() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(398), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setCharset(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(399), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	public String getCoords() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(400), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setCoords(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(401), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	/**
	 * Getter and setter codes sit in adjacent pairs, for example getHref with 402 and setHref with
	 * 403, which makes the two halves of one attribute easy to match.
	 */
	public String getHref() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(402), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setHref(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(403), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	public String getHreflang() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(404), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setHreflang(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(405), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	/**
	 * setName below calls its argument name rather than value, but it fills the same sixth array
	 * slot.
	 */
	public String getName() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(406), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setName(String name) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(407), new ResultHolder(), null, Integer.valueOf(Pointer), "", name });
	}

	public String getRel() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(408), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setRel(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(409), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	public String getRev() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(410), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setRev(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(411), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	public String getShape() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(412), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setShape(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(413), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	/**
	 * This is the only numeric getter here. A non-Integer reply yields 0, which is also a valid
	 * tab index, and with bypassChecks set a null reply throws NullPointerException when it is
	 * unboxed.
	 */
	public int getTabIndex() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(414), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof Integer) {
			return ((Integer) result).intValue();
		}
		return 0;
	}

	/**
	 * The int is boxed with Integer.valueOf so that it fits the Object array like the string
	 * arguments do.
	 */
	public void setTabIndex(int tabIndex) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(415), new ResultHolder(), null, Integer.valueOf(Pointer), "", Integer.valueOf(tabIndex) });
	}

	public String getTarget() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(416), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setTarget(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(417), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	/**
	 * This uses the same String check as the other getters, so a null reply also comes back as
	 * null.
	 */
	public String getType() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(418), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setType(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(419), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	/**
	 * blur and focus send only the five base slots, with no sixth argument, and discard the reply.
	 */
	public void blur() {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(420), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
	}

	public void focus() {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(421), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
	}
}
