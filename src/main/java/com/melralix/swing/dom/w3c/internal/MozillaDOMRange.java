/*
 * Implements the DOM Range interface by forwarding each Range method to a native range through
 * DOMBridgeLibrary.performDOMOperation. Each method fills an Object array with an operation code,
 * a fresh ResultHolder, an empty status slot, this object's native handle, a string from
 * decodeString, and then any arguments converted to ints. After the call, the method keeps the
 * returned object only if it has the expected type. It then reads the status slot back and throws
 * DOMException when DOMBridgeLibrary.isExceptionCode accepts it. The static
 * MozillaDOMNode.bypassChecks flag, when set, skips every type and null test before casting.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.DocumentFragment;
import com.melralix.swing.dom.w3c.Node;
import com.melralix.swing.dom.w3c.ranges.Range;
import com.melralix.swing.dom.w3c.ranges.RangeException;

// Range backed by a native Mozilla range, reached through DOMBridgeLibrary
public class MozillaDOMRange extends MozillaDOMWRSupports implements Range {

  /**
   * Package-private, so only code in this package creates instances; the int handle passes to the
   * superclass, and the inherited Pointer field it supplies is what every method here sends to the
   * bridge as slot 3.
   */
  MozillaDOMRange(int pointer) {
    super(pointer);
  }

  public DocumentFragment cloneContents() throws DOMException {
    // Slot layout shared by the methods: slot 0 is the operation code (each method uses its own
    // value), 1 is a new ResultHolder, 2 starts null and is read back afterwards as a status code,
    // 3 is this range's handle, 4 is the decoded string, and extra arguments start at slot 5.
    Object[] params = {new Integer(714), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString("")};

    // The native result arrives as the return value, while the status is taken from slot 2 only
    // after the call, so the array must be read again after this line rather than before.
    Object temp = DOMBridgeLibrary.performDOMOperation(params);
    DocumentFragment result = null;
    // Anything other than a DocumentFragment, including null, leaves result at null instead of
    // failing the cast; with bypassChecks set, the cast runs unconditionally.
    if ( (MozillaDOMNode.bypassChecks ||
          temp instanceof DocumentFragment)) result = (DocumentFragment) temp;
    // Throws only when slot 2 holds an Integer that isExceptionCode accepts; the int is narrowed
    // to short for the DOMException code, keeping its low 16 bits. Because this check runs after
    // the result is captured, a reported error always replaces any value already obtained.
    if ( (MozillaDOMNode.bypassChecks ||
          params[2] != null)
        && (MozillaDOMNode.bypassChecks ||
            params[2] instanceof Integer)
        && DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
    // Null here means the bridge produced no DocumentFragment and reported no exception code.
    return result;
  }

  /**
   * Same call pattern as cloneContents with its own operation code; the copy is whatever Range
   * object the bridge hands back, not one built in this class.
   */
  public Range cloneRange() throws DOMException {
    Object[] params = {new Integer(717), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString("")};

    Object temp = DOMBridgeLibrary.performDOMOperation(params);
    Range result = null;
    // Only a Range is passed back; any other result leaves null.
    if ( (MozillaDOMNode.bypassChecks ||
          temp instanceof Range)) result = (Range) temp;
    if ( (MozillaDOMNode.bypassChecks ||
          params[2] != null)
        && (MozillaDOMNode.bypassChecks ||
            params[2] instanceof Integer)
        && DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
    return result;
  }

  /**
   * Moves one boundary onto the other, with the choice carried as an int argument in slot 5.
   */
  public void collapse(boolean startNotEnd) throws DOMException {
    // The boolean is sent as an int: true becomes 1 and false becomes 0.
    Object[] params = {new Integer(708), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString(""),
                       new Integer( (startNotEnd == true ? 1 : 0))};

    // No return value is read; only the status slot decides whether the call failed.
    DOMBridgeLibrary.performDOMOperation(params);
    if ( (MozillaDOMNode.bypassChecks ||
          params[2] != null)
        && (MozillaDOMNode.bypassChecks ||
            params[2] instanceof Integer)
        && DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
  }

  public short compareBoundaryPoints(short how, Range sourceRange) throws
      DOMException {
    // Slot 5 carries the comparison mode unchanged and slot 6 the other range's handle, which
    // defaults to 0.
    Object[] params = {new Integer(711), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString(""),
                       new Integer(how), new Integer(0)};

    // A source range that is null or not a MozillaDOMRange is sent as handle 0. With bypassChecks
    // set, a null source still reaches the instanceof test, which fails and also yields 0.
    if (MozillaDOMNode.bypassChecks ||
        sourceRange != null) params[6] = new Integer(! (sourceRange instanceof
        MozillaDOMRange) ? 0 : ( (MozillaDOMRange) sourceRange).Pointer);

    Object temp = DOMBridgeLibrary.performDOMOperation(params);
    short result = 0;
    // The Integer result is narrowed to short, so -1, 0 and 1 pass through unchanged; a
    // non-Integer result leaves 0.
    if ( (MozillaDOMNode.bypassChecks ||
          temp instanceof Integer))result = (short)
                                      ( (Integer) temp).intValue();
    if (
        (MozillaDOMNode.bypassChecks ||
         params[2] != null)
        &&
        (MozillaDOMNode.bypassChecks ||
         params[2] instanceof Integer)
         &&
         DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
    return result;
  }

  /**
   * Changes the document through the bridge and returns nothing; failures show up only as a
   * DOMException from the status check.
   */
  public void deleteContents() throws DOMException {
    Object[] params = {new Integer(712), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString("")};

    DOMBridgeLibrary.performDOMOperation(params);
    if ( (MozillaDOMNode.bypassChecks ||
          params[2] != null)
        && (MozillaDOMNode.bypassChecks ||
            params[2] instanceof Integer)
        && DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
  }

  /**
   * This class keeps no detached flag of its own, so later calls on this object still send the
   * same handle in slot 3.
   */
  public void detach() throws DOMException {
    Object[] params = {new Integer(719), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString("")};

    DOMBridgeLibrary.performDOMOperation(params);
    if ( (MozillaDOMNode.bypassChecks ||
          params[2] != null)
        && (MozillaDOMNode.bypassChecks ||
            params[2] instanceof Integer)
        && DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
  }

  /**
   * Same flow as cloneContents under a different operation code; the fragment, if any, comes from
   * the bridge.
   */
  public DocumentFragment extractContents() throws DOMException {
    Object[] params = {new Integer(713), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString("")};

    Object temp = DOMBridgeLibrary.performDOMOperation(params);
    DocumentFragment result = null;
    // A non-DocumentFragment result leaves null, as in cloneContents.
    if ( (MozillaDOMNode.bypassChecks ||
          temp instanceof DocumentFragment)) result = (DocumentFragment) temp;
    if ( (MozillaDOMNode.bypassChecks ||
          params[2] != null)
        && (MozillaDOMNode.bypassChecks ||
            params[2] instanceof Integer)
        && DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
    return result;
  }

  /**
   * The bridge reports the collapsed state as an int, which is converted to boolean below.
   */
  public boolean getCollapsed() throws DOMException {
    Object[] params = {new Integer(700), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString("")};

    Object temp = DOMBridgeLibrary.performDOMOperation(params);
    int result = 0;
    // Any nonzero Integer is folded to 1, so a bridge value of 5 gives true and 0 gives false; a
    // non-Integer result leaves 0 and therefore false.
    if ( (MozillaDOMNode.bypassChecks ||
          temp instanceof Integer))result = ( ( (Integer) temp).intValue() == 0)
        ?
        0 : 1;
    if (
        ( (MozillaDOMNode.bypassChecks ||
           params[2] != null)
         &&
         (MozillaDOMNode.bypassChecks ||
          params[2] instanceof Integer)
          &&
          DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue())))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
    // Converts the folded int back to a boolean only after the status check has had its chance to
    // throw.
    return result != 0;
  }

  /**
   * Returns whatever Node the bridge reports, or null when it returns something else.
   */
  public Node getCommonAncestorContainer() throws DOMException {
    Object[] params = {new Integer(701), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString("")};

    Object temp = DOMBridgeLibrary.performDOMOperation(params);
    Node result = null;
    // Only a Node result is kept.
    if ( (MozillaDOMNode.bypassChecks ||
          temp instanceof Node)) result = (Node) temp;
    if ( (MozillaDOMNode.bypassChecks ||
          params[2] != null)
        && (MozillaDOMNode.bypassChecks ||
            params[2] instanceof Integer)
        && DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
    return result;
  }

  /**
   * Same Node-returning pattern as getStartContainer, under its own operation code.
   */
  public Node getEndContainer() throws DOMException {
    Object[] params = {new Integer(698), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString("")};

    Object temp = DOMBridgeLibrary.performDOMOperation(params);
    Node result = null;
    if ( (MozillaDOMNode.bypassChecks ||
          temp instanceof Node)) result = (Node) temp;
    if ( (MozillaDOMNode.bypassChecks ||
          params[2] != null)
        && (MozillaDOMNode.bypassChecks ||
            params[2] instanceof Integer)
        && DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
    return result;
  }

  /**
   * Offsets come back as Integers; a missing or non-Integer result reads as 0.
   */
  public int getEndOffset() throws DOMException {
    Object[] params = {new Integer(699), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString("")};

    Object temp = DOMBridgeLibrary.performDOMOperation(params);
    int result = 0;
    // Without bypassChecks, a non-Integer result leaves 0, which looks the same as a real offset
    // of 0 unless the status check throws.
    if ( (MozillaDOMNode.bypassChecks ||
          temp instanceof Integer))result = ( (Integer) temp).intValue();
    if ( (MozillaDOMNode.bypassChecks ||
          params[2] != null)
        && (MozillaDOMNode.bypassChecks ||
            params[2] instanceof Integer)
        && DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
    return result;
  }

  /**
   * Returns the start boundary's container as reported by the bridge, or null for a non-Node
   * result.
   */
  public Node getStartContainer() throws DOMException {
    Object[] params = {new Integer(696), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString("")};

    Object temp = DOMBridgeLibrary.performDOMOperation(params);
    Node result = null;
    if ( (MozillaDOMNode.bypassChecks ||
          temp instanceof Node)) result = (Node) temp;
    if ( (MozillaDOMNode.bypassChecks ||
          params[2] != null)
        && (MozillaDOMNode.bypassChecks ||
            params[2] instanceof Integer)
        && DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
    return result;
  }

  /**
   * Mirrors getEndOffset for the start boundary.
   */
  public int getStartOffset() throws DOMException {
    Object[] params = {new Integer(697), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString("")};

    Object temp = DOMBridgeLibrary.performDOMOperation(params);
    int result = 0;
    if ( (MozillaDOMNode.bypassChecks ||
          temp instanceof Integer))result = ( (Integer) temp).intValue();
    if ( (MozillaDOMNode.bypassChecks ||
          params[2] != null)
        && (MozillaDOMNode.bypassChecks ||
            params[2] instanceof Integer)
        && DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
    return result;
  }

  /**
   * Sends the node to insert as a native handle in slot 5.
   */
  public void insertNode(Node newNode) throws DOMException, RangeException {
    // Slot 5 starts at 0 and is replaced only by a native node's handle.
    Object[] params = {new Integer(715), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString(""),
                       new Integer(0)};

    // Only a MozillaDOMNode contributes its Pointer; a null node or a Node from another
    // implementation is sent as 0. With bypassChecks set, the null test is skipped, but null still
    // fails instanceof and gives 0.
    if (MozillaDOMNode.bypassChecks ||
        newNode != null) params[5] = new Integer( (newNode instanceof
        MozillaDOMNode) ? ( (MozillaDOMNode) newNode).Pointer :
        0);
    DOMBridgeLibrary.performDOMOperation(params);

    if ( (MozillaDOMNode.bypassChecks ||
          params[2] != null)
        && (MozillaDOMNode.bypassChecks ||
            params[2] instanceof Integer)
        && DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
  }

  /**
   * Same node-to-handle conversion as insertNode, then a call with no result read.
   */
  public void selectNode(Node refNode) throws RangeException, DOMException {
    Object[] params = {new Integer(709), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString(""),
                       new Integer(0)};

    // Null or non-native nodes become handle 0 here as well.
    if (MozillaDOMNode.bypassChecks ||
        refNode != null) params[5] = new Integer( (refNode instanceof
        MozillaDOMNode) ? ( (MozillaDOMNode) refNode).Pointer :
        0);
    DOMBridgeLibrary.performDOMOperation(params);

    if ( (MozillaDOMNode.bypassChecks ||
          params[2] != null)
        && (MozillaDOMNode.bypassChecks ||
            params[2] instanceof Integer)
        && DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
  }

  /**
   * Identical in shape to selectNode; only the operation code differs.
   */
  public void selectNodeContents(Node refNode) throws RangeException,
      DOMException {
    Object[] params = {new Integer(710), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString(""),
                       new Integer(0)};

    if (MozillaDOMNode.bypassChecks ||
        refNode != null) params[5] = new Integer( (refNode instanceof
        MozillaDOMNode) ? ( (MozillaDOMNode) refNode).Pointer :
        0);
    DOMBridgeLibrary.performDOMOperation(params);

    if ( (MozillaDOMNode.bypassChecks ||
          params[2] != null)
        && (MozillaDOMNode.bypassChecks ||
            params[2] instanceof Integer)
        && DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
  }

  /**
   * Takes a container node and an offset, which travel as slots 5 and 6.
   */
  public void setEnd(Node refNode, int offset) throws RangeException,
      DOMException {
    // The offset is stored as given; this side does no bounds check, so any rejection reaches the
    // caller only through the status check below.
    Object[] params = {new Integer(703), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString(""),
                       new Integer(0), new Integer(offset)};

    // The container is converted to a handle by the same rule as insertNode, with 0 for null or
    // foreign nodes.
    if (MozillaDOMNode.bypassChecks ||
        refNode != null) params[5] = new Integer( (refNode instanceof
        MozillaDOMNode) ? ( (MozillaDOMNode) refNode).Pointer :
        0);
    DOMBridgeLibrary.performDOMOperation(params);

    if ( (MozillaDOMNode.bypassChecks ||
          params[2] != null)
        && (MozillaDOMNode.bypassChecks ||
            params[2] instanceof Integer)
        && DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
  }

  /**
   * Positions the end boundary relative to refNode, which is passed as a handle in slot 5.
   */
  public void setEndAfter(Node refNode) throws RangeException, DOMException {
    Object[] params = {new Integer(707), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString(""),
                       new Integer(0)};

    if (MozillaDOMNode.bypassChecks ||
        refNode != null) params[5] = new Integer( (refNode instanceof
        MozillaDOMNode) ? ( (MozillaDOMNode) refNode).Pointer :
        0);
    DOMBridgeLibrary.performDOMOperation(params);

    if ( (MozillaDOMNode.bypassChecks ||
          params[2] != null)
        && (MozillaDOMNode.bypassChecks ||
            params[2] instanceof Integer)
        && DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
  }

  /**
   * Same shape as setEndAfter under its own operation code.
   */
  public void setEndBefore(Node refNode) throws RangeException, DOMException {
    Object[] params = {new Integer(706), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString(""),
                       new Integer(0)};

    if (MozillaDOMNode.bypassChecks ||
        refNode != null) params[5] = new Integer( (refNode instanceof
        MozillaDOMNode) ? ( (MozillaDOMNode) refNode).Pointer :
        0);
    DOMBridgeLibrary.performDOMOperation(params);

    if ( (MozillaDOMNode.bypassChecks ||
          params[2] != null)
        && (MozillaDOMNode.bypassChecks ||
            params[2] instanceof Integer)
        && DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
  }

  /**
   * Start counterpart of setEnd, with the same slot 5 and slot 6 layout and no local offset check.
   */
  public void setStart(Node refNode, int offset) throws RangeException,
      DOMException {
    Object[] params = {new Integer(702), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString(""),
                       new Integer(0), new Integer(offset)};

    // Null or non-native containers are sent as handle 0.
    if (MozillaDOMNode.bypassChecks ||
        refNode != null) params[5] = new Integer( (refNode instanceof
        MozillaDOMNode) ? ( (MozillaDOMNode) refNode).Pointer :
        0);
    DOMBridgeLibrary.performDOMOperation(params);

    if ( (MozillaDOMNode.bypassChecks ||
          params[2] != null)
        && (MozillaDOMNode.bypassChecks ||
            params[2] instanceof Integer)
        && DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
  }

  /**
   * Start counterpart of setEndAfter.
   */
  public void setStartAfter(Node refNode) throws RangeException, DOMException {
    Object[] params = {new Integer(705), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString(""),
                       new Integer(0)};

    if (MozillaDOMNode.bypassChecks ||
        refNode != null) params[5] = new Integer( (refNode instanceof
        MozillaDOMNode) ? ( (MozillaDOMNode) refNode).Pointer :
        0);
    DOMBridgeLibrary.performDOMOperation(params);

    if ( (MozillaDOMNode.bypassChecks ||
          params[2] != null)
        && (MozillaDOMNode.bypassChecks ||
            params[2] instanceof Integer)
        && DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
  }

  /**
   * Start counterpart of setEndBefore.
   */
  public void setStartBefore(Node refNode) throws RangeException, DOMException {
    Object[] params = {new Integer(704), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString(""),
                       new Integer(0)};

    if (MozillaDOMNode.bypassChecks ||
        refNode != null) params[5] = new Integer( (refNode instanceof
        MozillaDOMNode) ? ( (MozillaDOMNode) refNode).Pointer :
        0);
    DOMBridgeLibrary.performDOMOperation(params);

    if ( (MozillaDOMNode.bypassChecks ||
          params[2] != null)
        && (MozillaDOMNode.bypassChecks ||
            params[2] instanceof Integer)
        && DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
  }

  /**
   * Passes the wrapping node as a handle; a null or foreign parent is sent as 0.
   */
  public void surroundContents(Node newParent) throws DOMException,
      RangeException {
    Object[] params = {new Integer(716), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString(""),
                       new Integer(0)};

    // Same conversion rule as the other node-taking methods.
    if (MozillaDOMNode.bypassChecks ||
        newParent != null) params[5] = new Integer( (newParent instanceof
        MozillaDOMNode) ? ( (MozillaDOMNode) newParent).Pointer :
        0);
    DOMBridgeLibrary.performDOMOperation(params);

    if ( (MozillaDOMNode.bypassChecks ||
          params[2] != null)
        && (MozillaDOMNode.bypassChecks ||
            params[2] instanceof Integer)
        && DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
  }

  /**
   * This overrides Object.toString yet declares DOMException, so that exception type must be
   * unchecked; string concatenation or logging of a range can therefore throw it.
   */
  public String toString() throws DOMException {
    Object[] params = {new Integer(718), new ResultHolder(), null,
                       new Integer(this.Pointer), decodeString("")};

    Object temp = DOMBridgeLibrary.performDOMOperation(params);
    String result = null;
    // A non-String result leaves null, so this toString can return null.
    if (MozillaDOMNode.bypassChecks || temp instanceof String) result = (String)
        temp;
    if ( (MozillaDOMNode.bypassChecks ||
          params[2] != null)
        && (MozillaDOMNode.bypassChecks ||
            params[2] instanceof Integer)
        && DOMBridgeLibrary.isExceptionCode( ( (Integer) params[2]).intValue()))
      throw new DOMException( (short) ( (Integer) params[2]).intValue(),
                             decodeString(""));
    return result;
  }

  /**
   * XORs each char with a key that cycles every five positions over '#', '_', 'X', ',' and the
   * octal escape '\016'. Because XOR undoes itself, applying the method twice gives back the
   * input.
   */
  private static String decodeString(String _d) {
    char[] _c = _d.toCharArray();
    int _l = _c.length;

    // The position mod 5 picks the key char: index 7 gives 7 % 5 = 2 and uses 'X', and index 10
    // gives 0 and uses '#'. The compound ^= narrows the int result back to char implicitly.
    for (int _e, _i = 0; _i < _l; _i++)
      _c[_i] ^= ( ( (_e = _i % 5) == 0)
                 ? '#' : ( (_e == 1) ? '_' : ( (_e == 2) ? 'X' : ( (_e == 3) ?
          ',' : '\016'))));

    // Builds the result from the modified copy; the caller's string is untouched, because
    // toCharArray returns a new array.
    return new String(_c);
  }

}
