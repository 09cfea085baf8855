package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.css.CSS2Properties;
import com.melralix.swing.dom.w3c.css.CSSStyleDeclaration;

/**
 * Internal class, representing a Mozilla DOM <code>CSSStyleDeclaration</code>
 *
 * @see CSSStyleDeclaration
 */
public class MozillaDOMCSSStyleDeclaration extends MozillaDOMWRSupports   implements CSSStyleDeclaration , CSS2Properties {

    // CSS2Properties
    /////////////////////////////////////////////

    // Getters pass {operation id, result holder, error slot, node pointer, ""} to the native bridge;
    // the value comes back as the return value and is only kept when it is a String.
    public String getWidows() {
        Object[] args = new Object[5];
        args[0] = new Integer(1015);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        String oldValue = null;

        // get property
        Object result = DOMBridgeLibrary.performDOMOperation(args);
        Object checked = result;
        if (!MozillaDOMNode.uncheckedMode) {
            if (!(checked instanceof String)) {
                return oldValue;
            }
            checked = result;
        }
        oldValue = (String) checked;
        return oldValue;
    }

    public String getWidth() {
        Object[] args = new Object[5];
        args[0] = new Integer(1017);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        String oldValue = null;

        // get property
        Object result = DOMBridgeLibrary.performDOMOperation(args);
        Object checked = result;
        if (!MozillaDOMNode.uncheckedMode) {
            if (!(checked instanceof String)) {
                return oldValue;
            }
            checked = result;
        }
        oldValue = (String) checked;
        return oldValue;
    }

    public String getWordSpacing() {
        Object[] args = new Object[5];
        args[0] = new Integer(1019);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        String oldValue = null;

        // get property
        Object result = DOMBridgeLibrary.performDOMOperation(args);
        Object checked = result;
        if (!MozillaDOMNode.uncheckedMode) {
            if (!(checked instanceof String)) {
                return oldValue;
            }
            checked = result;
        }
        oldValue = (String) checked;
        return oldValue;
    }

    public String getZIndex() {
        Object[] args = new Object[5];
        args[0] = new Integer(1021);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        String oldValue = null;

        // get property
        Object result = DOMBridgeLibrary.performDOMOperation(args);
        Object checked = result;
        if (!MozillaDOMNode.uncheckedMode) {
            if (!(checked instanceof String)) {
                return oldValue;
            }
            checked = result;
        }
        oldValue = (String) checked;
        return oldValue;
    }

    // Setters append the new value to the arguments; the bridge leaves an Integer
    // error code in the error slot when the operation fails.
    public void setAzimuth(String azimuth) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(780);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = azimuth;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    public void setBackground(String background) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(782);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = background;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    public void setBackgroundAttachment(String backgroundAttachment) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(784);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = backgroundAttachment;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    public void setBackgroundColor(String backgroundColor) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(786);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = backgroundColor;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    public void setBackgroundImage(String backgroundImage) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(788);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = backgroundImage;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    public void setBackgroundPosition(String backgroundPosition) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(790);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = backgroundPosition;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    public void setBackgroundRepeat(String backgroundRepeat) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(792);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = backgroundRepeat;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    public void setBorder(String border) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(794);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = border;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    public void setBorderBottom(String borderBottom) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(808);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderBottom;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    public void setBorderBottomColor(String borderBottomColor) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(816);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderBottomColor;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    public void setBorderBottomStyle(String borderBottomStyle) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(824);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderBottomStyle;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    public void setBorderBottomWidth(String borderBottomWidth) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(832);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderBottomWidth;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    public void setBorderCollapse(String borderCollapse) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(796);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderCollapse;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    public void setBorderColor(String borderColor) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(798);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderColor;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    public void setBorderLeft(String borderLeft) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(810);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderLeft;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    public void setBorderLeftColor(String borderLeftColor) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(818);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderLeftColor;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    public void setBorderLeftStyle(String borderLeftStyle) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(826);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderLeftStyle;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    public void setBorderLeftWidth(String borderLeftWidth) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(834);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderLeftWidth;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    public void setBorderRight(String borderRight) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(806);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderRight;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    public void setBorderRightColor(String borderRightColor) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(814);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderRightColor;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    public void setBorderRightStyle(String borderRightStyle) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(822);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderRightStyle;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    public void setBorderRightWidth(String borderRightWidth) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(830);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderRightWidth;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }

    public void setBorderSpacing(String borderSpacing) throws DOMException {
        boolean unchecked = MozillaDOMNode.uncheckedMode;
        Object[] args = new Object[6];
        args[0] = new Integer(800);
        args[1] = new ResultHolder();
        args[2] = null;
        args[3] = new Integer(Pointer);
        args[4] = "";
        args[5] = borderSpacing;

        // set property
        DOMBridgeLibrary.performDOMOperation(args);
        Object error = args[2];
        if (!unchecked) {
            if (error == null) {
                return;
            }
            error = args[2];
        }
        int code = error instanceof Integer ? 1 : 0;
        if (!unchecked) {
            if (code == 0) {
                return;
            }
            code = (Integer) args[2];
        }
        int errorCode = code;
        if (DOMBridgeLibrary.isDOMError(errorCode)) {
            throw new DOMException((short) errorCode, toMessage(""));
        }
    }
    
}
