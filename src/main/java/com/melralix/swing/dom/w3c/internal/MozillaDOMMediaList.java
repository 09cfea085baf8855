/*
 * Wraps a stylesheet media list: its length, item lookup, media text and the adding and removing
 * of media all pass an Object array to DOMBridgeLibrary.performDOMOperation. The array holds an
 * operation code, a new ResultHolder, a null status slot filled by the bridge, this.Pointer, an
 * empty string and, where needed, one argument. Getters keep only results of the expected type
 * unless MozillaDOMNode.bypassChecks is set. appendMedium, deleteMedium and setMediaText read the
 * status afterwards and throw DOMException for an error code, so unlike a plain setter,
 * setMediaText can fail loudly.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.stylesheets.MediaList;

public class MozillaDOMMediaList extends MozillaDOMWRSupports implements MediaList
{
  MozillaDOMMediaList(int pointer)
  {
    super(pointer);
  }
  
  /**
   * The medium string goes in slot 5; the returned object is ignored and only slot 2 decides the
   * outcome.
   */
  public void appendMedium(String medium)
    throws DOMException
  {
    boolean bypass = MozillaDOMNode.bypassChecks;
    Object[] args = new Object[6];
    args[0] = new Integer(751);
    args[1] = new ResultHolder();
    args[2] = null;
    args[3] = new Integer(this.Pointer);
    args[4] = "";
    args[5] = medium;
    DOMBridgeLibrary.performDOMOperation(args);
    // args[2] receives the native status code, if any
    Object status;
    // With checks on, a null status counts as success.
    if (((status = args[2]) == null) && (!bypass)) {
      return;
    }
    
    int i;
    // A non-Integer status is also success with checks on; i holds only a 1-or-0 type flag here.
    if (((i = ((status = args[2]) instanceof Integer) ? 1 : 0) == 0) && (!bypass)) {
      return;
    }
    
    // Unboxing happens only for flag 1, so under bypass a missing status is passed to isErrorCode
    // as 0; for example Integer 3 turns flag 1 into 3.
    if (DOMBridgeLibrary.isErrorCode(i = i == 0 ? 0 : ((Integer)args[2]).intValue())) {
      throw new DOMException((short)i, decodeMediaListString(""));
    }
  }
  
  /**
   * Uses the same status handling as appendMedium with its own operation code.
   */
  public void deleteMedium(String medium)
    throws DOMException
  {
    boolean bypass = MozillaDOMNode.bypassChecks;
    Object[] args = new Object[6];
    args[0] = new Integer(750);
    args[1] = new ResultHolder();
    args[2] = null;
    args[3] = new Integer(this.Pointer);
    args[4] = "";
    args[5] = medium;
    DOMBridgeLibrary.performDOMOperation(args);
    Object status;
    if (((status = args[2]) == null) && (!bypass)) {
      return;
    }
    
    int i;
    if (((i = ((status = args[2]) instanceof Integer) ? 1 : 0) == 0) && (!bypass)) {
      return;
    }
    
    if (DOMBridgeLibrary.isErrorCode(i = i == 0 ? 0 : ((Integer)args[2]).intValue())) {
      throw new DOMException((short)i, decodeMediaListString(""));
    }
  }
  
  /**
   * Returns 0 whenever the result is not an Integer, whether bypass is on or off, so an empty list
   * and a failed lookup both read as 0.
   */
  public int getLength()
  {
    int i = 0;
    Object[] args = new Object[5];
    args[0] = new Integer(748);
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
  
  /**
   * Returns null for a non-String result unless bypass is on.
   */
  public String getMediaText()
  {
    String value = null;
    Object[] args = new Object[5];
    args[0] = new Integer(746);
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
   * The index goes in slot 5 with no range check here; a non-String result, such as for an index
   * beyond the list, comes back as null when checks are on.
   */
  public String item(int index)
  {
    String value = null;
    Object[] args = new Object[6];
    args[0] = new Integer(749);
    args[1] = new ResultHolder();
    args[2] = null;
    args[3] = new Integer(this.Pointer);
    args[4] = "";
    args[5] = new Integer(index);
    Object result = DOMBridgeLibrary.performDOMOperation(args);
    if (((result instanceof String)) || (MozillaDOMNode.bypassChecks)) {
      value = (String)result;
    }
    return value;
  }
  
  /**
   * Unlike the table setters, this one reads slot 2 and can throw.
   */
  public void setMediaText(String mediaText)
    throws DOMException
  {
    boolean bypass = MozillaDOMNode.bypassChecks;
    Object[] args = new Object[6];
    args[0] = new Integer(747);
    args[1] = new ResultHolder();
    args[2] = null;
    args[3] = new Integer(this.Pointer);
    args[4] = "";
    args[5] = mediaText;
    DOMBridgeLibrary.performDOMOperation(args);
    Object status;
    if (((status = args[2]) == null) && (!bypass)) {
      return;
    }
    
    int i;
    if (((i = ((status = args[2]) instanceof Integer) ? 1 : 0) == 0) && (!bypass)) {
      return;
    }
    
    // The status is narrowed to short for the exception, so out-of-range codes wrap.
    if (DOMBridgeLibrary.isErrorCode(i = i == 0 ? 0 : ((Integer)args[2]).intValue())) {
      throw new DOMException((short)i, decodeMediaListString(""));
    }
  }
  
  // XORs each character with a key chosen by its position modulo 5
  private static String decodeMediaListString(String encoded)
  {
    char[] chars;
    int i = 0;
    // Works on a copy from toCharArray with keys repeating every five characters; running it twice
    // gives back the input.
    for (int j = (chars = encoded.toCharArray()).length; 
      i < j; i++) {
      switch (i % 5)
      {
      case 0: 
        chars[i] = ((char)(chars[i] ^ 0x48));
        break;
      case 1: 
        chars[i] = ((char)(chars[i] ^ 0x28));
        break;
      case 2: 
        chars[i] = ((char)(chars[i] ^ 0x7F));
        break;
      case 3: 
        chars[i] = ((char)(chars[i] ^ 0x25));
        break;
      default: 
        chars[i] = ((char)(chars[i] ^ 0x6E));
      }
    }
    return new String(chars);
  }
}
