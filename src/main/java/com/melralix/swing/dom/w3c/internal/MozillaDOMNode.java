/*
 * Wraps a native DOM node behind the Node, LinkStyle and EventTarget interfaces. Each interface
 * method turns its call into exactly one request to DOMBridgeLibrary.performDOMOperation. The
 * request is an Object array with a distinct integer in slot 0, a fresh ResultHolder in slot 1
 * (normalize passes null), an empty slot 2, this node's Pointer in slot 3, a string in slot 4 and
 * any arguments from slot 5 on. The reply is type-checked and cast. Methods declared to throw
 * DOMException, and dispatchEvent, also read slot 2 after the call and raise a DOMException for a
 * code that isDOMError accepts. The static bypassChecks flag, shared by all instances, relaxes
 * those checks.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.Document;
import com.melralix.swing.dom.w3c.NamedNodeMap;
import com.melralix.swing.dom.w3c.Node;
import com.melralix.swing.dom.w3c.NodeList;
import com.melralix.swing.dom.w3c.events.Event;
import com.melralix.swing.dom.w3c.events.EventException;
import com.melralix.swing.dom.w3c.events.EventListener;
import com.melralix.swing.dom.w3c.events.EventTarget;
import com.melralix.swing.dom.w3c.stylesheets.LinkStyle;
import com.melralix.swing.dom.w3c.stylesheets.StyleSheet;

public class MozillaDOMNode extends MozillaDOMWRSupports implements Node, LinkStyle, EventTarget {

	/**
	 * Only the superclass constructor receives the native pointer; the inherited Pointer field is
	 * what each method writes into slot 3. It is package-private, so instances are created from
	 * within this package.
	 */
	MozillaDOMNode(int pointer) {
		super(pointer);
	}
			
	@Override
	public String getNodeName() {
		// A new array is built on every call, so no two requests share slots or a ResultHolder.
		Object[] queryData = new Object[5];
	
		queryData[0] = new Integer(4);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		
		// With checks on, a null or non-String reply is returned as null. With bypassChecks set,
		// the cast runs directly, so a non-String reply throws ClassCastException.
		if(bypassChecks);
		else if (!(result instanceof String))
			return null;	
	
		return (String)result;
	}

	@Override
	public String getNodeValue() throws DOMException {
		Object[] queryData = new Object[5];
	
		queryData[0] = new Integer(5);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		// The value is settled before the error slot is read, so when no error is reported the
		// caller still gets the String or null.
		String resultValue = null;
		
		if(bypassChecks)
			resultValue = (String)result;
		else if (result instanceof String)
			resultValue = (String)result;
		else
			resultValue = null;
			
		// Slot 2 starts as null, so a non-null value there can only have been written during the
		// call. Null or a non-Integer counts as no error, and the value is returned.
		if(bypassChecks);
		else if (queryData[2] == null)
			return resultValue;

		if(bypassChecks);
		else if (queryData[2] instanceof Integer) {}
		else
			return resultValue;
			
		
		// With bypassChecks set, a missing or non-Integer error slot reads as 0 and is still
		// passed to isDOMError. Otherwise the earlier returns guarantee an Integer here.
		int errorID = bypassChecks ? (queryData[2] instanceof Integer ? ((Integer)queryData[2]).intValue() : 0) : (Integer)queryData[2];	
		// The int is narrowed to short for the DOMException code, so only the low 16 bits survive;
		// for example, 65537 becomes 1.
		if (DOMBridgeLibrary.isDOMError(errorID))
			throw new DOMException((short)errorID, "");

		return resultValue;
	}

	@Override
	public void setNodeValue(String nodeValue) throws DOMException {
		Object[] queryData = new Object[6];
	
		queryData[0] = new Integer(6);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		// The new value goes into slot 5 as given, null included. The reply is not read; only slot
		// 2 is checked afterwards.
		queryData[5] = nodeValue;
		
		
		DOMBridgeLibrary.performDOMOperation(queryData);
		
		if(bypassChecks);
		else if (queryData[2] == null)
			return;
		
		if(bypassChecks);
		else if (queryData[2] instanceof Integer) {}
		else
			return;
			
		
		int errorID = bypassChecks ? (queryData[2] instanceof Integer ? ((Integer)queryData[2]).intValue() : 0) : (Integer)queryData[2];	
		if (DOMBridgeLibrary.isDOMError(errorID))
			throw new DOMException((short)errorID, "");
	}

	@Override
	public NodeList getChildNodes() {
		Object[] queryData = new Object[5];
	
		queryData[0] = new Integer(7);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		
		// With checks on, any reply that is not a NodeList, null included, comes back as null.
		if(bypassChecks);
		else if (!(result instanceof NodeList))
			return null;	
	
		return (NodeList)result;
	}

	@Override
	public short getNodeType() {
		Object[] queryData = new Object[5];
	
		queryData[0] = new Integer(8);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		
		// Both branches fall back to 0 for a non-Integer reply, so callers get type 0 rather than
		// an exception. shortValue keeps the low 16 bits, so Integer 70000 yields 4464.
		if(bypassChecks)
			return (short)(result instanceof Integer ? ((Integer)result).intValue() : 0);
		else if (result instanceof Integer) {}
		else
			return (short)0;
	
		return ((Integer)result).shortValue();
	}

	@Override
	public Node getParentNode() {
		Object[] queryData = new Object[5];
	
		queryData[0] = new Integer(9);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		
		// Null and non-Node replies both become null, so a caller cannot tell a missing parent
		// from an unexpected reply.
		if(bypassChecks);
		else if (!(result instanceof Node))
			return null;	
	
		return (Node)result;
	}

	@Override
	public Node appendChild(Node newChild) throws DOMException {
		Object[] queryData = new Object[6];
	
		queryData[0] = new Integer(14);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		// the child is passed as its native pointer
		int pointer = 0;
		// Only a MozillaDOMNode carries a Pointer, so null or a Node from any other implementation
		// is sent as 0. With bypassChecks set, slot 5 is left null instead.
		if (!bypassChecks) {
			if (newChild != null)
				pointer = (newChild instanceof MozillaDOMNode) ? ((MozillaDOMNode)newChild).Pointer : 0;
			queryData[5] = new Integer(pointer);
		}
		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		Node resultValue = null;
		
		// The reply is captured first so it can be returned whether or not the error slot turns
		// out to be empty.
		if(bypassChecks)
			resultValue = (Node)result;
		else if (result instanceof Node)
			resultValue = (Node)result;
		else
			resultValue = null;		
		
		
		if(bypassChecks);
		else if (queryData[2] == null)
			return resultValue;

		if(bypassChecks);
		else if (queryData[2] instanceof Integer) {}
		else
			return resultValue;
			
		
		int errorID = bypassChecks ? (queryData[2] instanceof Integer ? ((Integer)queryData[2]).intValue() : 0) : (Integer)queryData[2];	
		if (DOMBridgeLibrary.isDOMError(errorID))
			throw new DOMException((short)errorID, "");
	
		return resultValue;
	}

	@Override
	public Node cloneNode(boolean deep) {
		Object[] queryData = new Object[6];
	
		queryData[0] = new Integer(15);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		// The flag travels as Integer 1 or 0. No error slot is read, so a failed clone shows only
		// as a null result.
		queryData[5] = new Integer(deep ? 1 : 0);
		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		
		if(bypassChecks);
		else if (!(result instanceof Node))
			return null;	
	
		return (Node)result;
	}

	@Override
	public NamedNodeMap getAttributes() {
		Object[] queryData = new Object[5];
	
		queryData[0] = new Integer(16);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		
		// With checks on, a reply that is not a NamedNodeMap, such as null, is returned as null.
		if(bypassChecks);
		else if (!(result instanceof NamedNodeMap))
			return null;	
	
		return (NamedNodeMap)result;
	}

	@Override
	public Node getFirstChild() {
		Object[] queryData = new Object[5];
	
		// Built the same way as getLastChild, getNextSibling and getPreviousSibling; only the slot
		// 0 integer differs (10, 11, 12, 13).
		queryData[0] = new Integer(10);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		
		if(bypassChecks);
		else if (!(result instanceof Node))
			return null;	
	
		return (Node)result;
	}

	@Override
	public Node getLastChild() {
		Object[] queryData = new Object[5];
	
		queryData[0] = new Integer(11);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		
		if(bypassChecks);
		else if (!(result instanceof Node))
			return null;	
	
		return (Node)result;
	}

	@Override
	public String getLocalName() {
		Object[] queryData = new Object[5];
	
		queryData[0] = new Integer(17);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		
		if(bypassChecks);
		else if (!(result instanceof String))
			return null;	
	
		return (String)result;
	}

	@Override
	public String getNamespaceURI() {
		Object[] queryData = new Object[5];
	
		queryData[0] = new Integer(18);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		
		if(bypassChecks);
		else if (!(result instanceof String))
			return null;	
	
		return (String)result;
	}

	@Override
	public Node getNextSibling() {
		Object[] queryData = new Object[5];
	
		queryData[0] = new Integer(12);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		
		if(bypassChecks);
		else if (!(result instanceof Node))
			return null;	
	
		return (Node)result;
	}

	@Override
	public Document getOwnerDocument() {
		Object[] queryData = new Object[5];
	
		// The check is narrower than Node, so with checks on a Node reply that is not a Document
		// becomes null.
		queryData[0] = new Integer(19);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		
		if(bypassChecks);
		else if (!(result instanceof Document))
			return null;	
	
		return (Document)result;
	}

	@Override
	public String getPrefix() {
		Object[] queryData = new Object[5];
	
		queryData[0] = new Integer(20);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		
		if(bypassChecks);
		else if (!(result instanceof String))
			return null;	
	
		return (String)result;
	}

	@Override
	public Node getPreviousSibling() {
		Object[] queryData = new Object[5];
	
		queryData[0] = new Integer(13);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		
		if(bypassChecks);
		else if (!(result instanceof Node))
			return null;	
	
		return (Node)result;
	}

	@Override
	public boolean hasAttributes() {
		Object[] queryData = new Object[5];
	
		queryData[0] = new Integer(21);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		
		// This instanceof check runs even with bypassChecks set, so a non-Integer reply is always
		// false.
		if (!(result instanceof Integer))
			return false;
	
		// With checks on, Integer 0 means false and any other Integer, such as 3, means true.
		if(bypassChecks);
		else if ((Integer)result == 0)
			return false;
		
		return true;
	}

	@Override
	public boolean hasChildNodes() {
		Object[] queryData = new Object[5];
	
		queryData[0] = new Integer(22);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		
		// The reply is read as in hasAttributes: a non-Integer is false, and with checks on only a
		// nonzero Integer gives true.
		if (!(result instanceof Integer))
			return false;
	
		if(bypassChecks);
		else if ((Integer)result == 0)
			return false;
		
		return true;
	}

	@Override
	public Node insertBefore(Node newChild, Node refChild) throws DOMException {
		Object[] queryData = new Object[7];
	
		queryData[0] = new Integer(23);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = xorDecode("");

		
		// both nodes are passed as their native pointers
		int pointer = 0;
		if (!bypassChecks) {
			if (newChild != null)
				pointer = (newChild instanceof MozillaDOMNode) ? ((MozillaDOMNode)newChild).Pointer : 0;
			queryData[5] = new Integer(pointer);
		}
		
		// The pointer is reset so that a null or foreign refChild is sent as 0 rather than reusing
		// newChild's pointer. newChild goes in slot 5 and refChild in slot 6.
		pointer = 0;
		if (!bypassChecks) {
			if (refChild != null)
				pointer = (refChild instanceof MozillaDOMNode) ? ((MozillaDOMNode)refChild).Pointer : 0;
			queryData[6] = new Integer(pointer);
		}
		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		Node resultValue = null;
		
		if(bypassChecks)
			resultValue = (Node)result;
		else if (result instanceof Node)
			resultValue = (Node)result;
		else
			resultValue = null;		
		
		
		if(bypassChecks);
		else if (queryData[2] == null)
			return resultValue;

		if(bypassChecks);
		else if (queryData[2] instanceof Integer) {}
		else
			return resultValue;
			
		
		int errorID = bypassChecks ? (queryData[2] instanceof Integer ? ((Integer)queryData[2]).intValue() : 0) : (Integer)queryData[2];	
		if (DOMBridgeLibrary.isDOMError(errorID))
			throw new DOMException((short)errorID, "");
	
		return resultValue;
	}

	@Override
	public boolean isSupported(String feature, String version) {
		Object[] queryData = new Object[7];
	
		queryData[0] = new Integer(24);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = xorDecode("");

		// Both strings go to the bridge unchanged in slots 5 and 6. The Integer reply becomes a
		// boolean exactly as in hasAttributes.
		queryData[5] = feature;
		queryData[6] = version;
		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		
		if (!(result instanceof Integer))
			return false;
	
		if(bypassChecks);
		else if ((Integer)result == 0)
			return false;
		
		return true;
	}

	@Override
	public void normalize() {
		Object[] queryData = new Object[5];
		
		queryData[0] = new Integer(25);
		// Slot 1 is null here instead of a ResultHolder. Neither the reply nor slot 2 is read, so
		// nothing the bridge reports reaches the caller.
		queryData[1] = null;
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";
		
		DOMBridgeLibrary.performDOMOperation(queryData);
	}

	@Override
	public Node removeChild(Node oldChild) throws DOMException {
		Object[] queryData = new Object[6];
	
		queryData[0] = new Integer(26);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		// the child is passed as its native pointer
		int pointer = 0;
		// A null or foreign oldChild is sent as pointer 0. The returned Node and the error
		// handling follow the same steps as appendChild.
		if (!bypassChecks) {
			if (oldChild != null)
				pointer = (oldChild instanceof MozillaDOMNode) ? ((MozillaDOMNode)oldChild).Pointer : 0;
			queryData[5] = new Integer(pointer);
		}
		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		Node resultValue = null;
		
		if(bypassChecks)
			resultValue = (Node)result;
		else if (result instanceof Node)
			resultValue = (Node)result;
		else
			resultValue = null;		
		
		
		if(bypassChecks);
		else if (queryData[2] == null)
			return resultValue;

		if(bypassChecks);
		else if (queryData[2] instanceof Integer) {}
		else
			return resultValue;
			
		
		int errorID = bypassChecks ? (queryData[2] instanceof Integer ? ((Integer)queryData[2]).intValue() : 0) : (Integer)queryData[2];	
		if (DOMBridgeLibrary.isDOMError(errorID))
			throw new DOMException((short)errorID, "");
	
		return resultValue;
	}

	@Override
	public Node replaceChild(Node newChild, Node oldChild) throws DOMException {
		Object[] queryData = new Object[7];
	
		queryData[0] = new Integer(27);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = xorDecode("");

		
		// both nodes are passed as their native pointers
		int pointer = 0;
		if (!bypassChecks) {
			if (newChild != null)
				pointer = (newChild instanceof MozillaDOMNode) ? ((MozillaDOMNode)newChild).Pointer : 0;
			queryData[5] = new Integer(pointer);
		}
		
		// The pointer is reset before oldChild is read, so a null oldChild is sent as 0 and not as
		// newChild's pointer. newChild goes in slot 5 and oldChild in slot 6.
		pointer = 0;
		if (!bypassChecks) {
			if (oldChild != null)
				pointer = (oldChild instanceof MozillaDOMNode) ? ((MozillaDOMNode)oldChild).Pointer : 0;
			queryData[6] = new Integer(pointer);
		}
		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		Node resultValue = null;
		
		if(bypassChecks)
			resultValue = (Node)result;
		else if (result instanceof Node)
			resultValue = (Node)result;
		else
			resultValue = null;		
		
		
		if(bypassChecks);
		else if (queryData[2] == null)
			return resultValue;

		if(bypassChecks);
		else if (queryData[2] instanceof Integer) {}
		else
			return resultValue;
			
		
		int errorID = bypassChecks ? (queryData[2] instanceof Integer ? ((Integer)queryData[2]).intValue() : 0) : (Integer)queryData[2];	
		if (DOMBridgeLibrary.isDOMError(errorID))
			throw new DOMException((short)errorID, "");
	
		return resultValue;
	}

	@Override
	public void setPrefix(String prefix) throws DOMException {
		Object[] queryData = new Object[6];
	
		queryData[0] = new Integer(28);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		// The prefix is sent unchanged, null included. As in setNodeValue, only slot 2 is checked
		// after the call.
		queryData[5] = prefix;
		
		
		DOMBridgeLibrary.performDOMOperation(queryData);
		
		if(bypassChecks);
		else if (queryData[2] == null)
			return;
		
		if(bypassChecks);
		else if (queryData[2] instanceof Integer) {}
		else
			return;
			
		
		int errorID = bypassChecks ? (queryData[2] instanceof Integer ? ((Integer)queryData[2]).intValue() : 0) : (Integer)queryData[2];	
		if (DOMBridgeLibrary.isDOMError(errorID))
			throw new DOMException((short)errorID, "");
	}

	@Override
	public StyleSheet getSheet() {
		Object[] queryData = new Object[5];
	
		queryData[0] = new Integer(763);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		
		// With checks on, a reply that is not a StyleSheet becomes null.
		if(bypassChecks);
		else if (!(result instanceof StyleSheet))
			return null;	
	
		return (StyleSheet)result;
	}

	@Override
	public void addEventListener(String type, EventListener listener,
			boolean useCapture) {
		Object[] queryData = new Object[8];
		
		queryData[0] = new Integer(1095);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = xorDecode("");
		
		// The listener object itself is passed, not a pointer, and useCapture is encoded as 1 or
		// 0. Neither the reply nor slot 2 is read.
		queryData[5] = type;
		queryData[6] = listener;
		queryData[7] = new Integer(useCapture ? 1 : 0);
		
		DOMBridgeLibrary.performDOMOperation(queryData);
	}

	@Override
	public boolean dispatchEvent(Event evt) throws EventException {
		Object[] queryData = new Object[6];
		
		queryData[0] = new Integer(1097);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = "";

		// the event is passed as its native pointer
		int pointer = 0;
		if (!bypassChecks) {
			// Only a MozillaDOMEvent contributes its Pointer; any other Event, or null, is sent as
			// 0.
			if (evt != null)
				pointer = (evt instanceof MozillaDOMEvent) ? ((MozillaDOMEvent)evt).Pointer : 0;
			queryData[5] = new Integer(pointer);
		}
		
		Object result = DOMBridgeLibrary.performDOMOperation(queryData);
		boolean resultValue = false;
		
		// With bypassChecks set, the method returns here, before slot 2 is examined. Otherwise a
		// nonzero Integer reply gives true and anything else gives false.
		if(bypassChecks)
			return result instanceof Integer && ((Integer)result).intValue() != 0;
		else if (result instanceof Integer)
			resultValue = ((Integer)result == 0) ? false : true;
		
		
		if (queryData[2] == null)
			return resultValue;

		if (!(queryData[2] instanceof Integer))
			return resultValue;
			
		
		// Reaching this line means slot 2 holds an Integer, and a code that isDOMError accepts
		// becomes a DOMException.
		int errorID = (Integer)queryData[2];	
		if (DOMBridgeLibrary.isDOMError(errorID))
			throw new DOMException((short)errorID, "");
	
		return resultValue;
	}

	@Override
	public void removeEventListener(String type, EventListener listener,
			boolean useCapture) {
		Object[] queryData = new Object[8];
		
		queryData[0] = new Integer(1096);
		queryData[1] = new ResultHolder();
		queryData[2] = null;
		queryData[3] = new Integer(Pointer);
		queryData[4] = xorDecode("");
		
		// Fills the same slots as addEventListener, with only the slot 0 integer different. The
		// reply is not read.
		queryData[5] = type;
		queryData[6] = listener;
		queryData[7] = new Integer(useCapture ? 1 : 0);
		
		DOMBridgeLibrary.performDOMOperation(queryData);
	}

	// when set, the result and error type checks are skipped
	public static boolean bypassChecks = false;

	// XOR-decodes a string with a repeating five-character key
	private static String xorDecode(String text) {
		// toCharArray returns a new array that is overwritten in place, so the argument string is
		// left untouched and the output has the same length.
		char d[] = text.toCharArray();
		String letters[] = {"L", "l", "O", "\b", "\u001F"};
		int numhits = 0;
		for (char c: d) {
			// Each char is XORed with the first char of the key entry at numhits modulo the key
			// count, so the sixth char reuses the first entry. XOR is its own inverse, so applying
			// the method twice returns the input.
			d[numhits] = (char)((int)c ^ letters[numhits % letters.length].toCharArray()[0]);
			numhits++;
		}
		return new String(d);
	}
}
