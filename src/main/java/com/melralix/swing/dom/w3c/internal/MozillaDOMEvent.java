/*
 * Exposes a native event, identified by the inherited int Pointer, as a W3C Event. Each method
 * sends the same five-slot header used by the element wrappers: a per-method integer, a new
 * ResultHolder, a null slot, the Pointer and a string, with arguments after. Getters convert the
 * bridge's return value. The three event actions ignore both the return value and slot 2, so they
 * never report failure. Type checking follows the static MozillaDOMNode.bypassChecks flag, shared
 * with the DOM node wrappers.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.events.Event;
import com.melralix.swing.dom.w3c.events.EventTarget;

public class MozillaDOMEvent extends MozillaDOMWRSupports implements Event
{
  /**
   * Package-private, so only classes in this package can wrap a native event pointer.
   */
  MozillaDOMEvent(int pointer)
  {
    super(pointer);
  }
  
  public boolean getBubbles()
  {
    Object localObject = null;
    boolean bypass = MozillaDOMNode.bypassChecks;
    boolean bool = false;
    
    Object[] operation = new Object[5];
    operation[0] = new Integer(1089);
    operation[1] = new ResultHolder();
    operation[2] = null;
    operation[3] = new Integer(Pointer);
    operation[4] = "";
    
    // A nonzero Integer means true. A null or non-Integer result gives false whether or not bypass
    // is set.
    localObject = DOMBridgeLibrary.performDOMOperation(operation);
    
    if (bypass) {
      bool = localObject instanceof Integer && ((Integer)localObject).intValue() != 0;
    } else if (localObject instanceof Integer) {
      bool = ((Integer)localObject).intValue() != 0;
    }
    return bool;
  }
  
  public boolean getCancelable()
  {
    Object localObject = null;
    boolean bypass = MozillaDOMNode.bypassChecks;
    boolean bool = false;
    
    Object[] operation = new Object[5];
    operation[0] = new Integer(1090);
    operation[1] = new ResultHolder();
    operation[2] = null;
    operation[3] = new Integer(Pointer);
    operation[4] = "";
    
    localObject = DOMBridgeLibrary.performDOMOperation(operation);
    
    if (bypass) {
      bool = localObject instanceof Integer && ((Integer)localObject).intValue() != 0;
    } else if (localObject instanceof Integer) {
      bool = ((Integer)localObject).intValue() != 0;
    }
    return bool;
  }
  
  public EventTarget getCurrentTarget()
  {
    EventTarget target = null;
    
    Object[] operation = new Object[5];
    operation[0] = new Integer(1087);
    operation[1] = new ResultHolder();
    operation[2] = null;
    operation[3] = new Integer(Pointer);
    operation[4] = "";
    
    // In checked mode anything that is not an EventTarget yields null. With bypass set, it is cast
    // directly.
    Object result = DOMBridgeLibrary.performDOMOperation(operation);
    
    if (MozillaDOMNode.bypassChecks) {
      target = (EventTarget)result;
    } else if ((result instanceof EventTarget)) {
      target = (EventTarget)result;
    }
    
    return target;
  }
  
  public short getEventPhase()
  {
    Object result = null;
    short phase = 0;
    
    Object[] operation = new Object[5];
    operation[0] = new Integer(1088);
    operation[1] = new ResultHolder();
    operation[2] = null;
    operation[3] = new Integer(Pointer);
    operation[4] = "";
    
    result = DOMBridgeLibrary.performDOMOperation(operation);
    
    if (MozillaDOMNode.bypassChecks) {
      // With bypass, a non-Integer becomes phase 0. In both modes the int is truncated to short,
      // so Integer 2 gives 2, and Integer 65538 would also give 2.
      phase = (short)(result instanceof Integer ? ((Integer)result).intValue() : 0);
    } else if ((result instanceof Integer)) {
      phase = ((Integer)result).shortValue();
    }
    
    return phase;
  }
  
  public EventTarget getTarget()
  {
    EventTarget target = null;
    
    Object[] operation = new Object[5];
    operation[0] = new Integer(1086);
    operation[1] = new ResultHolder();
    operation[2] = null;
    operation[3] = new Integer(Pointer);
    operation[4] = "";
    
    Object result = DOMBridgeLibrary.performDOMOperation(operation);
    
    if (MozillaDOMNode.bypassChecks) {
      target = (EventTarget)result;
    } else if ((result instanceof EventTarget)) {
      target = (EventTarget)result;
    }
    
    return target;
  }
  
  public long getTimeStamp()
  {
    Object result = null;
    long l = 0L;
    
    Object[] operation = new Object[5];
    operation[0] = new Integer(1091);
    operation[1] = new ResultHolder();
    operation[2] = null;
    operation[3] = new Integer(Pointer);
    operation[4] = "";
    
    result = DOMBridgeLibrary.performDOMOperation(operation);
    
    // The value arrives as an Integer widened to long, so it never exceeds the int range. With
    // bypass, a non-Integer raises ClassCastException and null raises NullPointerException on
    // unboxing.
    if (MozillaDOMNode.bypassChecks) {
      l = ((Integer)result).longValue();
    } else if ((result instanceof Integer)) {
      l = ((Integer)result).longValue();
    }
    
    return l;
  }
  
  public String getType()
  {
    String type = null;
    
    Object[] operation = new Object[5];
    operation[0] = new Integer(1085);
    operation[1] = new ResultHolder();
    operation[2] = null;
    operation[3] = new Integer(Pointer);
    operation[4] = "";
    
    Object result = DOMBridgeLibrary.performDOMOperation(operation);
    
    if (MozillaDOMNode.bypassChecks) {
      type = (String)result;
    } else if ((result instanceof String)) {
      type = (String)result;
    }
    
    return type;
  }
  
  public void initEvent(String eventType, boolean canBubble, boolean cancelable)
  {
    // Three arguments make eight slots: eventType at slot 5, then the two flags at slots 6 and 7,
    // each sent as Integer 1 for true and 0 for false.
    Object[] operation = new Object[8];
    operation[0] = new Integer(1094);
    operation[1] = new ResultHolder();
    operation[2] = null;
    operation[3] = new Integer(Pointer);
    operation[4] = decodeXorString("");
    operation[5] = eventType;
    operation[6] = new Integer(canBubble ? 1 : 0);
    operation[7] = new Integer(cancelable ? 1 : 0);
    
    // Nothing is read back, so a failed initialisation goes unnoticed by the caller.
    DOMBridgeLibrary.performDOMOperation(operation);
  }
  
  public void preventDefault()
  {
    Object[] operation = new Object[5];
    operation[0] = new Integer(1093);
    operation[1] = new ResultHolder();
    operation[2] = null;
    operation[3] = new Integer(Pointer);
    operation[4] = "";
    
    // The request is sent and nothing is read back: no return value is used and slot 2 is not
    // checked.
    DOMBridgeLibrary.performDOMOperation(operation);
  }
  
  public void stopPropagation()
  {
    Object[] operation = new Object[5];
    operation[0] = new Integer(1092);
    operation[1] = new ResultHolder();
    operation[2] = null;
    operation[3] = new Integer(Pointer);
    operation[4] = "";
    
    DOMBridgeLibrary.performDOMOperation(operation);
  }
  
  // Reverses the XOR masking applied to embedded strings
  private static String decodeXorString(String encoded)
  {
    // Same mechanism as the element class's decoder but with its own key set: each character is
    // XORed with a key chosen by index modulo 5, and a second pass undoes the first.
    char[] chars = encoded.toCharArray();
    
    for (int i = 0, j = chars.length; i < j; i++) {
      int k = 0;
      char c = chars[i];
      
      switch (i % 5) {
      case 0: 
        k = 57;
        break;
      case 1: 
        k = 57;
        break;
      case 2: 
        k = 24;
        break;
      case 3: 
        k = 11;
        break;
      default: 
        k = 50;
      }
      
      chars[i] = (char)(c ^ k);
    }
    
    return new String(chars);
  }
}
