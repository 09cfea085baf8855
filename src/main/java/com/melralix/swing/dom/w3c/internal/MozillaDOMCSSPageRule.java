/*
 * Gives a CSS page rule's selector text and style declaration by calling
 * DOMBridgeLibrary.performDOMOperation with the Pointer field this class inherits. Each getter
 * sends its own operation code and keeps the result only if it has the expected type, or casts it
 * unchecked when MozillaDOMNode.bypassChecks is set. setSelectorText places the new text after the
 * Pointer and then reads the error slot at index 2. It throws DOMException for codes that
 * isDOMError accepts.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.css.CSSPageRule;
import com.melralix.swing.dom.w3c.css.CSSStyleDeclaration;

/**
 * Internal implementation class
 *
 */
public class MozillaDOMCSSPageRule extends MozillaDOMCSSRule implements CSSPageRule {

    public MozillaDOMCSSPageRule(int thisPtr) {
        super(thisPtr);
    }


    /* (non-Javadoc)
     * @see com.melralix.swing.dom.w3c.css.CSSPageRule#getSelectorText()
     */
    public String getSelectorText() {
        // Initialize return value to null, which is returned on error.
        Object returnValue = null;

        boolean wrappedOK = false;

        Object varEntry = DOMBridgeLibrary.performDOMOperation(new Object[] {
            new Integer(1065),
            new ResultHolder(), null,
            new Integer(this.Pointer),
            ""
        });

        // With bypassChecks a null result returns null and any other non-String raises
        // ClassCastException.
        if (MozillaDOMNode.bypassChecks) {
            returnValue = (String)varEntry;
            wrappedOK = true;
        } else {
            // Without bypassChecks a result of any other type is dropped and null is returned.
            if (varEntry instanceof String) {
                returnValue = varEntry;
                wrappedOK = true;
            }
        }

        if (wrappedOK) {
            return (String) returnValue;
        } else {
            return null;  // There was an error or something caused the variant to be an unexpected type
        }

    }

    /* (non-Javadoc)
     * @see com.melralix.swing.dom.w3c.css.CSSPageRule#getStyle()
     */
    public CSSStyleDeclaration getStyle() {
        // Initialize return value to null, which is returned on error.
        Object returnValue = null;

        boolean wrappedOK = false;

        Object varEntry = DOMBridgeLibrary.performDOMOperation(new Object[] {
            new Integer(1067),
            new ResultHolder(), null,
            new Integer(this.Pointer),
            ""
        });

        // The style comes back as whatever object the bridge returned; no wrapper is built in this
        // method.
        if (MozillaDOMNode.bypassChecks) {
            returnValue = (CSSStyleDeclaration)varEntry;
            wrappedOK = true;
        } else {
            if (varEntry instanceof CSSStyleDeclaration) {
                returnValue = varEntry;
                wrappedOK = true;
            }
        }

        if (wrappedOK) {
            return (CSSStyleDeclaration) returnValue;
        } else {
            return null;  // There was an error or something caused the variant to be an unexpected type
        }

    }

    /* (non-Javadoc)
     * @see com.melralix.swing.dom.w3c.css.CSSPageRule#setSelectorText(java.lang.String)
     */
    public void setSelectorText(String selectorText) throws DOMException {
        Object errorObj = null;

        // Slot 2 starts null; a null slot after the call means no error was reported.
        Object[] args = new Object[] {
            new Integer(1066),
            new ResultHolder(), null,
            new Integer(this.Pointer),
            "",
            selectorText
        };
        DOMBridgeLibrary.performDOMOperation(args);

        // Under bypassChecks an absent or non-Integer error slot is treated as code 0 and passed
        // to isDOMError.
        if (MozillaDOMNode.bypassChecks) {
            errorObj = new Integer(args[2] instanceof Integer ? ((Integer)args[2]).intValue() : 0);
        } else {
            if (args[2] == null) { return; }      // No error value
            if (!(args[2] instanceof Integer)) { return; }  // Invalid type of error value
            errorObj = (Integer)args[2];      // OK
        }

        if (DOMBridgeLibrary.isDOMError(((Integer)errorObj).intValue())) {
            // shortValue keeps the low 16 bits of the code, so only codes that fit a short arrive
            // unchanged in the exception.
            throw new DOMException(((Integer) errorObj).shortValue(), decodeString(""));
        }

    }

    /**
     * Each character is XORed with a key picked by its index modulo 5, so index 7 uses the key for
     * index 2; the operation is its own inverse.
     */
    private static String decodeString(String text) {
        char[] charArray = text.toCharArray();

        for (int x = 0; x < charArray.length; x++) {
            switch (x % 5) {
            case 0: charArray[x] = (char)(charArray[x] ^ 'S'); break;
            case 1: charArray[x] = (char)(charArray[x] ^ '\023'); break;
            case 2: charArray[x] = (char)(charArray[x] ^ 'l'); break;
            case 3: charArray[x] = (char)(charArray[x] ^ 'H'); break;
            default: charArray[x] = (char)(charArray[x] ^ ' '); break;
            }
        }

        return new String(charArray);
    }

}
