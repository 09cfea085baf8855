/*
 * Adapts a native view to ViewCSS so callers can ask for an element's computed style.
 * getComputedStyle sends the element's native pointer and the pseudo-element string to
 * DOMBridgeLibrary.performDOMOperation. With checks on, it returns null for any result that is not
 * a CSSStyleDeclaration.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.Element;
import com.melralix.swing.dom.w3c.css.CSSStyleDeclaration;
import com.melralix.swing.dom.w3c.css.ViewCSS;

public class MozillaDOMViewCSS extends MozillaDOMAbstractView
    implements ViewCSS
{

    MozillaDOMViewCSS(int pointer)
    {
        super(pointer);
    }

    /**
     * Slot 5 holds the element pointer and slot 6 holds the pseudo-element string, which is passed
     * as given, including null.
     */
    public CSSStyleDeclaration getComputedStyle(Element element, String pseudoElement)
    {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object args[] = new Object[7];
        args[0] = new Integer(1083);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = xorDecode("");
        // Remains 0 when element is null or is not a MozillaDOMElement, so the bridge gets 0
        // instead of a pointer.
        int i = 0;
        if(!unchecked)
        {
            if(element != null)
            {
                boolean isMozillaElement = element instanceof MozillaDOMElement;
                if(!unchecked)
                {
                    if(isMozillaElement)
                        i = ((MozillaDOMNode)element).Pointer;
                } else
                {
                    i = isMozillaElement ? 1 : 0;
                }
            }
            args[5] = new Integer(i);
            args[6] = pseudoElement;
        }
        Object result = DOMBridgeLibrary.performDOMOperation(args);
        Object value = result;
        if(!unchecked)
        {
            // A result that is not a CSSStyleDeclaration becomes null.
            if(!(value instanceof CSSStyleDeclaration))
                return null;
            value = result;
        }
        return (CSSStyleDeclaration)value;
    }

    /**
     * Uses a five-key XOR cycle, with the key chosen by index modulo 5.
     */
    private static String xorDecode(String str) {
        char[] arr = str.toCharArray();
        int len = arr.length;
        for (int i = 0; i < len; i++) {
            int key;
            switch (i % 5) {
                case 0: key = 13; break;
                case 1: key = 77; break;
                case 2: key = 107; break;
                case 3: key = 22; break;
                default: key = 20;
            }
            arr[i] = (char) (arr[i] ^ key);
        }
        return new String(arr);
    }
}
