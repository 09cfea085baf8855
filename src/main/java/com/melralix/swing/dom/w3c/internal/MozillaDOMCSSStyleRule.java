/*
 * Adds selector text and the style declaration to the rule wrapper it extends, using the same
 * performDOMOperation argument layout and the inherited Pointer handle. getSelectorText and
 * getStyle return null when the reply has the wrong type and checks are on. setSelectorText reads
 * slot 2 as a status and throws a DOMException for codes that isErrorCode accepts.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.css.CSSStyleDeclaration;
import com.melralix.swing.dom.w3c.css.CSSStyleRule;

public class MozillaDOMCSSStyleRule
  extends MozillaDOMCSSRule
  implements CSSStyleRule
{
  public MozillaDOMCSSStyleRule(int pointer)
  {
    super(pointer);
  }
  
  public String getSelectorText()
  {
    Object[] args = new Object[] { Integer.valueOf(1076), new ResultHolder(), null, Integer.valueOf(Pointer), "" };
    String result = null;
    Object value = DOMBridgeLibrary.performDOMOperation(args);
    // With bypassChecks set, the instanceof test is skipped and a wrong reply type fails at the
    // cast instead of returning null.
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
  
  public CSSStyleDeclaration getStyle()
  {
    Object[] args = new Object[] { Integer.valueOf(1078), new ResultHolder(), null, Integer.valueOf(Pointer), "" };
    CSSStyleDeclaration result = null;
    Object value = DOMBridgeLibrary.performDOMOperation(args);
    // Returns whatever declaration object the bridge hands back, or null if it is not a
    // CSSStyleDeclaration while checks are on.
    Object checked = value;
    if (!MozillaDOMNode.bypassChecks)
    {
      if (!(checked instanceof CSSStyleDeclaration)) {
        return result;
      }
      checked = value;
    }
    result = (CSSStyleDeclaration)checked;
    return result;
  }
  
  public void setSelectorText(String selectorText)
    throws DOMException
  {
    boolean bypassChecks = MozillaDOMNode.bypassChecks;
    // selectorText follows the shared prefix in slot 5.
    Object[] args = new Object[] { Integer.valueOf(1077), new ResultHolder(), null, Integer.valueOf(Pointer), "", selectorText };
    DOMBridgeLibrary.performDOMOperation(args);
    Object status = args[2];
    if (!bypassChecks)
    {
      if (status == null) {
        return;
      }
      status = args[2];
    }
    // A non-Integer status becomes 0 and, with checks on, returns without throwing.
    int errorCode = status instanceof Integer ? ((Integer)status).intValue() : 0;
    if (!bypassChecks)
    {
      if (errorCode == 0) {
        return;
      }
      errorCode = (Integer)args[2];
    }
    if (DOMBridgeLibrary.isErrorCode(errorCode)) {
      throw new DOMException((short)errorCode, decodeXor3(""));
    }
  }
  
  // XORs each character with a five-value repeating key
  private static String decodeXor3(String s)
  {
    char[] chars = s.toCharArray();
    int length = chars.length;
    for (int index = 0; index < length; index++)
    {
      char c = chars[index];
      int key;
      // Keys repeat every five characters, e.g. index 9 uses the default key because 9 % 5 = 4.
      switch (index % 5)
      {
      case 0: 
        key = 26;
        break;
      case 1: 
        key = 11;
        break;
      case 2: 
        key = 46;
        break;
      case 3: 
        key = 109;
        break;
      default: 
        key = 53;
      }
      chars[index] = (char)(c ^ key);
    }
    return new String(chars);
  }
}
