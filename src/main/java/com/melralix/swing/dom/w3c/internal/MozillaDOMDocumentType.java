/*
 * Exposes a document type's name, public and system identifiers, internal subset, and its entity
 * and notation maps by sending one operation code per getter to
 * DOMBridgeLibrary.performDOMOperation. Each call builds a fresh request array, with the code in
 * the first slot and the boxed Pointer in the fourth, then checks the reply against the getter's
 * return type. No value is cached, so repeated calls always return to the bridge.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DocumentType;
import com.melralix.swing.dom.w3c.NamedNodeMap;

public class MozillaDOMDocumentType extends MozillaDOMNode implements DocumentType {
	/**
	 * Adds no fields of its own; every getter passes the inherited Pointer value to the bridge.
	 */
	MozillaDOMDocumentType(int pointer) {
		super(pointer);
	}

	public String getName() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(86), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		// A reply that is not a String becomes null, so an absent name and an unexpected reply
		// look the same to callers; bypassChecks skips the check and casts directly.
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public NamedNodeMap getEntities() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(87), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		// Entities and notations arrive as whatever NamedNodeMap the bridge returns; any other
		// reply gives null unless bypassChecks is set.
		if (MozillaDOMNode.bypassChecks || result instanceof NamedNodeMap) {
			return (NamedNodeMap) result;
		}
		return null;
	}

	public NamedNodeMap getNotations() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(88), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof NamedNodeMap) {
			return (NamedNodeMap) result;
		}
		return null;
	}

	public String getPublicId() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(89), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public String getSystemId() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(90), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public String getInternalSubset() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(91), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}
}
