/*
 * Exposes a native CSS rule, addressed by the inherited Pointer, through
 * DOMBridgeLibrary.performDOMOperation calls. Each call passes an operation number, a fresh
 * ResultHolder, a null status slot, the Pointer and a string, followed by any arguments. Getters
 * only inspect the returned value, while setCssText also reads slot 2 back and turns an error code
 * into a DOMException. MozillaDOMNode.bypassChecks decides whether returned values are
 * type-checked or cast directly.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.css.CSSRule;
import com.melralix.swing.dom.w3c.css.CSSStyleSheet;

public class MozillaDOMCSSRule
  extends MozillaDOMWRSupports
  implements CSSRule
{
  MozillaDOMCSSRule(int pointer)
  {
    super(pointer);
  }
  
  public String getCssText()
  {
    Object[] args = new Object[] { Integer.valueOf(1024), new ResultHolder(), null, Integer.valueOf(Pointer), "" };
    String result = null;
    Object value = DOMBridgeLibrary.performDOMOperation(args);
    // With checks on, a reply of the wrong type or null returns null; with checks off the final
    // cast accepts null but throws ClassCastException for a wrong type.
    Object checked = value;
    if (!MozillaDOMNode.bypassChecks)
    {
      if (!(checked instanceof String)) {
        return result;
      }
      checked = value;
    }
    result = (String)checked;
    return result;
  }
  
  public CSSRule getParentRule()
  {
    Object[] args = new Object[] { Integer.valueOf(1027), new ResultHolder(), null, Integer.valueOf(Pointer), "" };
    CSSRule result = null;
    Object value = DOMBridgeLibrary.performDOMOperation(args);
    Object checked = value;
    if (!MozillaDOMNode.bypassChecks)
    {
      if (!(checked instanceof CSSRule)) {
        return result;
      }
      checked = value;
    }
    result = (CSSRule)checked;
    return result;
  }
  
  public CSSStyleSheet getParentStyleSheet()
  {
    Object[] args = new Object[] { Integer.valueOf(1026), new ResultHolder(), null, Integer.valueOf(Pointer), "" };
    CSSStyleSheet result = null;
    Object value = DOMBridgeLibrary.performDOMOperation(args);
    Object checked = value;
    if (!MozillaDOMNode.bypassChecks)
    {
      if (!(checked instanceof CSSStyleSheet)) {
        return result;
      }
      checked = value;
    }
    result = (CSSStyleSheet)checked;
    return result;
  }
  
  public short getType()
  {
    Object[] args = new Object[] { Integer.valueOf(1023), new ResultHolder(), null, Integer.valueOf(Pointer), "" };
    short type = 0;
    Object value = DOMBridgeLibrary.performDOMOperation(args);
    // A non-Integer reply maps to 0, and an Integer reply is cast to short in either mode.
    int result = value instanceof Integer ? ((Integer)value).intValue() : 0;
    if (!MozillaDOMNode.bypassChecks)
    {
      if (result != 0) {
        type = ((Integer)value).shortValue();
      }
      result = type;
    }
    return (short)result;
  }
  
  public void setCssText(String cssText)
    throws DOMException
  {
    boolean bypassChecks = MozillaDOMNode.bypassChecks;
    Object[] args = new Object[] { Integer.valueOf(1025), new ResultHolder(), null, Integer.valueOf(Pointer), "", cssText };
    DOMBridgeLibrary.performDOMOperation(args);
    // With checks on, a null or 0 status returns early; otherwise isErrorCode decides whether to
    // throw, with the code narrowed to short.
    Object status = args[2];
    if (!bypassChecks)
    {
      if (status == null) {
        return;
      }
      status = args[2];
    }
    int errorCode = status instanceof Integer ? ((Integer)status).intValue() : 0;
    if (!bypassChecks)
    {
      if (errorCode == 0) {
        return;
      }
      errorCode = (Integer)args[2];
    }
    if (DOMBridgeLibrary.isErrorCode(errorCode)) {
      throw new DOMException((short)errorCode, decodeXor(""));
    }
  }
  
  // XORs each character with a five-value repeating key
  private static String decodeXor(String s)
  {
    char[] chars = s.toCharArray();
    int length = chars.length;
    for (int index = 0; index < length; index++)
    {
      char c = chars[index];
      int key;
      // index % 5 picks one of five keys, so characters 0, 5 and 10 share the first key.
      switch (index % 5)
      {
      case 0: 
        key = 12;
        break;
      case 1: 
        key = 26;
        break;
      case 2: 
        key = 83;
        break;
      case 3: 
        key = 41;
        break;
      default: 
        key = 11;
      }
      chars[index] = (char)(c ^ key);
    }
    return new String(chars);
  }
}
