/*
 * Wraps a native options collection by its integer handle and forwards length queries, item
 * lookups and length changes to DOMBridgeLibrary.performDOMOperation, using the same array header
 * as the document wrapper: opcode, result holder, error slot, handle and string slot, followed by
 * the argument. Results are type-checked unless MozillaDOMNode.bypassChecks is set. setLength
 * reads an error code back from slot 2. The finalizer ties cleanup of the native side to garbage
 * collection of this object.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.Node;
import com.melralix.swing.dom.w3c.html2.HTMLOptionsCollection;

public class MozillaDOMHTMLOptionsCollection implements HTMLOptionsCollection {
	/**
	 * Native handle set once by the constructor; it is sent as slot 3 of every operation and is
	 * also the value given to removeObject when the object is finalized.
	 */
	int Pointer;

	MozillaDOMHTMLOptionsCollection(int pointer) {
		Pointer = pointer;
	}

	public int getLength() {
		ResultHolder resultHolder = new ResultHolder();
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				new Integer(116), resultHolder, null, new Integer(Pointer), "" });
		// Any result that is not an Integer, null included, yields 0; the checked-mode line below
		// reads the same Integer again only when the length is nonzero, so both modes return the
		// Integer's value or 0.
		int length = result instanceof Integer ? ((Integer) result).intValue() : 0;
		if (!MozillaDOMNode.bypassChecks) {
			length = length != 0 ? ((Integer) result).intValue() : 0;
		}
		return length;
	}

	public Node item(int index) {
		ResultHolder resultHolder = new ResultHolder();
		// The index is boxed into slot 5 without any range test on this side.
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				new Integer(118), resultHolder, null, new Integer(Pointer), "",
				new Integer(index) });
		if (MozillaDOMNode.bypassChecks || result instanceof Node) {
			return (Node) result;
		}
		return null;
	}

	public Node namedItem(String name) {
		ResultHolder resultHolder = new ResultHolder();
		Object[] fnInfo = new Object[] { new Integer(119), resultHolder, null,
				new Integer(Pointer), "", name };
		Object result = DOMBridgeLibrary.performDOMOperation(fnInfo);
		if (MozillaDOMNode.bypassChecks || result instanceof Node) {
			return (Node) result;
		}
		return null;
	}

	/**
	 * Follows the same slot 2 error protocol as setCookie: no Integer in checked mode means
	 * success, and an accepted code is narrowed to short before DOMException is built.
	 */
	public void setLength(int value) throws DOMException {
		boolean bypass = MozillaDOMNode.bypassChecks;
		ResultHolder resultHolder = new ResultHolder();
		Object[] fnInfo = new Object[] { new Integer(117), resultHolder, null,
				new Integer(Pointer), "", new Integer(value) };
		DOMBridgeLibrary.performDOMOperation(fnInfo);
		// the native side reports an error code in slot 2
		Object errorValue = fnInfo[2];
		if (!bypass && !(errorValue instanceof Integer)) {
			return;
		}
		int errorCode = errorValue instanceof Integer ? ((Integer) errorValue).intValue() : 0;
		if (!bypass) {
			errorCode = ((Integer) errorValue).intValue();
		}
		if (DOMBridgeLibrary.isErrorCode(errorCode)) {
			throw new DOMException((short) errorCode, decryptString(""));
		}
	}

	/**
	 * Runs whenever the garbage collector finalizes the wrapper, so its timing is not
	 * deterministic; the handle goes to removeObject first and then operation 141 is sent for it,
	 * before the superclass finalizer runs.
	 */
	protected void finalize() throws Throwable {
		DOMBridgeLibrary.removeObject(Pointer);
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				new Integer(141), null, null, new Integer(Pointer), "" });
		super.finalize();
	}

	/**
	 * Uses the same position-keyed XOR scheme as the document class but with different keys, so
	 * the two helpers do not produce the same output for the same input.
	 */
	private static String decryptString(String encryptedString) {
		char[] encryptedChars = encryptedString.toCharArray();
		int n = encryptedChars.length;
		for (int i = 0; i < n; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 31;
				break;
			case 1:
				key = 34;
				break;
			case 2:
				key = 88;
				break;
			case 3:
				key = 38;
				break;
			default:
				key = 53;
				break;
			}
			encryptedChars[i] = (char) (encryptedChars[i] ^ key);
		}
		return new String(encryptedChars);
	}
}
