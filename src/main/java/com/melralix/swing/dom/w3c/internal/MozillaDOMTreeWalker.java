/*
 * Wraps a native tree walker behind the TreeWalker interface. Each navigation and accessor method
 * sends a five-slot array to DOMBridgeLibrary.performDOMOperation. The array holds a
 * method-specific integer and this wrapper's Pointer, and the returned object becomes the result.
 * With checks on, a result that is not a Node, NodeFilter or Integer becomes null or 0. Only
 * setCurrentNode sends an argument and inspects the error slot, so the navigation methods never
 * throw DOMException here.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.Node;
import com.melralix.swing.dom.w3c.traversal.NodeFilter;
import com.melralix.swing.dom.w3c.traversal.TreeWalker;

/**
 * Keeps no Java-side record of the current node; each call asks the native walker for it through
 * Pointer.
 */
public class MozillaDOMTreeWalker extends MozillaDOMWRSupports implements TreeWalker
{

    /**
     * Package-private; the pointer goes to the superclass and is read back as Pointer by every
     * method.
     */
    MozillaDOMTreeWalker(int pointer)
    {
        super(pointer);
    }

    /**
     * Returns whatever the native walker reports as the first child. With checks on, a non-Node
     * result, for example null when there is none, becomes null.
     */
    public Node firstChild()
    {
        Object args[] = new Object[5];
        args[0] = new Integer(736);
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

    /**
     * Only reads the position and never moves it. A non-Node result gives null under checks.
     */
    public Node getCurrentNode()
    {
        Object args[] = new Object[5];
        args[0] = new Integer(733);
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

    public boolean getExpandEntityReferences()
    {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object args[] = new Object[5];
        args[0] = new Integer(732);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        Object obj = DOMBridgeLibrary.performDOMOperation(args);
        // A non-Integer result becomes 0, meaning false.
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

    /**
     * A result that is not a NodeFilter yields null under checks.
     */
    public NodeFilter getFilter()
    {
        Object args[] = new Object[5];
        args[0] = new Integer(731);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        Object result = DOMBridgeLibrary.performDOMOperation(args);
        Object value = result;
        if(!MozillaDOMNode.bypassChecks)
        {
            if(!(value instanceof NodeFilter))
                return null;
            value = result;
        }
        return (NodeFilter)value;
    }

    /**
     * Same pattern as getCurrentNode, with a different integer in slot 0.
     */
    public Node getRoot()
    {
        Object args[] = new Object[5];
        args[0] = new Integer(729);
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
        args[0] = new Integer(730);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        Object obj = DOMBridgeLibrary.performDOMOperation(args);
        // Returns the Integer as is and falls back to 0 for any other type. For example, 7 yields
        // 7 and null yields 0.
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

    /**
     * Mirrors firstChild; only the slot 0 integer differs.
     */
    public Node lastChild()
    {
        Object args[] = new Object[5];
        args[0] = new Integer(737);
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

    /**
     * Unlike the iterator's nextNode, this never reads the error slot, so failures show up only as
     * a null result.
     */
    public Node nextNode()
    {
        Object args[] = new Object[5];
        args[0] = new Integer(741);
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

    /**
     * Same as nextNode in shape; a non-Node result gives null.
     */
    public Node nextSibling()
    {
        Object args[] = new Object[5];
        args[0] = new Integer(739);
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

    /**
     * Same result handling as the other navigation calls.
     */
    public Node parentNode()
    {
        Object args[] = new Object[5];
        args[0] = new Integer(735);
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

    /**
     * No error check here either; the outcome is a Node or null.
     */
    public Node previousNode()
    {
        Object args[] = new Object[5];
        args[0] = new Integer(740);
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

    /**
     * Identical in shape to nextSibling.
     */
    public Node previousSibling()
    {
        Object args[] = new Object[5];
        args[0] = new Integer(738);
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

    public void setCurrentNode(Node node)
        throws DOMException
    {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object args[] = new Object[6];
        args[0] = new Integer(734);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        // Defaults to 0, which is what the bridge receives for a null node or for a node not
        // backed by MozillaDOMNode.
        int i = 0;
        Object error = node;
        if(!unchecked)
        {
            if(node != null)
            {
                if(node instanceof MozillaDOMNode)
                    i = ((MozillaDOMNode)node).Pointer;
            }
            // Slot 5 carries the target node's native pointer, so a node from another DOM
            // implementation is sent as 0.
            args[5] = new Integer(i);
            DOMBridgeLibrary.performDOMOperation(args);
            // args[2] receives the error code of the operation, if any
            error = args[2];
        }
        if(!unchecked)
        {
            if(error == null)
                return;
            error = args[2];
        }
        // A non-Integer error value is read as 0 and counts as success.
        int j = error instanceof Integer ? ((Integer)error).intValue() : 0;
        if(!unchecked)
        {
            if(j == 0)
                return;
            j = ((Integer)args[2]).intValue();
        }
        // Throws only for codes the bridge treats as DOM errors, narrowed to short.
        if(DOMBridgeLibrary.isDOMError(j))
            throw new DOMException((short)j, xorDecode(""));
    }

    /**
     * Applies a per-index XOR with five keys chosen by index modulo 5; index 5 wraps back to key
     * 73.
     */
    private static String xorDecode(String str) {
        char[] arr = str.toCharArray();
        int len = arr.length;
        for (int i = 0; i < len; i++) {
            int key;
            switch (i % 5) {
                case 0: key = 73; break;
                case 1: key = 22; break;
                case 2: key = 45; break;
                case 3: key = 95; break;
                default: key = 16;
            }
            arr[i] = (char) (arr[i] ^ key);
        }
        return new String(arr);
    }
}
