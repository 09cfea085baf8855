/*
 * Exposes a native element, identified by the int Pointer inherited from MozillaDOMNode, through
 * the W3C Element and ElementCSSInlineStyle interfaces. Every method builds a fresh Object array
 * and passes it to DOMBridgeLibrary.performDOMOperation. Slot 0 holds an integer distinct per
 * method, slot 1 a new ResultHolder, slot 2 starts null, slot 3 the Pointer, slot 4 a string, and
 * the call's own arguments follow from slot 5. Read methods return the bridge's return value.
 * Mutators also read slot 2 after the call and turn a code accepted by
 * DOMBridgeLibrary.isErrorCode into a DOMException. The static bypassChecks flag decides whether
 * results are type-checked before the cast.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.Attr;
import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.Element;
import com.melralix.swing.dom.w3c.NodeList;
import com.melralix.swing.dom.w3c.css.CSSStyleDeclaration;
import com.melralix.swing.dom.w3c.css.ElementCSSInlineStyle;

/**
 * Holds no state of its own; each call reads the inherited Pointer and the shared bypassChecks
 * flag at the moment it runs, so a wrapper is only as current as its Pointer.
 */
public class MozillaDOMElement
  extends MozillaDOMNode
  implements Element, ElementCSSInlineStyle
{
  /**
   * The pointer goes to MozillaDOMNode and is re-sent as slot 3 of every request this class makes.
   */
  public MozillaDOMElement(int pointer)
  {
    super(pointer);
  }
  
  public String getTagName()
  {
    String result = null;
    
    // Only the five header slots are needed because the tag name takes no argument; the element is
    // named solely by slot 3.
    Object objectArray[] = new Object[5];
    objectArray[0] = new Integer(70);
    objectArray[1] = new ResultHolder();
    objectArray[2] = null;
    objectArray[3] = new Integer(Pointer);
    objectArray[4] = "";
    
    // With bypassChecks set, the value is cast directly, so a non-String raises
    // ClassCastException. Otherwise any non-String, including null, leaves the result null.
    Object object = DOMBridgeLibrary.performDOMOperation(objectArray);
    if (bypassChecks) {
      result = (String)object;
    } else if ((object instanceof String)) {
      result = (String)object;
    }
    return result;
  }
  
  public String getAttribute(String name)
  {
    String result = null;
    
    // One argument means six slots: the five-slot header plus name at slot 5.
    Object objectArray[] = new Object[6];
    objectArray[0] = new Integer(71);
    objectArray[1] = new ResultHolder();
    objectArray[2] = null;
    objectArray[3] = new Integer(Pointer);
    objectArray[4] = "";
    objectArray[5] = name;
    
    Object object = DOMBridgeLibrary.performDOMOperation(objectArray);
    if (bypassChecks) {
      result = (String)object;
    } else if ((object instanceof String)) {
      result = (String)object;
    }
    return result;
  }
  
  public void setAttribute(String name, String value)
    throws DOMException
  {
    // The flag is copied once so the branches after the native call all see the same setting even
    // if the static field changes meanwhile.
    boolean bypass = bypassChecks;
    
    Object objectArray[] = new Object[7];
    objectArray[0] = new Integer(72);
    objectArray[1] = new ResultHolder();
    objectArray[2] = null;
    objectArray[3] = new Integer(Pointer);
    objectArray[4] = decodeXorString("");
    objectArray[5] = name;
    objectArray[6] = value;
    
    // The return value is ignored; the bridge reports through the array it was handed, which is
    // why slot 2 is read from this same array afterwards.
    DOMBridgeLibrary.performDOMOperation(objectArray);
    
    // The native side reports an error code in slot 2
    int errorCode;
    // With bypass, a non-Integer in slot 2 is treated as code 0 and still goes through
    // isErrorCode. Without bypass, a non-Integer means nothing was reported and the method returns
    // quietly.
    if (bypass) {
      errorCode = objectArray[2] instanceof Integer ? ((Integer)objectArray[2]).intValue() : 0;
    } else if (objectArray[2] instanceof Integer) {
      errorCode = ((Integer)objectArray[2]).intValue();
    } else {
      return;
    }
    // The int code is narrowed to short for DOMException, so a code of 8 becomes (short)8 = 8,
    // while a value above Short.MAX_VALUE would wrap to a negative short.
    if (DOMBridgeLibrary.isErrorCode(errorCode)) {
      throw new DOMException((short)errorCode, decodeXorString(""));
    }
  }
  
  public void removeAttribute(String name)
    throws DOMException
  {
    boolean bypass = bypassChecks;
    
    Object objectArray[] = new Object[6];
    objectArray[0] = new Integer(73);
    objectArray[1] = new ResultHolder();
    objectArray[2] = null;
    objectArray[3] = new Integer(Pointer);
    objectArray[4] = "";
    objectArray[5] = name;
    
    // Same reporting path as setAttribute: only slot 2 is consulted after the call.
    DOMBridgeLibrary.performDOMOperation(objectArray);
    
    int errorCode;
    if (bypass) {
      errorCode = objectArray[2] instanceof Integer ? ((Integer)objectArray[2]).intValue() : 0;
    } else if (objectArray[2] instanceof Integer) {
      errorCode = ((Integer)objectArray[2]).intValue();
    } else {
      return;
    }
    if (DOMBridgeLibrary.isErrorCode(errorCode)) {
      throw new DOMException((short)errorCode, decodeXorString(""));
    }
  }
  
  public Attr getAttributeNode(String name)
  {
    Attr result = null;
    
    Object objectArray[] = new Object[6];
    objectArray[0] = new Integer(74);
    objectArray[1] = new ResultHolder();
    objectArray[2] = null;
    objectArray[3] = new Integer(Pointer);
    objectArray[4] = "";
    objectArray[5] = name;
    
    // The bridge must itself return an Attr object; this class never wraps a returned pointer, so
    // whatever the bridge produces is what the caller gets.
    Object object = DOMBridgeLibrary.performDOMOperation(objectArray);
    if (bypassChecks) {
      result = (Attr)object;
    } else if ((object instanceof Attr)) {
      result = (Attr)object;
    }
    return result;
  }
  
  public Attr setAttributeNode(Attr newAttr)
    throws DOMException
  {
    Attr result = null;
    boolean bypass = bypassChecks;
    
    Object objectArray[] = new Object[6];
    objectArray[0] = new Integer(75);
    objectArray[1] = new ResultHolder();
    objectArray[2] = null;
    objectArray[3] = new Integer(Pointer);
    objectArray[4] = "";
    // Only a MozillaDOMAttr carries a native Pointer, so any other Attr implementation, or null,
    // is sent as 0. With bypass set, slot 5 is left null instead.
    if (!bypass) {
      // Pass the native pointer of the attribute, or 0 if it is not a Mozilla node
      int attrPointer = 0;
      if (newAttr != null && newAttr instanceof MozillaDOMAttr) {
        attrPointer = ((MozillaDOMNode)newAttr).Pointer;
      }
      objectArray[5] = new Integer(attrPointer);
    }
    Object object = DOMBridgeLibrary.performDOMOperation(
      objectArray);
    
    // With bypass, the method returns slot 2 cast to Attr and skips both the error check and the
    // bridge's return value.
    if (bypass) {
      return (Attr)objectArray[2];
    }
    // An error code in slot 2 throws before the return value is looked at. Without one, the return
    // value is returned if it is an Attr, else null.
    if (objectArray[2] instanceof Integer) {
      int i = ((Integer)objectArray[2]).intValue();
      if (DOMBridgeLibrary.isErrorCode(i)) {
        throw new DOMException((short)i, decodeXorString(""));
      }
    }
    if ((object instanceof Attr)) {
      result = (Attr)object;
    }
    return result;
  }
  
  public Attr removeAttributeNode(Attr oldAttr)
    throws DOMException
  {
    Attr result = null;
    boolean bypass = bypassChecks;
    
    Object objectArray[] = new Object[6];
    objectArray[0] = new Integer(76);
    objectArray[1] = new ResultHolder();
    objectArray[2] = null;
    objectArray[3] = new Integer(Pointer);
    objectArray[4] = "";
    // Same conversion as setAttributeNode: a non-Mozilla or null oldAttr is sent as pointer 0.
    if (!bypass) {
      int attrPointer = 0;
      if (oldAttr != null && oldAttr instanceof MozillaDOMAttr) {
        attrPointer = ((MozillaDOMNode)oldAttr).Pointer;
      }
      objectArray[5] = new Integer(attrPointer);
    }
    Object object = DOMBridgeLibrary.performDOMOperation(
      objectArray);
    
    if (bypass) {
      return (Attr)objectArray[2];
    }
    if (objectArray[2] instanceof Integer) {
      int i = ((Integer)objectArray[2]).intValue();
      if (DOMBridgeLibrary.isErrorCode(i)) {
        throw new DOMException((short)i, decodeXorString(""));
      }
    }
    if ((object instanceof Attr)) {
      result = (Attr)object;
    }
    return result;
  }
  
  public NodeList getElementsByTagName(String name)
  {
    NodeList result = null;
    
    Object objectArray[] = new Object[6];
    objectArray[0] = new Integer(77);
    objectArray[1] = new ResultHolder();
    objectArray[2] = null;
    objectArray[3] = new Integer(Pointer);
    objectArray[4] = "";
    objectArray[5] = name;
    
    // A non-NodeList return yields null in checked mode and a ClassCastException with bypassChecks
    // set.
    Object object = DOMBridgeLibrary.performDOMOperation(objectArray);
    if (bypassChecks) {
      result = (NodeList)object;
    } else if ((object instanceof NodeList)) {
      result = (NodeList)object;
    }
    return result;
  }
  
  public String getAttributeNS(String namespaceURI, String localName)
  {
    String result = null;
    
    Object objectArray[] = new Object[7];
    objectArray[0] = new Integer(78);
    objectArray[1] = new ResultHolder();
    objectArray[2] = null;
    objectArray[3] = new Integer(Pointer);
    // Namespace variants need seven slots, namespaceURI at slot 5 and localName at slot 6. Slot 4
    // is filled through decodeXorString, which runs on every call.
    objectArray[4] = decodeXorString("");
    objectArray[5] = namespaceURI;
    objectArray[6] = localName;
    
    Object object = DOMBridgeLibrary.performDOMOperation(objectArray);
    if (bypassChecks) {
      result = (String)object;
    } else if ((object instanceof String)) {
      result = (String)object;
    }
    return result;
  }
  
  public void setAttributeNS(String namespaceURI, String qualifiedName, String value)
    throws DOMException
  {
    boolean bypass = bypassChecks;
    
    // Three arguments make eight slots: namespaceURI, qualifiedName and value at slots 5 to 7.
    Object objectArray[] = new Object[8];
    objectArray[0] = new Integer(79);
    objectArray[1] = new ResultHolder();
    objectArray[2] = null;
    objectArray[3] = new Integer(Pointer);
    objectArray[4] = decodeXorString("");
    objectArray[5] = namespaceURI;
    objectArray[6] = qualifiedName;
    objectArray[7] = value;
    
    DOMBridgeLibrary.performDOMOperation(objectArray);
    
    int errorCode;
    if (bypass) {
      errorCode = objectArray[2] instanceof Integer ? ((Integer)objectArray[2]).intValue() : 0;
    } else if (objectArray[2] instanceof Integer) {
      errorCode = ((Integer)objectArray[2]).intValue();
    } else {
      return;
    }
    if (DOMBridgeLibrary.isErrorCode(errorCode)) {
      throw new DOMException((short)errorCode, decodeXorString(""));
    }
  }
  
  public void removeAttributeNS(String namespaceURI, String localName)
    throws DOMException
  {
    boolean bypass = bypassChecks;
    
    Object objectArray[] = new Object[7];
    objectArray[0] = new Integer(80);
    objectArray[1] = new ResultHolder();
    objectArray[2] = null;
    objectArray[3] = new Integer(Pointer);
    objectArray[4] = decodeXorString("");
    objectArray[5] = namespaceURI;
    objectArray[6] = localName;
    
    // The return value is ignored; slot 2 is the only channel for failure, checked below exactly
    // as in setAttributeNS.
    DOMBridgeLibrary.performDOMOperation(objectArray);
    
    int errorCode;
    if (bypass) {
      errorCode = objectArray[2] instanceof Integer ? ((Integer)objectArray[2]).intValue() : 0;
    } else if (objectArray[2] instanceof Integer) {
      errorCode = ((Integer)objectArray[2]).intValue();
    } else {
      return;
    }
    if (DOMBridgeLibrary.isErrorCode(errorCode)) {
      throw new DOMException((short)errorCode, decodeXorString(""));
    }
  }
  
  public Attr getAttributeNodeNS(String namespaceURI, String localName)
  {
    Attr result = null;
    
    Object objectArray[] = new Object[7];
    objectArray[0] = new Integer(81);
    objectArray[1] = new ResultHolder();
    objectArray[2] = null;
    objectArray[3] = new Integer(Pointer);
    objectArray[4] = decodeXorString("");
    objectArray[5] = namespaceURI;
    objectArray[6] = localName;
    
    Object object = DOMBridgeLibrary.performDOMOperation(objectArray);
    if (bypassChecks) {
      result = (Attr)object;
    } else if ((object instanceof Attr)) {
      result = (Attr)object;
    }
    return result;
  }
  
  public Attr setAttributeNodeNS(Attr newAttr)
    throws DOMException
  {
    Attr result = null;
    boolean bypass = bypassChecks;
    
    Object objectArray[] = new Object[6];
    objectArray[0] = new Integer(82);
    objectArray[1] = new ResultHolder();
    objectArray[2] = null;
    objectArray[3] = new Integer(Pointer);
    objectArray[4] = "";
    // As in setAttributeNode, slot 5 carries a MozillaDOMAttr pointer or 0, and is left null under
    // bypass.
    if (!bypass) {
      int attrPointer = 0;
      if (newAttr != null && newAttr instanceof MozillaDOMAttr) {
        attrPointer = ((MozillaDOMNode)newAttr).Pointer;
      }
      objectArray[5] = new Integer(attrPointer);
    }
    Object object = DOMBridgeLibrary.performDOMOperation(
      objectArray);
    
    // Unlike setAttributeNode, the result always comes from the bridge's return value, and the
    // error check runs afterwards. An error code therefore still throws even when a result was
    // obtained.
    if (bypass) {
      result = (Attr)object;
    } else if ((object instanceof Attr)) {
      result = (Attr)object;
    }
    int errorCode;
    if (bypass) {
      errorCode = objectArray[2] instanceof Integer ? ((Integer)objectArray[2]).intValue() : 0;
    } else if (objectArray[2] instanceof Integer) {
      errorCode = ((Integer)objectArray[2]).intValue();
    } else {
      // No Integer in slot 2 means nothing was reported, so the already-captured result is
      // returned without an error check.
      return result;
    }
    if (DOMBridgeLibrary.isErrorCode(errorCode)) {
      throw new DOMException((short)errorCode, decodeXorString(""));
    }
    return result;
  }
  
  public NodeList getElementsByTagNameNS(String namespaceURI, String localName)
  {
    NodeList result = null;
    
    Object objectArray[] = new Object[7];
    objectArray[0] = new Integer(83);
    objectArray[1] = new ResultHolder();
    objectArray[2] = null;
    objectArray[3] = new Integer(Pointer);
    objectArray[4] = decodeXorString("");
    objectArray[5] = namespaceURI;
    objectArray[6] = localName;
    
    Object object = DOMBridgeLibrary.performDOMOperation(objectArray);
    if (bypassChecks) {
      result = (NodeList)object;
    } else if ((object instanceof NodeList)) {
      result = (NodeList)object;
    }
    return result;
  }
  
  public boolean hasAttribute(String name)
  {
    Object object = null;
    boolean bypass = bypassChecks;
    boolean bool = false;
    
    Object objectArray[] = new Object[6];
    objectArray[0] = new Integer(84);
    objectArray[1] = new ResultHolder();
    objectArray[2] = null;
    objectArray[3] = new Integer(Pointer);
    objectArray[4] = "";
    objectArray[5] = name;
    
    // The bridge answers with an Integer. Both branches give the same answer: a nonzero Integer,
    // e.g. 1, is true, while 0, null or any other type is false.
    object = DOMBridgeLibrary.performDOMOperation(objectArray);
    
    if (bypass) {
      bool = object instanceof Integer && ((Integer)object).intValue() != 0;
    } else if (object instanceof Integer) {
      bool = ((Integer)object).intValue() != 0;
    }
    return bool;
  }
  
  public boolean hasAttributeNS(String namespaceURI, String localName)
  {
    Object object = null;
    boolean bypass = bypassChecks;
    boolean bool = false;
    
    Object objectArray[] = new Object[7];
    objectArray[0] = new Integer(85);
    objectArray[1] = new ResultHolder();
    objectArray[2] = null;
    objectArray[3] = new Integer(Pointer);
    objectArray[4] = decodeXorString("");
    objectArray[5] = namespaceURI;
    objectArray[6] = localName;
    
    // Same Integer-to-boolean rule as hasAttribute, applied to the namespace-qualified lookup.
    object = DOMBridgeLibrary.performDOMOperation(objectArray);
    
    if (bypass) {
      bool = object instanceof Integer && ((Integer)object).intValue() != 0;
    } else if (object instanceof Integer) {
      bool = ((Integer)object).intValue() != 0;
    }
    return bool;
  }
  
  public CSSStyleDeclaration getStyle()
  {
    CSSStyleDeclaration result = null;
    
    Object objectArray[] = new Object[5];
    objectArray[0] = new Integer(1043);
    objectArray[1] = new ResultHolder();
    objectArray[2] = null;
    objectArray[3] = new Integer(Pointer);
    objectArray[4] = "";
    
    // The style object must come back already built as a CSSStyleDeclaration. In checked mode any
    // other value yields null.
    Object object = DOMBridgeLibrary.performDOMOperation(objectArray);
    if (bypassChecks) {
      result = (CSSStyleDeclaration)object;
    } else if ((object instanceof CSSStyleDeclaration)) {
      result = (CSSStyleDeclaration)object;
    }
    return result;
  }
  
  // Reverses the XOR masking applied to embedded strings
  private static String decodeXorString(String s)
  {
    // Each character is XORed with one of five keys picked by its index modulo 5, so the key
    // pattern repeats every five characters. XOR is its own inverse, so running the result through
    // again restores the input. toCharArray yields a separate array, leaving the argument
    // untouched.
    char[] chars = s.toCharArray();
    
    for (int i = 0, l = chars.length; i < l; i++) {
      int k = 0;
      char eChar = chars[i];
      
      // Index remainder 4 lands in default. case 0 is last, so its missing break causes no
      // fall-through.
      switch (i % 5) {
        default: 
          k = 127; break;
        case 1:  k = 71; break;
        case 2:  k = 12; break;
        case 3:  k = 3; break;
        case 0:  k = 101;
      }
      chars[i] = (char)(eChar ^ k);
    }
    
    return new String(chars);
  }
}
