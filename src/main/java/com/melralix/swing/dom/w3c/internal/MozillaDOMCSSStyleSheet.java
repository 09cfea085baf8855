/*
 * Wraps a native CSS style sheet by its Pointer and maps rule listing, owner lookup, rule
 * insertion and deletion onto DOMBridgeLibrary.performDOMOperation. Each call builds the shared
 * argument array. deleteRule and insertRule read slot 2 back as a status that
 * DOMBridgeLibrary.isErrorCode can turn into a DOMException. insertRule differs from the rest:
 * with MozillaDOMNode.bypassChecks set, it returns the bridge's reply as an int without consulting
 * the status at all.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.css.CSSRule;
import com.melralix.swing.dom.w3c.css.CSSRuleList;
import com.melralix.swing.dom.w3c.css.CSSStyleSheet;

public class MozillaDOMCSSStyleSheet
  extends MozillaDOMStyleSheet
  implements CSSStyleSheet
{
  public MozillaDOMCSSStyleSheet(int pointer)
  {
    super(pointer);
  }
  
  public void deleteRule(int index)
    throws DOMException
  {
    boolean bypassChecks = MozillaDOMNode.bypassChecks;
    // index is not checked here; it goes to the bridge in slot 5, and any rejection comes back
    // only as the status in slot 2.
    Object[] args = new Object[] { Integer.valueOf(1054), new ResultHolder(), null, Integer.valueOf(Pointer), "", Integer.valueOf(index) };
    DOMBridgeLibrary.performDOMOperation(args);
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
  
  public CSSRuleList getCssRules()
  {
    Object[] args = new Object[] { Integer.valueOf(1052), new ResultHolder(), null, Integer.valueOf(Pointer), "" };
    CSSRuleList result = null;
    Object value = DOMBridgeLibrary.performDOMOperation(args);
    // With checks on, a reply that is not a CSSRuleList, null included, returns null.
    Object checked = value;
    if (!MozillaDOMNode.bypassChecks)
    {
      if (!(checked instanceof CSSRuleList)) {
        return result;
      }
      checked = value;
    }
    result = (CSSRuleList)checked;
    return result;
  }
  
  public CSSRule getOwnerRule()
  {
    Object[] args = new Object[] { Integer.valueOf(1051), new ResultHolder(), null, Integer.valueOf(Pointer), "" };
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
  
  public int insertRule(String rule, int index)
    throws DOMException
  {
    boolean bypassChecks = MozillaDOMNode.bypassChecks;
    // rule and index follow the prefix in slots 5 and 6.
    Object[] args = new Object[] { Integer.valueOf(1053), new ResultHolder(), null, Integer.valueOf(Pointer), decodeXor(""), rule, Integer.valueOf(index) };
    int result = 0;
    Object value = DOMBridgeLibrary.performDOMOperation(args);
    // With checks on, an Integer reply becomes result and status switches to slot 2; with checks
    // off, status stays the reply itself.
    Object status = value;
    if (!bypassChecks)
    {
      if (status instanceof Integer) {
        result = (Integer)value;
      }
      status = args[2];
    }
    if (!bypassChecks)
    {
      if (status == null) {
        return result;
      }
      status = args[2];
    }
    // With checks off, check is the reply as an int, or 0 if it is not an Integer, and is returned
    // directly, e.g. a reply of 3 returns 3 whatever slot 2 holds.
    int check = status instanceof Integer ? ((Integer)status).intValue() : 0;
    if (bypassChecks) {
      return check;
    }
    // With checks on, a non-zero Integer status is re-read from slot 2 and mapped to 1 or 0 by
    // isErrorCode; 1 throws, and 0 falls through.
    if (check != 0)
    {
      int errorCode = (Integer)args[2];
      check = DOMBridgeLibrary.isErrorCode(errorCode) ? 1 : 0;
      if (bypassChecks) {
        return check;
      }
      if (check != 0) {
        throw new DOMException((short)errorCode, decodeXor(""));
      }
    }
    // Reached when the status is 0, not an Integer, or not an error code, and returns the reply
    // read earlier, or 0 if it was not an Integer.
    return result;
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
      // Keys repeat every five characters, so characters 1 and 6 are XORed with the same key.
      switch (index % 5)
      {
      case 0: 
        key = 31;
        break;
      case 1: 
        key = 43;
        break;
      case 2: 
        key = 124;
        break;
      case 3: 
        key = 86;
        break;
      default: 
        key = 123;
      }
      chars[index] = (char)(c ^ key);
    }
    return new String(chars);
  }
}
