package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.css.CSS2Properties;
import com.melralix.swing.dom.w3c.css.CSSStyleDeclaration;

// Border, box, cue, font and other CSS property setters that pass their values to the
// DOM bridge and raise a DOMException when the bridge reports an error.
public class MozillaDOMCSSStyleDeclaration extends MozillaDOMWRSupports
         implements CSSStyleDeclaration, CSS2Properties
{

  public void setBorderStyle(String border) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(802);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = border;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setBorderTop(String borderTop) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(804);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = borderTop;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setBorderTopColor(String borderTopColor) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(812);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = borderTopColor;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setBorderTopStyle(String borderTopStyle) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(820);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = borderTopStyle;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setBorderTopWidth(String borderTopWidth) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(828);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = borderTopWidth;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setBorderWidth(String borderWidth) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(836);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = borderWidth;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setBottom(String bottom) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(838);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = bottom;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setCaptionSide(String captionSide) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(840);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = captionSide;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setClear(String clear) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(842);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = clear;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setClip(String clip) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(844);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = clip;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setColor(String color) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(846);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = color;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setContent(String content) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(848);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = content;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setCounterIncrement(String counterIncrement) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(850);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = counterIncrement;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setCounterReset(String counterReset) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(852);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = counterReset;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setCssFloat(String cssFloat) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(870);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = cssFloat;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setCue(String cue) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(854);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = cue;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setCueAfter(String cueAfter) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(856);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = cueAfter;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setCueBefore(String cueBefore) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(858);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = cueBefore;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setCursor(String cursor) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(860);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = cursor;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setDirection(String direction) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(862);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = direction;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setDisplay(String display) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(864);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = display;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setElevation(String elevation) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(866);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = elevation;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setEmptyCells(String emptyCells) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(868);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = emptyCells;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setFont(String font) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(872);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = font;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

  public void setFontFamily(String fontFamily) throws DOMException {
    boolean restore = MozillaDOMNode.bypassChecks;
    Object results[] = new Object[6];
    results[0] = new Integer(874);
    results[1] = new ResultHolder();
    results[2] = null;
    results[3] = new Integer(Pointer);
    results[4] = "";
    results[5] = fontFamily;
    DOMBridgeLibrary.performDOMOperation(results);
    if(!restore && results[2] == null)
      return;
    int errorCode = results[2] instanceof Integer ? 1 : 0;
    if(!restore) {
      if(errorCode == 0)
        return;
      errorCode = ((Integer)results[2]).intValue();
    }
    boolean throwerror = DOMBridgeLibrary.isErrorCode(errorCode);
    if(throwerror) {
      String errorString = decodeString("");
      throw new DOMException((short)errorCode, errorString);
    }
  }

}
