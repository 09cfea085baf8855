/*
 * Backs the form element interface through DOMBridgeLibrary.performDOMOperation, with one
 * operation code per member. Getters send a five-slot request (code, new ResultHolder, null, boxed
 * Pointer, empty string) and then check the reply's type. Setters add the value as a sixth slot,
 * and submit and reset send the base request alone. Every call goes to the bridge, and no local
 * copy of any attribute is kept.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.html2.HTMLCollection;
import com.melralix.swing.dom.w3c.html2.HTMLFormElement;

public class MozillaDOMHTMLFormElement extends MozillaDOMHTMLElement implements HTMLFormElement {
	MozillaDOMHTMLFormElement(int pointer) {
		super(pointer);
	}

	/**
	 * The controls arrive as whatever HTMLCollection the bridge returns; a reply of any other type
	 * gives null unless bypassChecks forces the cast.
	 */
	public HTMLCollection getElements() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(199), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof HTMLCollection) {
			return (HTMLCollection) result;
		}
		return null;
	}

	/**
	 * Returns 0 both for an empty form and for a reply that is not an Integer; under bypassChecks,
	 * a null reply instead throws NullPointerException when it is unboxed.
	 */
	public int getLength() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(200), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof Integer) {
			return ((Integer) result).intValue();
		}
		return 0;
	}

	/**
	 * Codes continue upward from getElements: getName uses 201 and setName 202, and the remaining
	 * attributes pair off the same way up to setTarget at 212.
	 */
	public String getName() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(201), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	/**
	 * The name is passed through unchanged, null included, and the bridge's reply is not read.
	 */
	public void setName(String name) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(202), new ResultHolder(), null, Integer.valueOf(Pointer), "", name });
	}

	public String getAcceptCharset() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(203), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setAcceptCharset(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(204), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	public String getAction() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(205), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setAction(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(206), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	public String getEnctype() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(207), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setEnctype(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(208), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	/**
	 * The method string is returned exactly as the bridge gives it, with no case normalising or
	 * default applied here.
	 */
	public String getMethod() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(209), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setMethod(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(210), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	public String getTarget() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(211), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setTarget(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(212), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	/**
	 * submit and reset carry no argument and ignore the reply, so any outcome is left to the
	 * bridge.
	 */
	public void submit() {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(213), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
	}

	public void reset() {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(214), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
	}
}
