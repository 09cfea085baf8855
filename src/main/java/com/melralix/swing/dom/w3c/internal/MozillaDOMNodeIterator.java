/*
 * Wraps a native traversal iterator so Java callers can use it through the NodeIterator interface.
 * Each method fills a small Object array with a per-method integer, a ResultHolder, an empty error
 * slot, this wrapper's Pointer and a string, then hands it to
 * DOMBridgeLibrary.performDOMOperation. The returned object becomes the result. When
 * MozillaDOMNode.bypassChecks is false, a result of the wrong type becomes null or 0. nextNode and
 * previousNode also read the error slot after the call and may throw DOMException.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.Node;
import com.melralix.swing.dom.w3c.traversal.NodeFilter;
import com.melralix.swing.dom.w3c.traversal.NodeIterator;

/**
 * Holds no state of its own; every call identifies the native iterator only through the inherited
 * Pointer value.
 */
public class MozillaDOMNodeIterator extends MozillaDOMWRSupports implements NodeIterator
{

    /**
     * Package-private, so instances are made only from within this package. The pointer is kept by
     * the superclass and later read back as Pointer.
     */
    MozillaDOMNodeIterator(int pointer)
    {
        super(pointer);
    }

    public void detach()
    {
        // Unlike the getters, no ResultHolder is supplied and both the return value and the error
        // slot are ignored, so detach never reports a failure.
        Object args[] = new Object[5];
        args[0] = new Integer(728);
        args[1] = null;
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        DOMBridgeLibrary.performDOMOperation(args);
    }

    public boolean getExpandEntityReferences()
    {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object args[] = new Object[5];
        args[0] = new Integer(725);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        Object obj = DOMBridgeLibrary.performDOMOperation(args);
        // A non-Integer result, including null, counts as 0 and therefore false.
        int value = obj instanceof Integer ? ((Integer)obj).intValue() : 0;
        int result = 0;
        if(!unchecked)
        {
            result = 0;
            if(value != 0)
            {
                int i = ((Integer)obj).intValue();
                if(!unchecked)
                    i = i == 0 ? 0 : 1;
                result = i;
            }
            value = result;
        }
        return value != 0;
    }

    public NodeFilter getFilter()
    {
        Object args[] = new Object[5];
        args[0] = new Integer(724);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        Object result = DOMBridgeLibrary.performDOMOperation(args);
        Object value = result;
        if(!MozillaDOMNode.bypassChecks)
        {
            // Yields null instead of a ClassCastException when the bridge hands back something
            // other than a NodeFilter.
            if(!(value instanceof NodeFilter))
                return null;
            value = result;
        }
        return (NodeFilter)value;
    }

    public Node getRoot()
    {
        Object args[] = new Object[5];
        args[0] = new Integer(722);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        Object result = DOMBridgeLibrary.performDOMOperation(args);
        Object value = result;
        if(!MozillaDOMNode.bypassChecks)
        {
            if(!(value instanceof Node))
                return null;
            value = result;
        }
        return (Node)value;
    }

    public int getWhatToShow()
    {
        Object args[] = new Object[5];
        args[0] = new Integer(723);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        Object obj = DOMBridgeLibrary.performDOMOperation(args);
        // An Integer result is returned as is and anything else gives 0, so a bridge value of 5
        // yields 5 while a String yields 0.
        int result = obj instanceof Integer ? ((Integer)obj).intValue() : 0;
        int i = 0;
        if(!MozillaDOMNode.bypassChecks)
        {
            i = 0;
            if(result != 0)
                i = ((Integer)obj).intValue();
            result = i;
        }
        return result;
    }

    public Node nextNode()
        throws DOMException
    {
        // Reads the flag once so the result check and the error check below both use the same mode
        // even if the flag changes during the call.
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object args[] = new Object[5];
        args[0] = new Integer(726);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        // Stays null when the checked path sees a result that is not a Node.
        Node node = null;
        Object result = DOMBridgeLibrary.performDOMOperation(args);
        Object value = result;
        if(!unchecked)
        {
            if(value instanceof Node)
            {
                value = result;
                node = (Node)value;
            }
        } else
        {
            node = (Node)value;
        }
        // args[2] receives the error code of the operation, if any
        value = args[2];
        if(!unchecked)
        {
            // A null error slot means the bridge reported nothing, so the node read above is
            // returned.
            if(value == null)
                return node;
            value = args[2];
        }
        // A non-Integer error value is treated as 0, which counts as success.
        int i = value instanceof Integer ? ((Integer)value).intValue() : 0;
        if(!unchecked)
        {
            if(i == 0)
                return node;
            i = ((Integer)args[2]).intValue();
        }
        // Only codes that the bridge classifies as DOM errors are thrown, and the int is narrowed
        // to the short code DOMException expects. Other nonzero codes fall through and the node is
        // still returned.
        if(DOMBridgeLibrary.isDOMError(i))
            throw new DOMException((short)i, xorDecode(""));
        return node;
    }

    public Node previousNode()
        throws DOMException
    {
        // Follows the same steps as nextNode, differing only in the integer sent in slot 0.
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object args[] = new Object[5];
        args[0] = new Integer(727);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        Node node = null;
        Object result = DOMBridgeLibrary.performDOMOperation(args);
        Object value = result;
        if(!unchecked)
        {
            if(value instanceof Node)
            {
                value = result;
                node = (Node)value;
            }
        } else
        {
            node = (Node)value;
        }
        value = args[2];
        if(!unchecked)
        {
            if(value == null)
                return node;
            value = args[2];
        }
        int i = value instanceof Integer ? ((Integer)value).intValue() : 0;
        if(!unchecked)
        {
            if(i == 0)
                return node;
            i = ((Integer)args[2]).intValue();
        }
        if(DOMBridgeLibrary.isDOMError(i))
            throw new DOMException((short)i, xorDecode(""));
        return node;
    }

    /**
     * XORs each character with a key chosen by its index modulo 5, so index 7 uses the key for 2
     * (119). The output has the same length as the input.
     */
    private static String xorDecode(String str) {
        char[] arr = str.toCharArray();
        int len = arr.length;
        for (int i = 0; i < len; i++) {
            int key;
            switch (i % 5) {
                case 0: key = 80; break;
                case 1: key = 5; break;
                case 2: key = 119; break;
                case 3: key = 99; break;
                default: key = 43;
            }
            arr[i] = (char) (arr[i] ^ key);
        }
        return new String(arr);
    }
}
