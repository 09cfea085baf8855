/*
 * Wraps an element pointer, handed to the constructor and passed to the superclass, as an
 * HTMLSelectElement, and turns each public method into one call to
 * DOMBridgeLibrary.performDOMOperation. Each method builds an Object array: slot 0 holds an
 * operation code, slot 1 a ResultHolder or null, slot 2 an error slot that starts null, slot 3
 * this element's Pointer and slot 4 a string, with any argument from slot 5 on. Getters read the
 * call's return value and fall back to false, 0 or null when its type does not match. Only add and
 * setLength read slot 2 afterwards and may throw a DOMException.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.html2.HTMLElement;
import com.melralix.swing.dom.w3c.html2.HTMLFormElement;
import com.melralix.swing.dom.w3c.html2.HTMLOptionsCollection;
import com.melralix.swing.dom.w3c.html2.HTMLSelectElement;

public class MozillaDOMHTMLSelectElement extends MozillaDOMHTMLElement implements HTMLSelectElement {

	/**
	 * Package-private, so only code in this package can wrap a pointer; the value is stored by the
	 * superclass and read back through this.Pointer in every call.
	 */
	MozillaDOMHTMLSelectElement(int Pointer) {
		super(Pointer);
	}

	/**
	 * Sends both elements to the bridge as pointers. An argument that is null or not a
	 * MozillaDOMHTMLElement goes out as 0, so for the operation such an element looks the same as
	 * null.
	 */
	public void add( HTMLElement element, HTMLElement before ) throws DOMException {
		String errMsg = "";
		Object[] params = new Object[7];
		params[0] = new Integer(234);
		params[1] = new ResultHolder();
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		// Unlike the other methods, slot 4 here carries decodeString applied to errMsg rather than
		// a literal string.
		params[4] = decodeString(errMsg);
		int ptrElement = 0;
		if (element!=null) {
			if (element instanceof MozillaDOMHTMLElement) {
				ptrElement = ((MozillaDOMNode)element).Pointer;
			}
		}
		int ptrBefore = 0;
		if (before!=null) {
			if (before instanceof MozillaDOMHTMLElement) {
				ptrBefore = ((MozillaDOMNode)before).Pointer;
			}
		}
		params[5] = new Integer(ptrElement);
		params[6] = new Integer(ptrBefore);
		DOMBridgeLibrary.performDOMOperation(params);
		// the native side reports an error code in slot 2
		if (params[2] == null) return;
		// A null slot and a non-Integer slot both end the method without error; only an Integer is
		// passed to isErrorCode.
		if (!(params[2] instanceof Integer)) return;
		int errCode = ((Integer)params[2]).intValue();
		if (DOMBridgeLibrary.isErrorCode(errCode)) {
			// The int code is narrowed to short for DOMException, so a value outside -32768..32767
			// wraps; for example 65537 becomes 1.
			throw new DOMException((short)errCode, decodeString(errMsg));
		}
	}

	/**
	 * Slot 1 is null here and in focus, and the call's return value is dropped, so nothing is
	 * reported back to the caller.
	 */
	public void blur() {
		Object[] params = new Object[5];
		params[0] = new Integer(236);
		params[1] = null;
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		params[4] = "";
		DOMBridgeLibrary.performDOMOperation(params);
	}

	public void focus() {
		Object[] params = new Object[5];
		params[0] = new Integer(237);
		params[1] = null;
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		params[4] = "";
		DOMBridgeLibrary.performDOMOperation(params);
	}

	/**
	 * Any nonzero Integer counts as true (2 gives true, 0 gives false); a result that is not an
	 * Integer also gives false.
	 */
	public boolean getDisabled() {
		Object[] params = new Object[5];
		params[0] = new Integer(224);
		params[1] = new ResultHolder();
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		params[4] = "";
		Object res = DOMBridgeLibrary.performDOMOperation(params);
		boolean finalValue = false;
		if (res instanceof Integer) {
			finalValue = ((Integer)res).intValue() == 0 ? false : true;
		}
		return finalValue;
	}

	/**
	 * The bridge must itself return an HTMLFormElement; any other result, including an unwrapped
	 * pointer number, yields null.
	 */
	public HTMLFormElement getForm() {
		Object[] params = new Object[5];
		params[0] = new Integer(222);
		params[1] = new ResultHolder();
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		params[4] = "";
		Object res = DOMBridgeLibrary.performDOMOperation(params);
		if (!(res instanceof HTMLFormElement)) {
			return null;
		}
		return (HTMLFormElement)res;
	}

	/**
	 * A non-Integer result gives 0, the same value a select with no options reports.
	 */
	public int getLength() {
		Object[] params = new Object[5];
		params[0] = new Integer(220);
		params[1] = new ResultHolder();
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		params[4] = "";
		Object res = DOMBridgeLibrary.performDOMOperation(params);
		if (!(res instanceof Integer)) return 0;
		return ((Integer)res).intValue();
	}

	/**
	 * Same conversion as getDisabled: nonzero Integer means true, anything else false.
	 */
	public boolean getMultiple() {
		Object[] params = new Object[5];
		params[0] = new Integer(226);
		params[1] = new ResultHolder();
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		params[4] = "";
		Object res = DOMBridgeLibrary.performDOMOperation(params);
		boolean finalValue = false;
		if (res instanceof Integer) {
			finalValue = ((Integer)res).intValue() == 0 ? false : true;
		}
		return finalValue;
	}

	/**
	 * Returns null both when the bridge gives null and when it gives a non-String.
	 */
	public String getName() {
		Object[] params = new Object[5];
		params[0] = new Integer(228);
		params[1] = new ResultHolder();
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		params[4] = "";
		Object res = DOMBridgeLibrary.performDOMOperation(params);
		if (!(res instanceof String)) {
			return null;
		}
		return (String)res;
	}

	public HTMLOptionsCollection getOptions() {
		Object[] params = new Object[5];
		params[0] = new Integer(223);
		params[1] = new ResultHolder();
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		params[4] = "";
		Object res = DOMBridgeLibrary.performDOMOperation(params);
		if (!(res instanceof HTMLOptionsCollection)) {
			return null;
		}
		return (HTMLOptionsCollection)res;
	}

	/**
	 * The fallback 0 is also the index of the first option, so a caller cannot tell a failed call
	 * from a selection of the first entry.
	 */
	public int getSelectedIndex() {
		Object[] params = new Object[5];
		params[0] = new Integer(216);
		params[1] = new ResultHolder();
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		params[4] = "";
		Object res = DOMBridgeLibrary.performDOMOperation(params);
		if (!(res instanceof Integer)) return 0;
		return ((Integer)res).intValue();
	}

	/**
	 * Falls back to 0 on a non-Integer result, like the other int getters.
	 */
	public int getSize() {
		Object[] params = new Object[5];
		params[0] = new Integer(230);
		params[1] = new ResultHolder();
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		params[4] = "";
		Object res = DOMBridgeLibrary.performDOMOperation(params);
		if (!(res instanceof Integer)) return 0;
		return ((Integer)res).intValue();
	}

	public int getTabIndex() {
		Object[] params = new Object[5];
		params[0] = new Integer(232);
		params[1] = new ResultHolder();
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		params[4] = "";
		Object res = DOMBridgeLibrary.performDOMOperation(params);
		if (!(res instanceof Integer)) return 0;
		return ((Integer)res).intValue();
	}

	/**
	 * Returns the bridge's String unchanged, or null for any other result type.
	 */
	public String getType() {
		Object[] params = new Object[5];
		params[0] = new Integer(215);
		params[1] = new ResultHolder();
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		params[4] = "";
		Object res = DOMBridgeLibrary.performDOMOperation(params);
		if (!(res instanceof String)) {
			return null;
		}
		return (String)res;
	}

	public String getValue() {
		Object[] params = new Object[5];
		params[0] = new Integer(218);
		params[1] = new ResultHolder();
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		params[4] = "";
		Object res = DOMBridgeLibrary.performDOMOperation(params);
		if (!(res instanceof String)) {
			return null;
		}
		return (String)res;
	}

	/**
	 * Neither the result nor slot 2 is inspected, so an index the bridge rejects raises nothing
	 * here.
	 */
	public void remove( int index ) {
		Object[] params = new Object[6];
		params[0] = new Integer(235);
		params[1] = new ResultHolder();
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		params[4] = "";
		params[5] = new Integer(index);
		DOMBridgeLibrary.performDOMOperation(params);
	}

	/**
	 * The boolean is sent as Integer 1 or 0, matching the nonzero test used by getDisabled.
	 */
	public void setDisabled( boolean disabled ) {
		Object[] params = new Object[6];
		params[0] = new Integer(225);
		params[1] = new ResultHolder();
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		params[4] = "";
		params[5] = new Integer(disabled ? 1 : 0);
		DOMBridgeLibrary.performDOMOperation(params);
	}

	/**
	 * Uses the same slot 2 error check as add, but slot 4 is the literal "" while the exception
	 * message still comes from decodeString(errMsg).
	 */
	public void setLength( int length ) throws DOMException {
		String errMsg = "";
		Object[] params = new Object[6];
		params[0] = new Integer(221);
		params[1] = new ResultHolder();
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		params[4] = "";
		params[5] = new Integer(length);
		DOMBridgeLibrary.performDOMOperation(params);
		// the native side reports an error code in slot 2
		if (params[2] == null) return;
		if (!(params[2] instanceof Integer)) return;
		int errCode = ((Integer)params[2]).intValue();
		if (DOMBridgeLibrary.isErrorCode(errCode)) {
			throw new DOMException((short)errCode, decodeString(errMsg));
		}
	}

	public void setMultiple( boolean multiple ) {
		Object[] params = new Object[6];
		params[0] = new Integer(227);
		params[1] = new ResultHolder();
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		params[4] = "";
		params[5] = new Integer(multiple ? 1 : 0);
		DOMBridgeLibrary.performDOMOperation(params);
	}

	/**
	 * The String goes into slot 5 as is, so null is forwarded to the bridge as null.
	 */
	public void setName( String name ) {
		Object[] params = new Object[6];
		params[0] = new Integer(229);
		params[1] = new ResultHolder();
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		params[4] = "";
		params[5] = name;
		DOMBridgeLibrary.performDOMOperation(params);
	}

	/**
	 * No range check on the Java side; the value goes straight into slot 5 and any failure is not
	 * read back.
	 */
	public void setSelectedIndex( int selIndex ) {
		Object[] params = new Object[6];
		params[0] = new Integer(217);
		params[1] = new ResultHolder();
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		params[4] = "";
		params[5] = new Integer(selIndex);
		DOMBridgeLibrary.performDOMOperation(params);
	}

	public void setSize( int size ) {
		Object[] params = new Object[6];
		params[0] = new Integer(231);
		params[1] = new ResultHolder();
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		params[4] = "";
		params[5] = new Integer(size);
		DOMBridgeLibrary.performDOMOperation(params);
	}

	public void setTabIndex( int tabIndex ) {
		Object[] params = new Object[6];
		params[0] = new Integer(233);
		params[1] = new ResultHolder();
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		params[4] = "";
		params[5] = new Integer(tabIndex);
		DOMBridgeLibrary.performDOMOperation(params);
	}

	/**
	 * Like setName, the value is forwarded unchanged and no error slot is checked afterwards.
	 */
	public void setValue( String value ) {
		Object[] params = new Object[6];
		params[0] = new Integer(219);
		params[1] = new ResultHolder();
		params[2] = null;
		params[3] = new Integer(this.Pointer);
		params[4] = "";
		params[5] = value;
		DOMBridgeLibrary.performDOMOperation(params);
	}

	/**
	 * Transforms each character by XOR with one of five constants chosen by its position, and
	 * returns a new String of the same length; the input string itself is left unchanged.
	 */
	private static String decodeString(String input) {
		char[] ca = input.toCharArray();
		for ( int loop = 0,leng=ca.length; loop < leng; loop ++ ) {
			char c = ca[loop];
			int x;
			// The key cycles every five characters; for example index 7 gives 7 % 5 = 2 and so XOR
			// with 1, and index 9 falls to the default case.
			switch (loop % 5) {
				case 0 : x = 79;break;
				case 1 : x = 112;break;
				case 2 : x = 1;break;
				case 3 : x = 57;break;
				default: x = 66;break;
			}
			// Because XOR with the same value undoes itself, calling decodeString twice on a
			// string gives back the original characters.
			c =  (char) (x ^ c);
			ca[loop] = c;
		}
		return new String(ca);
	}

}
