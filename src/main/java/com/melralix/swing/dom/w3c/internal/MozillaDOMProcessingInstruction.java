/*
 * Exposes a native processing instruction as a Java ProcessingInstruction. Every accessor builds
 * an argument array that carries this wrapper's Pointer and sends it to
 * DOMBridgeLibrary.performDOMOperation. With checks on, getData and getTarget return null for any
 * non-String result. setData puts the new text in an extra sixth slot and turns a DOM error code
 * left in the error slot into a DOMException.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.ProcessingInstruction;
import com.melralix.swing.dom.w3c.stylesheets.LinkStyle;

public class MozillaDOMProcessingInstruction extends MozillaDOMNode implements ProcessingInstruction, LinkStyle
{

    MozillaDOMProcessingInstruction(int pointer)
    {
        super(pointer);
    }

    /**
     * Reads the text held by the instruction. A missing or non-String result gives null rather
     * than a cast failure.
     */
    public String getData()
    {
        Object args[] = new Object[5];
        args[0] = new Integer(98);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        String s;
        Object obj = DOMBridgeLibrary.performDOMOperation(args);
        Object obj1 = obj;
        s = null;
        if(!MozillaDOMNode.bypassChecks)
        {
            if(!(obj1 instanceof String))
                return s;
            obj1 = obj;
        }
        return (String)obj1;
    }

    /**
     * Shares getData's shape and differs only in the integer in slot 0.
     */
    public String getTarget()
    {
        Object args[] = new Object[5];
        args[0] = new Integer(97);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        String s;
        Object obj = DOMBridgeLibrary.performDOMOperation(args);
        Object obj1 = obj;
        s = null;
        if(!MozillaDOMNode.bypassChecks)
        {
            if(!(obj1 instanceof String))
                return s;
            obj1 = obj;
        }
        return (String)obj1;
    }

    public void setData(String data)
        throws DOMException
    {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object args[] = new Object[6];
        args[0] = new Integer(99);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        // The sixth slot carries the caller's string unchanged, including null.
        args[5] = data;
        DOMBridgeLibrary.performDOMOperation(args);
        // args[2] receives the error code of the operation, if any
        Object obj = args[2];
        if(!unchecked)
        {
            if(obj == null)
                return;
            obj = args[2];
        }
        // A non-Integer error value is read as 0, which the check below treats as success.
        int i = obj instanceof Integer ? ((Integer)obj).intValue() : 0;
        if(!unchecked)
        {
            if(i == 0)
                return;
            i = ((Integer)args[2]).intValue();
        }
        // Throws only when the bridge classifies the code as a DOM error. The int is cast to short
        // for the exception.
        if(DOMBridgeLibrary.isDOMError(i))
            throw new DOMException((short)i, xorDecode2(""));
    }

    /**
     * Uses the same per-index XOR scheme as its siblings, with its own five keys cycling by index
     * modulo 5.
     */
    private static String xorDecode2(String str) {
        char[] arr = str.toCharArray();
        int len = arr.length;
        for (int i = 0; i < len; i++) {
            int key;
            switch (i % 5) {
                case 0: key = 12; break;
                case 1: key = 82; break;
                case 2: key = 3; break;
                case 3: key = 38; break;
                default: key = 3;
            }
            arr[i] = (char) (arr[i] ^ key);
        }
        return new String(arr);
    }
}
