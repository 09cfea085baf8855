/*
 * Wraps a native CSS primitive value, identified by the inherited Pointer handle, and forwards
 * each getter and setter to DOMBridgeLibrary.performDOMOperation as an argument array. Every
 * method builds the same layout: an operation number, a fresh ResultHolder, a null slot 2 that is
 * read back afterwards as a status, the Pointer, a string, then the call's own arguments. The
 * static MozillaDOMNode.bypassChecks flag is read once per call. It chooses between type-checked
 * results with early returns on a null or zero status, and a path that casts directly and sends
 * the status straight to DOMBridgeLibrary.isErrorCode. A status that isErrorCode accepts becomes a
 * DOMException carrying that code as a short.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.css.CSSPrimitiveValue;
import com.melralix.swing.dom.w3c.css.Counter;
import com.melralix.swing.dom.w3c.css.RGBColor;
import com.melralix.swing.dom.w3c.css.Rect;

public class MozillaDOMCSSPrimitiveValue
  extends MozillaDOMCSSValue
  implements CSSPrimitiveValue
{
  public MozillaDOMCSSPrimitiveValue(int pointer)
  {
    super(pointer);
  }
  
  public Counter getCounterValue()
    throws DOMException
  {
    // The flag is copied into a local so every later branch in this call sees the same mode, even
    // if the shared static field changes meanwhile.
    boolean bypassChecks = MozillaDOMNode.bypassChecks;
    // Slot 2 starts null; after the call it holds the status that decides between returning and
    // throwing.
    Object[] args = new Object[] { Integer.valueOf(1073), new ResultHolder(), null, 
      Integer.valueOf(Pointer), "" };
    Counter result = null;
    Object value = DOMBridgeLibrary.performDOMOperation(args);
    if (!bypassChecks)
    {
      // With checks on, a reply that is not a Counter, null included, leaves result null; with
      // checks off the cast accepts null but raises ClassCastException for any other type.
      if (value instanceof Counter) {
        result = (Counter)value;
      }
    }
    else {
      result = (Counter)value;
    }
    Object status = args[2];
    if (!bypassChecks)
    {
      // A null status means nothing was reported, so the result is returned without consulting
      // isErrorCode.
      if (status == null) {
        return result;
      }
      status = args[2];
    }
    // A non-Integer status counts as 0; with checks on that returns at once, while with checks off
    // even 0 still goes to isErrorCode.
    int errorCode = status instanceof Integer ? (Integer)status : 0;
    if (!bypassChecks)
    {
      if (errorCode == 0) {
        return result;
      }
      // Only a non-zero Integer status gets here, so re-reading slot 2 yields the same code, e.g.
      // status 12 gives errorCode 12.
      errorCode = (Integer)args[2];
    }
    if (DOMBridgeLibrary.isErrorCode(errorCode)) {
      // The int code is narrowed to short, so a code above 32767 wraps, e.g. 32768 becomes -32768.
      throw new DOMException((short)errorCode, decodeXor2(""));
    }
    // A code that isErrorCode rejects falls through and still returns whatever result was read.
    return result;
  }
  
  public float getFloatValue(short unitType)
    throws DOMException
  {
    boolean bypassChecks = MozillaDOMNode.bypassChecks;
    // unitType follows the shared prefix in slot 5.
    Object[] args = new Object[] { Integer.valueOf(1070), new ResultHolder(), null, 
      Integer.valueOf(Pointer), "", Integer.valueOf(unitType) };
    float result = 0.0F;
    Object value = DOMBridgeLibrary.performDOMOperation(args);
    Object status = args[2];
    // The bridge reply is narrowed from Double to float; any other type, null included, leaves
    // 0.0F, so 0.0F alone cannot tell a zero value from a missing one.
    if (value instanceof Double) {
      result = ((Double)value).floatValue();
    }
    if (!bypassChecks)
    {
      if (status == null) {
        return result;
      }
      status = args[2];
    }
    int errorCode = status instanceof Integer ? (Integer)status : 0;
    if (!bypassChecks)
    {
      if (errorCode == 0) {
        return result;
      }
      errorCode = (Integer)args[2];
    }
    if (DOMBridgeLibrary.isErrorCode(errorCode)) {
      throw new DOMException((short)errorCode, decodeXor2(""));
    }
    return result;
  }
  
  public short getPrimitiveType()
  {
    Object[] args = new Object[] { Integer.valueOf(1068), new ResultHolder(), null, 
      Integer.valueOf(Pointer), "" };
    short type = 0;
    Object value = DOMBridgeLibrary.performDOMOperation(args);
    // A non-Integer reply becomes 0, and both modes return the Integer cast to short, e.g. 70000
    // becomes 4464; slot 2 is never read, so no DOMException can arise here.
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
  
  public Rect getRectValue()
    throws DOMException
  {
    boolean bypassChecks = MozillaDOMNode.bypassChecks;
    Object[] args = new Object[] { Integer.valueOf(1074), new ResultHolder(), null, 
      Integer.valueOf(Pointer), "" };
    Rect result = null;
    Object value = DOMBridgeLibrary.performDOMOperation(args);
    // Same checked and unchecked split as getCounterValue, with Rect as the accepted type and the
    // same status handling afterwards.
    if (!bypassChecks)
    {
      if (value instanceof Rect) {
        result = (Rect)value;
      }
    }
    else {
      result = (Rect)value;
    }
    Object status = args[2];
    if (!bypassChecks)
    {
      if (status == null) {
        return result;
      }
      status = args[2];
    }
    int errorCode = status instanceof Integer ? (Integer)status : 0;
    if (!bypassChecks)
    {
      if (errorCode == 0) {
        return result;
      }
      errorCode = (Integer)args[2];
    }
    if (DOMBridgeLibrary.isErrorCode(errorCode)) {
      throw new DOMException((short)errorCode, decodeXor2(""));
    }
    return result;
  }
  
  public RGBColor getRGBColorValue()
    throws DOMException
  {
    boolean bypassChecks = MozillaDOMNode.bypassChecks;
    Object[] args = new Object[] { Integer.valueOf(1075), new ResultHolder(), null, 
      Integer.valueOf(Pointer), "" };
    RGBColor result = null;
    Object value = DOMBridgeLibrary.performDOMOperation(args);
    // Same split again with RGBColor as the accepted type; a wrong type yields null only while
    // checks are on.
    if (!bypassChecks)
    {
      if (value instanceof RGBColor) {
        result = (RGBColor)value;
      }
    }
    else {
      result = (RGBColor)value;
    }
    Object status = args[2];
    if (!bypassChecks)
    {
      if (status == null) {
        return result;
      }
      status = args[2];
    }
    int errorCode = status instanceof Integer ? (Integer)status : 0;
    if (!bypassChecks)
    {
      if (errorCode == 0) {
        return result;
      }
      errorCode = (Integer)args[2];
    }
    if (DOMBridgeLibrary.isErrorCode(errorCode)) {
      throw new DOMException((short)errorCode, decodeXor2(""));
    }
    return result;
  }
  
  public String getStringValue()
    throws DOMException
  {
    boolean bypassChecks = MozillaDOMNode.bypassChecks;
    Object[] args = new Object[] { Integer.valueOf(1072), new ResultHolder(), null, 
      Integer.valueOf(Pointer), "" };
    String result = null;
    Object value = DOMBridgeLibrary.performDOMOperation(args);
    if (!bypassChecks)
    {
      // With checks on, a non-String reply returns null rather than failing at the cast.
      if (value instanceof String) {
        result = (String)value;
      }
    }
    else {
      result = (String)value;
    }
    Object status = args[2];
    if (!bypassChecks)
    {
      if (status == null) {
        return result;
      }
      status = args[2];
    }
    int errorCode = status instanceof Integer ? (Integer)status : 0;
    if (!bypassChecks)
    {
      if (errorCode == 0) {
        return result;
      }
      errorCode = (Integer)args[2];
    }
    if (DOMBridgeLibrary.isErrorCode(errorCode)) {
      throw new DOMException((short)errorCode, decodeXor2(""));
    }
    return result;
  }
  
  public void setFloatValue(short unitType, float floatValue)
    throws DOMException
  {
    boolean bypassChecks = MozillaDOMNode.bypassChecks;
    // The float is widened to Double, which keeps its value exactly; unitType and the value sit in
    // slots 5 and 6.
    Object[] args = new Object[] { Integer.valueOf(1069), new ResultHolder(), null, 
      Integer.valueOf(Pointer), decodeXor2(""), Integer.valueOf(unitType), 
      Double.valueOf(floatValue) };
    DOMBridgeLibrary.performDOMOperation(args);
    Object status = args[2];
    if (!bypassChecks)
    {
      // A setter has no result, so the status is its only outcome; with checks on, a null or zero
      // status means success.
      if (status == null) {
        return;
      }
      status = args[2];
    }
    int errorCode = status instanceof Integer ? (Integer)status : 0;
    if (!bypassChecks)
    {
      if (errorCode == 0) {
        return;
      }
      errorCode = (Integer)args[2];
    }
    if (DOMBridgeLibrary.isErrorCode(errorCode)) {
      throw new DOMException((short)errorCode, decodeXor2(""));
    }
  }
  
  public void setStringValue(short unitType, String stringValue)
    throws DOMException
  {
    boolean bypassChecks = MozillaDOMNode.bypassChecks;
    // stringValue is passed through as given, null included, in slot 6.
    Object[] args = new Object[] { Integer.valueOf(1071), new ResultHolder(), null, 
      Integer.valueOf(Pointer), decodeXor2(""), Integer.valueOf(unitType), 
      stringValue };
    DOMBridgeLibrary.performDOMOperation(args);
    Object status = args[2];
    if (!bypassChecks)
    {
      if (status == null) {
        return;
      }
      status = args[2];
    }
    int errorCode = status instanceof Integer ? (Integer)status : 0;
    if (!bypassChecks)
    {
      if (errorCode == 0) {
        return;
      }
      errorCode = (Integer)args[2];
    }
    if (DOMBridgeLibrary.isErrorCode(errorCode)) {
      throw new DOMException((short)errorCode, decodeXor2(""));
    }
  }
  
  // XORs each character with a five-value repeating key
  private static String decodeXor2(String s)
  {
    // toCharArray returns a fresh array, so the argument string itself is not modified.
    char[] chars = s.toCharArray();
    int length = chars.length;
    for (int index = 0; index < length; index++)
    {
      char c = chars[index];
      int key;
      // The key repeats every five characters: index 7 gives 7 % 5 = 2 and so the third key;
      // because XOR is its own inverse, applying the method twice returns the input.
      switch (index % 5)
      {
      case 0: 
        key = 84;
        break;
      case 1: 
        key = 84;
        break;
      case 2: 
        key = 83;
        break;
      case 3: 
        key = 54;
        break;
      default: 
        key = 65;
      }
      chars[index] = (char)(c ^ key);
    }
    return new String(chars);
  }
}
