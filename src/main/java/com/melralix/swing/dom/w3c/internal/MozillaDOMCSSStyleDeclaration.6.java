package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.css.CSS2Properties;
import com.melralix.swing.dom.w3c.css.CSSStyleDeclaration;

public class MozillaDOMCSSStyleDeclaration extends MozillaDOMWRSupports implements
        CSSStyleDeclaration, CSS2Properties {
    public void setFontSize(String fontSize) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(876),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		fontSize
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setFontSizeAdjust(String fontSizeAdjust) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(878),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		fontSizeAdjust
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setFontStretch(String fontStretch) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(880),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		fontStretch
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setFontStyle(String fontStyle) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(882),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		fontStyle
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setFontVariant(String fontVariant) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(884),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		fontVariant
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setFontWeight(String fontWeight) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(886),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		fontWeight
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setHeight(String height) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(888),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		height
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setLeft(String left) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(890),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		left
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setLetterSpacing(String letterSpacing) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(892),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		letterSpacing
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setLineHeight(String lineHeight) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(894),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		lineHeight
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setListStyle(String listStyle) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(896),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		listStyle
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setListStyleImage(String listStyleImage) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(898),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		listStyleImage
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setListStylePosition(String listStylePosition) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(900),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		listStylePosition
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setListStyleType(String listStyleType) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(902),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		listStyleType
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setMargin(String margin) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(904),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		margin
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setMarginBottom(String marginBottom) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(910),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		marginBottom
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setMarginLeft(String marginLeft) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(912),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		marginLeft
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setMarginRight(String marginRight) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(908),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		marginRight
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setMarginTop(String marginTop) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(906),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		marginTop
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setMarkerOffset(String markerOffset) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(914),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		markerOffset
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setMarks(String marks) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(916),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		marks
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setMaxHeight(String maxHeight) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(918),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		maxHeight
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setMaxWidth(String maxWidth) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(920),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		maxWidth
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setMinHeight(String minHeight) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(922),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		minHeight
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
    public void setMinWidth(String minWidth) throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
    	ResultHolder resultHolder = new ResultHolder();
    	Object[] args = new Object[] {
   		new Integer(924),
  		resultHolder,
  		null,
  		new Integer(Pointer),
  		"",
  		minWidth
    	};
    	DOMBridgeLibrary.performDOMOperation(args);
    	// the native call leaves its status code in slot 2
    	Object obj = args[2];
        if (!bypassChecks && obj == null) {
            return;
        }
        int rc = obj instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (rc == 0) {
                return;
            }
            rc = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(rc)) {
            throw new DOMException((short) rc, decodeString(""));
        }
    }
}
