/*
 * Implements StyleSheet by sending each property to the bridge with codes 752 to 759 and the
 * sheet's Pointer. Only the disabled flag can be written: it is sent as Integer 1 or 0, and any
 * nonzero Integer reads back as true. Object results such as the owner node, the parent sheet and
 * the media list are returned as the bridge supplies them, after an instanceof check.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.Node;
import com.melralix.swing.dom.w3c.stylesheets.MediaList;
import com.melralix.swing.dom.w3c.stylesheets.StyleSheet;

public class MozillaDOMStyleSheet extends MozillaDOMWRSupports implements StyleSheet {
	MozillaDOMStyleSheet(int pointer) {
		super(pointer);
	}

	public String getType() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(752), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	/**
	 * A non-Integer result gives false. With bypassChecks set, a null result throws
	 * NullPointerException when unboxed.
	 */
	public boolean getDisabled() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(753), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof Integer) {
			return ((Integer) result).intValue() != 0;
		}
		return false;
	}

	/**
	 * setDisabled(true) sends Integer 1 under code 754, the code right after getDisabled's 753.
	 */
	public void setDisabled(boolean disabled) {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(754), new ResultHolder(), null, Integer.valueOf(Pointer), "", Integer.valueOf(disabled ? 1 : 0) });
	}

	public Node getOwnerNode() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(755), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof Node) {
			return (Node) result;
		}
		return null;
	}

	/**
	 * A null or non-StyleSheet result gives null, so a loop that follows parents ends at the first
	 * null.
	 */
	public StyleSheet getParentStyleSheet() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(756), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof StyleSheet) {
			return (StyleSheet) result;
		}
		return null;
	}

	public String getHref() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(757), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public String getTitle() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(758), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	/**
	 * No MediaList is kept here, so each call asks the bridge again.
	 */
	public MediaList getMedia() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(759), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof MediaList) {
			return (MediaList) result;
		}
		return null;
	}
}
