/*
 * Exposes a table row's attributes and cell operations by sending each public call through
 * DOMBridgeLibrary.performDOMOperation with an Object array. Slot 0 holds an operation code, slot
 * 1 a new ResultHolder, slot 2 starts null for the bridge to fill with a status, slot 3
 * this.Pointer, slot 4 an empty string, and slot 5 the argument when there is one. Getters keep
 * the returned object only when it has the expected type, unless MozillaDOMNode.bypassChecks is
 * set. deleteCell and insertCell then read slot 2 and throw DOMException when
 * DOMBridgeLibrary.isErrorCode accepts it. The setters ignore both result and status.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.html2.HTMLCollection;
import com.melralix.swing.dom.w3c.html2.HTMLElement;
import com.melralix.swing.dom.w3c.html2.HTMLTableRowElement;

public class MozillaDOMHTMLTableRowElement extends MozillaDOMHTMLElement implements HTMLTableRowElement
{
  /**
   * Package-private, so only this package creates rows; the pointer goes to the superclass, and
   * each operation below sends this.Pointer in slot 3.
   */
  MozillaDOMHTMLTableRowElement(int pointer)
  {
    super(pointer);
  }
  
  /**
   * Sends the index in slot 5 and ignores the returned object; success or failure is judged only
   * from what the bridge leaves in slot 2.
   */
  public void deleteCell(int index)
    throws DOMException
  {
    // The static flag is copied once so every check below sees the same setting for the whole
    // call.
    boolean bypass = MozillaDOMNode.bypassChecks;
    Object[] args = new Object[6];
    args[0] = new Integer(618);
    args[1] = new ResultHolder();
    args[2] = null;
    args[3] = new Integer(this.Pointer);
    args[4] = "";
    args[5] = new Integer(index);
    DOMBridgeLibrary.performDOMOperation(args);
    // args[2] receives the native status code, if any
    Object status;
    // With checks on, a null status counts as success and the method returns without error.
    if (((status = args[2]) == null) && (!bypass)) {
      return;
    }
    
    int i;
    // A status of any type other than Integer is also taken as success when checks are on; here i
    // is only a 1-or-0 type flag, not the code.
    if (((i = ((status = args[2]) instanceof Integer) ? 1 : 0) == 0) && (!bypass)) {
      return;
    }
    
    // Turns the flag into the real code only when it is 1; with bypass set and no Integer in slot
    // 2, the flag stays 0 and isErrorCode is asked about 0 instead of a cast being tried. Example:
    // slot 2 holds Integer 5, so i goes from 1 to 5.
    if (DOMBridgeLibrary.isErrorCode(i = i == 0 ? 0 : ((Integer)args[2]).intValue())) {
      // The code is narrowed to short, so values outside -32768 to 32767 wrap; for example 65537
      // becomes 1.
      throw new DOMException((short)i, decodeRowString(""));
    }
  }
  
  /**
   * Returns null when the bridge yields anything but a String and bypass is off; with bypass on,
   * the result is cast without the type test, so a null result passes through as null.
   */
  public String getAlign()
  {
    String value = null;
    Object[] args = new Object[5];
    args[0] = new Integer(607);
    args[1] = new ResultHolder();
    args[2] = null;
    args[3] = new Integer(this.Pointer);
    args[4] = "";
    Object result = DOMBridgeLibrary.performDOMOperation(args);
    if (((result instanceof String)) || (MozillaDOMNode.bypassChecks)) {
      value = (String)result;
    }
    return value;
  }
  
  /**
   * Follows the getAlign pattern with its own operation code; no status is read, so a failed
   * lookup shows only as a null return.
   */
  public String getBgColor()
  {
    String value = null;
    Object[] args = new Object[5];
    args[0] = new Integer(609);
    args[1] = new ResultHolder();
    args[2] = null;
    args[3] = new Integer(this.Pointer);
    args[4] = "";
    Object result = DOMBridgeLibrary.performDOMOperation(args);
    if (((result instanceof String)) || (MozillaDOMNode.bypassChecks)) {
      value = (String)result;
    }
    return value;
  }
  
  /**
   * Returns the collection object the bridge hands back; a result that is not an HTMLCollection
   * gives null unless bypass is set.
   */
  public HTMLCollection getCells()
  {
    HTMLCollection collection = null;
    Object[] args = new Object[5];
    args[0] = new Integer(606);
    args[1] = new ResultHolder();
    args[2] = null;
    args[3] = new Integer(this.Pointer);
    args[4] = "";
    Object result = DOMBridgeLibrary.performDOMOperation(args);
    if (((result instanceof HTMLCollection)) || (MozillaDOMNode.bypassChecks)) {
      collection = (HTMLCollection)result;
    }
    return collection;
  }
  
  /**
   * Same String getter pattern; slot 2 is never read here.
   */
  public String getCh()
  {
    String value = null;
    Object[] args = new Object[5];
    args[0] = new Integer(611);
    args[1] = new ResultHolder();
    args[2] = null;
    args[3] = new Integer(this.Pointer);
    args[4] = "";
    Object result = DOMBridgeLibrary.performDOMOperation(args);
    if (((result instanceof String)) || (MozillaDOMNode.bypassChecks)) {
      value = (String)result;
    }
    return value;
  }
  
  /**
   * Same String getter pattern with a separate operation code from getCh.
   */
  public String getChOff()
  {
    String value = null;
    Object[] args = new Object[5];
    args[0] = new Integer(613);
    args[1] = new ResultHolder();
    args[2] = null;
    args[3] = new Integer(this.Pointer);
    args[4] = "";
    Object result = DOMBridgeLibrary.performDOMOperation(args);
    if (((result instanceof String)) || (MozillaDOMNode.bypassChecks)) {
      value = (String)result;
    }
    return value;
  }
  
  /**
   * Returns 0 for any non-Integer result, with or without bypass, because unboxing runs only when
   * the type flag is 1; a 0 return therefore cannot be told apart from a missing result.
   */
  public int getRowIndex()
  {
    int i = 0;
    Object[] args = new Object[5];
    args[0] = new Integer(604);
    args[1] = new ResultHolder();
    args[2] = null;
    args[3] = new Integer(this.Pointer);
    args[4] = "";
    Object result = DOMBridgeLibrary.performDOMOperation(args);
    // i first holds 1 when result is an Integer and 0 otherwise; for example Integer 3 gives flag
    // 1, and the next line replaces it with 3.
    if (((i = ((result instanceof Integer) ? 1 : 0) == 0 ? 0 : 1) != 0) || (MozillaDOMNode.bypassChecks)) {
      i = i == 0 ? 0 : ((Integer)result).intValue();
    }
    return i;
  }
  
  /**
   * Works like getRowIndex with its own operation code, and also returns 0 for a non-Integer
   * result.
   */
  public int getSectionRowIndex()
  {
    int i = 0;
    Object[] args = new Object[5];
    args[0] = new Integer(605);
    args[1] = new ResultHolder();
    args[2] = null;
    args[3] = new Integer(this.Pointer);
    args[4] = "";
    Object result = DOMBridgeLibrary.performDOMOperation(args);
    if (((i = ((result instanceof Integer) ? 1 : 0) == 0 ? 0 : 1) != 0) || (MozillaDOMNode.bypassChecks)) {
      i = i == 0 ? 0 : ((Integer)result).intValue();
    }
    return i;
  }
  
  public String getVAlign()
  {
    String value = null;
    Object[] args = new Object[5];
    args[0] = new Integer(615);
    args[1] = new ResultHolder();
    args[2] = null;
    args[3] = new Integer(this.Pointer);
    args[4] = "";
    Object result = DOMBridgeLibrary.performDOMOperation(args);
    if (((result instanceof String)) || (MozillaDOMNode.bypassChecks)) {
      value = (String)result;
    }
    return value;
  }
  
  /**
   * Keeps the element the bridge returns before the status is checked, so a null or non-Integer
   * status returns that element, which is null if it was not an HTMLElement and bypass is off; an
   * error code drops the element and throws.
   */
  public HTMLElement insertCell(int index)
    throws DOMException
  {
    HTMLElement element = null;
    boolean bypass = MozillaDOMNode.bypassChecks;
    Object[] args = new Object[6];
    args[0] = new Integer(617);
    args[1] = new ResultHolder();
    args[2] = null;
    args[3] = new Integer(this.Pointer);
    args[4] = "";
    args[5] = new Integer(index);
    Object result = DOMBridgeLibrary.performDOMOperation(args);
    if (((result instanceof HTMLElement)) || (bypass)) {
      // Under bypass the raw result is cast with no type test; otherwise the instanceof check just
      // made has already held.
      element = (HTMLElement)(bypass ? result : (HTMLElement)result);
    }
    int i;
    // From here on, result is reused to hold the status taken from slot 2.
    if (((result = args[2]) == null) && (!bypass)) {
      return element;
    }
    if (((i = ((result = args[2]) instanceof Integer) ? 1 : 0) == 0) && (!bypass)) {
      return element;
    }
    if (DOMBridgeLibrary.isErrorCode(i = i == 0 ? 0 : ((Integer)args[2]).intValue())) {
      throw new DOMException((short)i, decodeRowString(""));
    }
    return element;
  }
  
  /**
   * Sends value in slot 5 and returns without reading the result or slot 2, so the caller learns
   * nothing of a failure in the bridge.
   */
  public void setAlign(String value)
  {
    Object[] args = new Object[6];
    args[0] = new Integer(608);
    args[1] = new ResultHolder();
    args[2] = null;
    args[3] = new Integer(this.Pointer);
    args[4] = "";
    args[5] = value;
    DOMBridgeLibrary.performDOMOperation(args);
  }
  
  /**
   * Same fire-and-forget setter pattern as setAlign.
   */
  public void setBgColor(String value)
  {
    Object[] args = new Object[6];
    args[0] = new Integer(610);
    args[1] = new ResultHolder();
    args[2] = null;
    args[3] = new Integer(this.Pointer);
    args[4] = "";
    args[5] = value;
    DOMBridgeLibrary.performDOMOperation(args);
  }
  
  /**
   * Same setter pattern; value may be null and is passed on as is.
   */
  public void setCh(String value)
  {
    Object[] args = new Object[6];
    args[0] = new Integer(612);
    args[1] = new ResultHolder();
    args[2] = null;
    args[3] = new Integer(this.Pointer);
    args[4] = "";
    args[5] = value;
    DOMBridgeLibrary.performDOMOperation(args);
  }
  
  /**
   * Same setter pattern with its own operation code.
   */
  public void setChOff(String value)
  {
    Object[] args = new Object[6];
    args[0] = new Integer(614);
    args[1] = new ResultHolder();
    args[2] = null;
    args[3] = new Integer(this.Pointer);
    args[4] = "";
    args[5] = value;
    DOMBridgeLibrary.performDOMOperation(args);
  }
  
  /**
   * Same setter pattern; no status is checked.
   */
  public void setVAlign(String value)
  {
    Object[] args = new Object[6];
    args[0] = new Integer(616);
    args[1] = new ResultHolder();
    args[2] = null;
    args[3] = new Integer(this.Pointer);
    args[4] = "";
    args[5] = value;
    DOMBridgeLibrary.performDOMOperation(args);
  }
  
  // XORs each character with a key chosen by its position modulo 5
  private static String decodeRowString(String encoded)
  {
    // toCharArray gives a fresh array, so the input String stays unchanged and the result is built
    // from the altered copy.
    char[] chars;
    int i = 0;
    // The keys repeat every five characters; XOR is its own inverse, so applying the method twice
    // restores the input.
    for (int j = (chars = encoded.toCharArray()).length; 
      i < j; i++) {
      switch (i % 5)
      {
      case 0: 
        chars[i] = ((char)(chars[i] ^ 0x14));
        break;
      case 1: 
        chars[i] = ((char)(chars[i] ^ 0x72));
        break;
      case 2: 
        chars[i] = ((char)(chars[i] ^ 0x8));
        break;
      case 3: 
        chars[i] = ((char)(chars[i] ^ 0x7F));
        break;
      default: 
        chars[i] = ((char)(chars[i] ^ 0x75));
      }
    }
    return new String(chars);
  }
}
