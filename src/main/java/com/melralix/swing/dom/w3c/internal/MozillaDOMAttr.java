package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.Attr;
import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.Element;

/**
 * Internal implementation class
 *
 */
public class MozillaDOMAttr extends MozillaDOMNode implements Attr {

    MozillaDOMAttr(int thisPtr) {
        super(thisPtr);
    }

    /* (non-Javadoc)
     * @see com.melralix.swing.dom.w3c.Attr#getName()
     */
    public String getName() {
        // Initialize return value to null, which is returned on error.
        Object returnValue = null;

        boolean wrappedOK = false;

        Object varEntry = DOMBridgeLibrary.performDOMOperation(new Object[] {
            new Integer(65),
            new ResultHolder(), null,
            new Integer(this.Pointer),
            ""
        });

        if (MozillaDOMNode.bypassChecks) {
            returnValue = (String)varEntry;
            wrappedOK = true;
        } else {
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
     * @see com.melralix.swing.dom.w3c.Attr#getSpecified()
     */
    public boolean getSpecified() {
        // Initialize return value to null; false is returned on error.
        Object returnValue = null;

        boolean wrappedOK = false;

        Object varEntry = DOMBridgeLibrary.performDOMOperation(new Object[] {
            new Integer(66),
            new ResultHolder(), null,
            new Integer(this.Pointer),
            ""
        });

        if (MozillaDOMNode.bypassChecks) {
            returnValue = new Integer(varEntry instanceof Integer ? ((Integer)varEntry).intValue() : 0);
            wrappedOK = true;
        } else {
            if (varEntry instanceof Integer) {
                returnValue = new Integer(((Integer) varEntry).intValue() == 0 ? 0 : 1);
                wrappedOK = true;
            }
        }

        if (wrappedOK) {
            return ((Integer) returnValue).intValue() > 0;
        } else {
            return false;  // There was an error or something caused the variant to be an unexpected type
        }

    }

    /* (non-Javadoc)
     * @see com.melralix.swing.dom.w3c.Attr#getValue()
     */
    public String getValue() {
        // Initialize return value to null, which is returned on error.
        Object returnValue = null;

        boolean wrappedOK = false;

        Object varEntry = DOMBridgeLibrary.performDOMOperation(new Object[] {
            new Integer(67),
            new ResultHolder(), null,
            new Integer(this.Pointer),
            ""
        });

        if (MozillaDOMNode.bypassChecks) {
            returnValue = (String)varEntry;
            wrappedOK = true;
        } else {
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
     * @see com.melralix.swing.dom.w3c.Attr#setValue(java.lang.String)
     */
    public void setValue(String value) throws DOMException {
        Object errorObj = null;

        Object[] args = new Object[] {
            new Integer(68),
            new ResultHolder(), null,
            new Integer(this.Pointer),
            "",
            value
        };
        DOMBridgeLibrary.performDOMOperation(args);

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
     * @see com.melralix.swing.dom.w3c.Attr#getOwnerElement()
     */
    public Element getOwnerElement() {
        // Initialize return value to null, which is returned on error.
        Object returnValue = null;

        boolean wrappedOK = false;

        Object varEntry = DOMBridgeLibrary.performDOMOperation(new Object[] {
            new Integer(69),
            new ResultHolder(), null,
            new Integer(this.Pointer),
            ""
        });

        if (MozillaDOMNode.bypassChecks) {
            returnValue = (Element)varEntry;
            wrappedOK = true;
        } else {
            if (varEntry instanceof Element) {
                returnValue = varEntry;
                wrappedOK = true;
            }
        }

        if (wrappedOK) {
            return (Element) returnValue;
        } else {
            return null;  // There was an error or something caused the variant to be an unexpected type
        }

    }

    private static String decodeString(String text) {
        char[] charArray = text.toCharArray();

        for (int x = 0; x < charArray.length; x++) {
            switch (x % 5) {
            case 0: charArray[x] = (char)(charArray[x] ^ '^'); break;
            case 1: charArray[x] = (char)(charArray[x] ^ '\b'); break;
            case 2: charArray[x] = (char)(charArray[x] ^ 'B'); break;
            case 3: charArray[x] = (char)(charArray[x] ^ '\006'); break;
            default: charArray[x] = (char)(charArray[x] ^ 'W'); break;
            }
        }

        return new String(charArray);
    }

}
