/*
 * Gives every HTML element wrapper its id, title, lang, dir and class name by calling
 * DOMBridgeLibrary.performDOMOperation with a per-member operation code and this object's
 * inherited Pointer. The anchor and form wrappers extend this class, inherit these accessors, and
 * add their own codes on top.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.html2.HTMLElement;

public class MozillaDOMHTMLElement extends MozillaDOMElement implements HTMLElement {
	MozillaDOMHTMLElement(int pointer) {
		super(pointer);
	}

	/**
	 * A reply that is not a String becomes null, unless bypassChecks is set, in which case the
	 * cast is attempted directly.
	 */
	public String getId() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(103), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	/**
	 * Setters add the value as a sixth array slot and discard whatever the bridge returns.
	 */
	public void setId(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(104), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	public String getTitle() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(105), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setTitle(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(106), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	public String getLang() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(107), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setLang(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(108), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	public String getDir() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(109), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void setDir(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(110), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}

	/**
	 * Reads the class name as a single string; nothing here splits it into separate class tokens.
	 */
	public String getClassName() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(111), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	/**
	 * getClassName and setClassName use codes 111 and 112, which close the run that starts at 103
	 * with getId.
	 */
	public void setClassName(String value) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(112), new ResultHolder(), null, Integer.valueOf(Pointer), "", value });
	}
}
