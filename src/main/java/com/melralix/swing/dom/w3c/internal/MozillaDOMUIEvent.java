/*
 * Gives a native UI event the Java UIEvent interface by routing its getters and initializer
 * through DOMBridgeLibrary.performDOMOperation. The array carries this wrapper's Pointer. With
 * checks on, getDetail returns 0 for a non-Integer result and getView returns null for anything
 * that is not an AbstractView. initUIEvent packs its arguments as integers and strings into a
 * ten-slot array, where each Java object appears only as its native pointer.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.events.UIEvent;
import com.melralix.swing.dom.w3c.views.AbstractView;

public class MozillaDOMUIEvent extends MozillaDOMEvent implements UIEvent
{

    MozillaDOMUIEvent(int pointer)
    {
        super(pointer);
    }

    /**
     * With checks on, an Integer result is passed through, so 2 gives 2, and anything else gives
     * 0.
     */
    public int getDetail()
    {
        Object args[] = new Object[5];
        args[0] = new Integer(1100);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        Object obj = DOMBridgeLibrary.performDOMOperation(args);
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
     * A result that is not an AbstractView becomes null rather than a cast error.
     */
    public AbstractView getView()
    {
        Object args[] = new Object[5];
        args[0] = new Integer(1099);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        Object result = DOMBridgeLibrary.performDOMOperation(args);
        Object value = result;
        if(!MozillaDOMNode.bypassChecks)
        {
            if(!(value instanceof AbstractView))
                return null;
            value = result;
        }
        return (AbstractView)value;
    }

    public void initUIEvent(String typeArg, boolean canBubbleArg, boolean cancelableArg, AbstractView viewArg, int detailArg)
    {
        boolean unchecked = MozillaDOMNode.bypassChecks;
        Object args[] = new Object[10];
        args[0] = new Integer(1101);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        // Slot 4 is filled from xorDecode here, where other calls pass a plain literal.
        args[4] = xorDecode("");
        args[5] = typeArg;
        // Booleans are sent as integers: true becomes 1 and false becomes 0.
        args[6] = new Integer(!canBubbleArg ? 0 : 1);
        args[7] = new Integer(!cancelableArg ? 0 : 1);
        // Stays 0 when viewArg is null or is an AbstractView not backed by MozillaDOMAbstractView.
        int view = 0;
        if(!unchecked)
        {
            if(viewArg != null)
            {
                if(viewArg instanceof MozillaDOMAbstractView)
                    view = ((MozillaDOMAbstractView)viewArg).Pointer;
            }
            args[8] = new Integer(view);
            args[9] = new Integer(detailArg);
            // The return value is ignored, and no error slot is inspected, so initialization
            // reports no failure.
            DOMBridgeLibrary.performDOMOperation(args);
        }
    }

    /**
     * Each character is XORed with one of five keys picked by its index modulo 5.
     */
    private static String xorDecode(String str) {
        char[] arr = str.toCharArray();
        int len = arr.length;
        for (int i = 0; i < len; i++) {
            int key;
            switch (i % 5) {
                case 0: key = 96; break;
                case 1: key = 23; break;
                case 2: key = 66; break;
                case 3: key = 77; break;
                default: key = 84;
            }
            arr[i] = (char) (arr[i] ^ key);
        }
        return new String(arr);
    }
}
