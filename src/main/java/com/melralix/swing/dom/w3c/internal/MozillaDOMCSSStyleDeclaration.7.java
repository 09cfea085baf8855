package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.css.CSS2Properties;
import com.melralix.swing.dom.w3c.css.CSSStyleDeclaration;

// Style property setters: each passes a value to the browser bridge and throws a
// DOMException when the bridge reports a failure.
public class MozillaDOMCSSStyleDeclaration extends MozillaDOMWRSupports implements CSSStyleDeclaration, CSS2Properties {

    public void setOrphans(String orphans)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(926),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            orphans
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setOutline(String outline)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(928),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            outline
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setOutlineColor(String outlineColor)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(930),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            outlineColor
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setOutlineStyle(String outlineStyle)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(932),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            outlineStyle
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setOutlineWidth(String outlineWidth)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(934),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            outlineWidth
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setOverflow(String overflow)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(936),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            overflow
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setPadding(String padding)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(938),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            padding
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setPaddingBottom(String paddingBottom)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(944),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            paddingBottom
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setPaddingLeft(String paddingLeft)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(946),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            paddingLeft
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setPaddingRight(String paddingRight)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(942),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            paddingRight
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setPaddingTop(String paddingTop)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(940),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            paddingTop
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setPage(String page)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(948),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            page
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setPageBreakAfter(String pageBreakAfter)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(950),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            pageBreakAfter
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setPageBreakBefore(String pageBreakBefore)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(952),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            pageBreakBefore
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setPageBreakInside(String pageBreakInside)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(954),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            pageBreakInside
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setPause(String pause)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(956),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            pause
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setPauseAfter(String pauseAfter)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(958),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            pauseAfter
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setPauseBefore(String pauseBefore)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(960),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            pauseBefore
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setPitch(String pitch)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(962),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            pitch
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setPitchRange(String pitchRange)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(964),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            pitchRange
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setPlayDuring(String playDuring)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(966),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            playDuring
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setPosition(String position)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(968),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            position
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setQuotes(String quotes)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(970),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            quotes
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setRichness(String richness)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(972),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            richness
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }

    public void setRight(String right)
        throws DOMException {
        boolean bypassChecks = MozillaDOMNode.bypassChecks;
        Object[] args = new Object[] {
            new Integer(974),
            new ResultHolder(),
            null,               // 2 - error code set by the bridge
            new Integer(Pointer),
            "",
            right
        };
        DOMBridgeLibrary.performDOMOperation(args);
        Object result = args[2];
        if (!bypassChecks) {
            if (result == null) {
                return;
            }
            result = args[2];
        }
        int error = result instanceof Integer ? 1 : 0;
        if (!bypassChecks) {
            if (error == 0) {
                return;
            }
            error = (Integer) args[2];
        }
        if (DOMBridgeLibrary.isError(error))
            throw new DOMException((short) error, decodeString(""));
    }
}
