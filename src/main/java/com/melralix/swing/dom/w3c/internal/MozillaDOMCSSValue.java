/*
 * Base wrapper for native CSS values, extended by the primitive-value class, that reads and writes
 * the value's text and reads its value-type code through DOMBridgeLibrary.performDOMOperation
 * using the inherited Pointer handle. Getters rely only on the reply's type, while setCssText also
 * checks the status in slot 2 and can throw a DOMException.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.css.CSSValue;

public class MozillaDOMCSSValue
  extends MozillaDOMWRSupports
  implements CSSValue
{
  /**
   * Package-private, so code outside this package obtains instances only through subclasses such
   * as the public primitive-value wrapper.
   */
  MozillaDOMCSSValue(int pointer)
  {
    super(pointer);
  }
  
  public String getCssText()
  {
    Object[] args = new Object[] { Integer.valueOf(1040), new ResultHolder(), null, Integer.valueOf(Pointer), "" };
    String result = null;
    Object value = DOMBridgeLibrary.performDOMOperation(args);
    // With checks on, a non-String reply returns null; with checks off, null passes the cast and
    // any other type throws ClassCastException.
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
  
  public short getCssValueType()
  {
    short type = 0;
    Object[] args = new Object[] { Integer.valueOf(1042), new ResultHolder(), null, Integer.valueOf(Pointer), "" };
    Object value = DOMBridgeLibrary.performDOMOperation(args);
    // A non-Integer reply gives 0, and an Integer is returned cast to short in both modes; slot 2
    // is not consulted.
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
    Object[] args = new Object[] { Integer.valueOf(1041), new ResultHolder(), null, Integer.valueOf(Pointer), "", cssText };
    DOMBridgeLibrary.performDOMOperation(args);
    // A null status, or a status of 0 or a non-Integer while checks are on, returns without
    // throwing; anything else goes to isErrorCode.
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
      // The key index cycles 0 to 4, so a ten-character input uses each key exactly twice.
      switch (index % 5)
      {
      case 0: 
        key = 58;
        break;
      case 1: 
        key = 71;
        break;
      case 2: 
        key = 27;
        break;
      case 3: 
        key = 8;
        break;
      default: 
        key = 91;
      }
      chars[index] = (char)(c ^ key);
    }
    return new String(chars);
  }
}
