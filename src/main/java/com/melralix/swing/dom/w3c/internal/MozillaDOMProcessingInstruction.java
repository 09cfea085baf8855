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

    public String getData()
    {
        Object aobj[] = new Object[5];
        aobj[0] = new Integer(98);
        aobj[1] = new ResultHolder();
        aobj[2] = null;
        aobj[3] = new Integer(Pointer);
        aobj[4] = "";
        String s;
        Object obj = DOMBridgeLibrary.performDOMOperation(aobj);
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

    public String getTarget()
    {
        Object aobj[] = new Object[5];
        aobj[0] = new Integer(97);
        aobj[1] = new ResultHolder();
        aobj[2] = null;
        aobj[3] = new Integer(Pointer);
        aobj[4] = "";
        String s;
        Object obj = DOMBridgeLibrary.performDOMOperation(aobj);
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
        Object aobj[] = new Object[6];
        aobj[0] = new Integer(99);
        aobj[1] = new ResultHolder();
        aobj[2] = null;
        aobj[3] = new Integer(Pointer);
        aobj[4] = "";
        aobj[5] = data;
        DOMBridgeLibrary.performDOMOperation(aobj);
        // aobj[2] receives the error code of the operation, if any
        Object obj = aobj[2];
        if(!unchecked)
        {
            if(obj == null)
                return;
            obj = aobj[2];
        }
        int i = obj instanceof Integer ? ((Integer)obj).intValue() : 0;
        if(!unchecked)
        {
            if(i == 0)
                return;
            i = ((Integer)aobj[2]).intValue();
        }
        if(DOMBridgeLibrary.isDOMError(i))
            throw new DOMException((short)i, xorDecode2(""));
    }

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
