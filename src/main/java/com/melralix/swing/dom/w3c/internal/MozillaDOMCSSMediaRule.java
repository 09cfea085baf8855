/*
 * Wraps a CSS media rule held by the bridge. getMedia and getCssRules fetch wrapped objects, while
 * insertRule and deleteRule change the rule list by index. Every method builds an Object array for
 * DOMBridgeLibrary.performDOMOperation: slot 2 is the error slot read back after the call, slot 3
 * is this node's Pointer, and call arguments follow slot 4. Getters return null when the result
 * has the wrong type. The mutators turn an error code accepted by isDOMError into a DOMException,
 * and MozillaDOMNode.bypassChecks loosens both checks.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.css.CSSMediaRule;
import com.melralix.swing.dom.w3c.css.CSSRuleList;
import com.melralix.swing.dom.w3c.stylesheets.MediaList;

/**
 * Internal implementation class
 *
 */
public class MozillaDOMCSSMediaRule extends MozillaDOMCSSRule implements CSSMediaRule {

    public MozillaDOMCSSMediaRule(int thisPtr) {
        super(thisPtr);
    }


    /* (non-Javadoc)
     * @see com.melralix.swing.dom.w3c.css.CSSMediaRule#deleteRule(int)
     */
    public void deleteRule(int index) throws DOMException {
        Object errorObj = null;

        // The index is boxed into the sixth slot; no range check happens here, so any problem
        // comes back only through slot 2.
        Object[] args = new Object[] {
            new Integer(1064),
            new ResultHolder(), null,
            new Integer(this.Pointer),
            "",
            new Integer(index)
        };
        DOMBridgeLibrary.performDOMOperation(args);

        // Under bypassChecks a null or non-Integer error slot becomes 0 and is still tested by
        // isDOMError.
        if (MozillaDOMNode.bypassChecks) {
            errorObj = new Integer(args[2] instanceof Integer ? ((Integer)args[2]).intValue() : 0);
        } else {
            if (args[2] == null) { return; }      // No error value
            if (!(args[2] instanceof Integer)) { return; }  // Invalid type of error value
            errorObj = (Integer)args[2];      // OK
        }

        if (DOMBridgeLibrary.isDOMError(((Integer)errorObj).intValue())) {
            throw new DOMException(((Integer) errorObj).shortValue(), decodeString(""));
        }

    }

    /* (non-Javadoc)
     * @see com.melralix.swing.dom.w3c.css.CSSMediaRule#getCssRules()
     */
    public CSSRuleList getCssRules() {
        // Initialize return value to null, which is returned on error.
        Object returnValue = null;

        boolean wrappedOK = false;

        Object varEntry = DOMBridgeLibrary.performDOMOperation(new Object[] {
            new Integer(1062),
            new ResultHolder(), null,
            new Integer(this.Pointer),
            ""
        });

        // With bypassChecks the result is cast unchecked, so a non-CSSRuleList value raises
        // ClassCastException instead of returning null.
        if (MozillaDOMNode.bypassChecks) {
            returnValue = (CSSRuleList)varEntry;
            wrappedOK = true;
        } else {
            if (varEntry instanceof CSSRuleList) {
                returnValue = varEntry;
                wrappedOK = true;
            }
        }

        if (wrappedOK) {
            return (CSSRuleList) returnValue;
        } else {
            return null;  // There was an error or something caused the variant to be an unexpected type
        }

    }

    /* (non-Javadoc)
     * @see com.melralix.swing.dom.w3c.css.CSSMediaRule#getMedia()
     */
    public MediaList getMedia() {
        // Initialize return value to null, which is returned on error.
        Object returnValue = null;

        boolean wrappedOK = false;

        Object varEntry = DOMBridgeLibrary.performDOMOperation(new Object[] {
            new Integer(1061),
            new ResultHolder(), null,
            new Integer(this.Pointer),
            ""
        });

        // Mirrors getCssRules with a different operation code; without bypassChecks, anything but
        // a MediaList yields null.
        if (MozillaDOMNode.bypassChecks) {
            returnValue = (MediaList)varEntry;
            wrappedOK = true;
        } else {
            if (varEntry instanceof MediaList) {
                returnValue = varEntry;
                wrappedOK = true;
            }
        }

        if (wrappedOK) {
            return (MediaList) returnValue;
        } else {
            return null;  // There was an error or something caused the variant to be an unexpected type
        }

    }

    /* (non-Javadoc)
     * @see com.melralix.swing.dom.w3c.css.CSSMediaRule#insertRule(java.lang.String, int)
     */
    public int insertRule(String rule, int index) throws DOMException {
        // Initialize return value to zero (0), which is returned when no result is available.
        Object returnValue = new Integer(0);
        // Stays null unless a non-bypass call finds an Integer in slot 2.
        Object errorObj = null;

        // Unlike the other calls, slot 4 holds a decodeString result; the rule text and index
        // follow in slots 5 and 6.
        Object[] args = new Object[] {
            new Integer(1063),
            new ResultHolder(), null,
            new Integer(this.Pointer),
            decodeString(""),
            rule,
            new Integer(index)
        };
        Object varEntry = DOMBridgeLibrary.performDOMOperation(args);

        // With bypassChecks the result is returned at once and slot 2 is never read, so this path
        // cannot throw DOMException.
        if (MozillaDOMNode.bypassChecks) {
            return varEntry instanceof Integer ? ((Integer)varEntry).intValue() : 0;
        } else {
            // The default zero is kept when the bridge returns no Integer, so such a call reports
            // the same as a real insert at index 0.
            if (varEntry instanceof Integer) { returnValue = varEntry; }
            // Without an Integer error code the gathered result is returned, e.g. 3 if the bridge
            // answered 3.
            if (args[2] == null) { return ((Integer) returnValue).intValue(); }      // No error value
            if (!(args[2] instanceof Integer)) { return ((Integer) returnValue).intValue(); }  // Invalid type of error value
            errorObj = args[2];      // OK
        }

        // A recognised error code takes precedence over any result, and the exception carries the
        // code narrowed to a short.
        if (DOMBridgeLibrary.isDOMError(((Integer)errorObj).intValue())) {
            throw new DOMException(((Integer) errorObj).shortValue(), decodeString(""));
        }

        return ((Integer) returnValue).intValue();
    }

    /**
     * XORs character by character with five keys cycling by position modulo 5; positions 5 and 10
     * reuse the key for position 0.
     */
    private static String decodeString(String text) {
        char[] charArray = text.toCharArray();

        for (int x = 0; x < charArray.length; x++) {
            switch (x % 5) {
            case 0: charArray[x] = (char)(charArray[x] ^ 'r'); break;
            case 1: charArray[x] = (char)(charArray[x] ^ 'N'); break;
            case 2: charArray[x] = (char)(charArray[x] ^ 'i'); break;
            case 3: charArray[x] = (char)(charArray[x] ^ '\034'); break;
            default: charArray[x] = (char)(charArray[x] ^ 'y'); break;
            }
        }

        return new String(charArray);
    }

}
