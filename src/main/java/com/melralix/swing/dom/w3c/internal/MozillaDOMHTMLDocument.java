/*
 * Implements the HTML document interface by forwarding each call to
 * DOMBridgeLibrary.performDOMOperation as an Object array with a fixed header: opcode, result
 * holder, error slot, this document's native handle from the inherited Pointer field, and a string
 * slot. Any call argument follows in slot 5. Getters return the bridge's result only if it has the
 * expected type, or unchecked when MozillaDOMNode.bypassChecks is set, and otherwise return null.
 * setCookie reads an error code back from slot 2 after the call and turns it into a DOMException.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.NodeList;
import com.melralix.swing.dom.w3c.html2.HTMLCollection;
import com.melralix.swing.dom.w3c.html2.HTMLDocument;
import com.melralix.swing.dom.w3c.html2.HTMLElement;

public class MozillaDOMHTMLDocument extends MozillaDOMDocument implements
		HTMLDocument {
	/**
	 * Package-private, so only code in this package wraps a native document; the handle is stored
	 * by MozillaDOMDocument and reused as slot 3 of every operation below.
	 */
	MozillaDOMHTMLDocument(int pointer) {
		super(pointer);
	}

	/**
	 * Unlike the getters, close and open pass null in the result-holder slot and discard the
	 * return value, so nothing the native side returns reaches the caller.
	 */
	public void close() {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				new Integer(135), null, null, new Integer(Pointer), "" });
	}

	public HTMLCollection getAnchors() {
		ResultHolder resultHolder = new ResultHolder();
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				new Integer(131), resultHolder, null, new Integer(Pointer), "" });
		// With bypassChecks set the cast is unchecked, so a wrongly typed result throws
		// ClassCastException here instead of becoming null; a null result passes the cast and is
		// returned as null in either mode.
		if (MozillaDOMNode.bypassChecks || result instanceof HTMLCollection) {
			return (HTMLCollection) result;
		}
		return null;
	}

	public HTMLCollection getApplets() {
		ResultHolder resultHolder = new ResultHolder();
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				new Integer(128), resultHolder, null, new Integer(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof HTMLCollection) {
			return (HTMLCollection) result;
		}
		return null;
	}

	public HTMLElement getBody() {
		ResultHolder resultHolder = new ResultHolder();
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				new Integer(125), resultHolder, null, new Integer(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof HTMLElement) {
			return (HTMLElement) result;
		}
		return null;
	}

	public String getCookie() {
		ResultHolder resultHolder = new ResultHolder();
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				new Integer(132), resultHolder, null, new Integer(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public String getDomain() {
		ResultHolder resultHolder = new ResultHolder();
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				new Integer(123), resultHolder, null, new Integer(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	/**
	 * The name travels in slot 5, the first slot after the fixed header, and is forwarded as
	 * given, including null.
	 */
	public NodeList getElementsByName(String elementName) {
		ResultHolder resultHolder = new ResultHolder();
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				new Integer(138), resultHolder, null, new Integer(Pointer), "",
				elementName });
		if (MozillaDOMNode.bypassChecks || result instanceof NodeList) {
			return (NodeList) result;
		}
		return null;
	}

	public HTMLCollection getForms() {
		ResultHolder resultHolder = new ResultHolder();
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				new Integer(130), resultHolder, null, new Integer(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof HTMLCollection) {
			return (HTMLCollection) result;
		}
		return null;
	}

	public HTMLCollection getImages() {
		ResultHolder resultHolder = new ResultHolder();
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				new Integer(127), resultHolder, null, new Integer(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof HTMLCollection) {
			return (HTMLCollection) result;
		}
		return null;
	}

	public HTMLCollection getLinks() {
		ResultHolder resultHolder = new ResultHolder();
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				new Integer(129), resultHolder, null, new Integer(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof HTMLCollection) {
			return (HTMLCollection) result;
		}
		return null;
	}

	public String getReferrer() {
		ResultHolder resultHolder = new ResultHolder();
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				new Integer(122), resultHolder, null, new Integer(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public String getTitle() {
		ResultHolder resultHolder = new ResultHolder();
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				new Integer(120), resultHolder, null, new Integer(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public String getURL() {
		ResultHolder resultHolder = new ResultHolder();
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				new Integer(124), resultHolder, null, new Integer(Pointer), "" });
		if (MozillaDOMNode.bypassChecks || result instanceof String) {
			return (String) result;
		}
		return null;
	}

	public void open() {
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				new Integer(134), null, null, new Integer(Pointer), "" });
	}

	/**
	 * Only a MozillaDOMHTMLElement carries a native handle that can be sent; a null value or any
	 * other HTMLElement implementation is sent as handle 0.
	 */
	public void setBody(HTMLElement value) {
		boolean bypass = MozillaDOMNode.bypassChecks;
		ResultHolder resultHolder = new ResultHolder();
		Object[] fnInfo = new Object[] { new Integer(126), resultHolder, null,
				new Integer(Pointer), "", null };
		int thisPointer = 0;
		if (!bypass) {
			if (value != null) {
				if (value instanceof MozillaDOMHTMLElement) {
					thisPointer = ((MozillaDOMNode) value).Pointer;
				}
			}
			// Slot 5 is filled after the array is built because its value depends on the type test
			// above.
			fnInfo[5] = new Integer(thisPointer);
			DOMBridgeLibrary.performDOMOperation(fnInfo);
		}
	}

	/**
	 * The cookie string goes in slot 5; after the call the bridge may have written an Integer
	 * error code into slot 2 of the same array, which is why the array is kept in fnInfo rather
	 * than built inline.
	 */
	public void setCookie(String value) throws DOMException {
		boolean bypass = MozillaDOMNode.bypassChecks;
		ResultHolder resultHolder = new ResultHolder();
		Object[] fnInfo = new Object[] { new Integer(133), resultHolder, null,
				new Integer(Pointer), "", value };
		DOMBridgeLibrary.performDOMOperation(fnInfo);
		// the native side reports an error code in slot 2
		Object errorValue = fnInfo[2];
		// In checked mode a slot 2 that is not an Integer means no code was reported, and the
		// method returns normally; in bypass mode that case becomes code 0 on the next line and
		// still reaches the isErrorCode test.
		if (!bypass && !(errorValue instanceof Integer)) {
			return;
		}
		int errorCode = errorValue instanceof Integer ? ((Integer)errorValue).intValue() : 0;
		if (!bypass) {
			errorCode = ((Integer) errorValue).intValue();
		}
		// DOMBridgeLibrary.isErrorCode decides which codes are failures; the accepted code is
		// narrowed to short, so a value above the short range wraps, for example 70000 becomes
		// 4464.
		if (DOMBridgeLibrary.isErrorCode(errorCode)) {
			throw new DOMException((short) errorCode, decryptString(""));
		}
	}

	/**
	 * setTitle, write and writeln pass their string unchanged in slot 5 and ignore both the return
	 * value and slot 2, so no failure is reported to the caller.
	 */
	public void setTitle(String value) {
		ResultHolder resultHolder = new ResultHolder();
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				new Integer(121), resultHolder, null, new Integer(Pointer), "",
				value });
	}

	/**
	 * write and writeln differ only in the opcode sent, 136 versus 137.
	 */
	public void write(String text) {
		ResultHolder resultHolder = new ResultHolder();
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				new Integer(136), resultHolder, null, new Integer(Pointer), "",
				text });
	}

	public void writeln(String text) {
		ResultHolder resultHolder = new ResultHolder();
		DOMBridgeLibrary.performDOMOperation(new Object[] {
				new Integer(137), resultHolder, null, new Integer(Pointer), "",
				text });
	}

	/**
	 * Each character is XORed with one of five keys picked by its index modulo 5, so indices 0, 5,
	 * 10 share a key; the length is kept, and applying the method twice returns the input.
	 */
	private static String decryptString(String encryptedString) {
		char[] encryptedChars = encryptedString.toCharArray();
		int n = encryptedChars.length;
		for (int i = 0; i < n; i++) {
			int key;
			switch (i % 5) {
			case 0:
				key = 58;
				break;
			case 1:
				key = 125;
				break;
			case 2:
				key = 42;
				break;
			case 3:
				key = 6;
				break;
			default:
				key = 29;
				break;
			}
			encryptedChars[i] = (char) (encryptedChars[i] ^ key);
		}
		return new String(encryptedChars);
	}
}
