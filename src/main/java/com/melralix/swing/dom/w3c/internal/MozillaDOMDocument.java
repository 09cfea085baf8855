/*
 * Implements the document-level DOM interfaces (core, range, traversal, view, style, CSS and
 * event) by forwarding each call to DOMBridgeLibrary.performDOMOperation. Every method builds a
 * fresh Object array: a numeric operation code, a new ResultHolder, an error slot that starts
 * null, this node's Pointer and an empty string, then the call's own arguments. The bridge's
 * return value is handed back only if it has the interface type the method promises, otherwise
 * null, unless the shared static flag MozillaDOMNode.bypassChecks turns that type test off.
 * Methods declared to throw read the error slot back after the call and raise a DOMException when
 * DOMBridgeLibrary.isError accepts its code.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.Attr;
import com.melralix.swing.dom.w3c.CDATASection;
import com.melralix.swing.dom.w3c.Comment;
import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.DOMImplementation;
import com.melralix.swing.dom.w3c.Document;
import com.melralix.swing.dom.w3c.DocumentFragment;
import com.melralix.swing.dom.w3c.DocumentType;
import com.melralix.swing.dom.w3c.Element;
import com.melralix.swing.dom.w3c.EntityReference;
import com.melralix.swing.dom.w3c.Node;
import com.melralix.swing.dom.w3c.NodeList;
import com.melralix.swing.dom.w3c.ProcessingInstruction;
import com.melralix.swing.dom.w3c.Text;
import com.melralix.swing.dom.w3c.css.CSSStyleDeclaration;
import com.melralix.swing.dom.w3c.css.DocumentCSS;
import com.melralix.swing.dom.w3c.events.DocumentEvent;
import com.melralix.swing.dom.w3c.events.Event;
import com.melralix.swing.dom.w3c.ranges.DocumentRange;
import com.melralix.swing.dom.w3c.ranges.Range;
import com.melralix.swing.dom.w3c.stylesheets.DocumentStyle;
import com.melralix.swing.dom.w3c.stylesheets.StyleSheetList;
import com.melralix.swing.dom.w3c.traversal.DocumentTraversal;
import com.melralix.swing.dom.w3c.traversal.NodeFilter;
import com.melralix.swing.dom.w3c.traversal.NodeIterator;
import com.melralix.swing.dom.w3c.traversal.TreeWalker;
import com.melralix.swing.dom.w3c.views.AbstractView;
import com.melralix.swing.dom.w3c.views.DocumentView;

/**
 * Internal class: Implementation of <code>Document</code>.
 *
 *
 */
public class MozillaDOMDocument extends MozillaDOMNode implements Document,
                                                     DocumentRange,
                                                     DocumentTraversal,
                                                     DocumentView,
                                                     DocumentStyle,
                                                     DocumentCSS,
                                                     DocumentEvent {

	/**
	 * Constructor, sets the internal data pointer
	 * @param pointer
	 */
	MozillaDOMDocument(int pointer) {
		// Every bridge call below sends this.Pointer in slot 3, so the value given here is what
		// identifies this document to the bridge for its whole life.
		super(pointer);
	}

  // Create attribute through the DOM bridge
  public Attr createAttribute(String name)
              throws DOMException {

// The static flag is copied once into a local, so the type test and the error handling of one call
// both see the same setting even if the flag changes during the call.
boolean bypassChecks = MozillaDOMNode.bypassChecks;
 // Slot layout shared by every method here: 0 the operation code, 1 a result holder, 2 the error
 // code, 3 this document's pointer, 4 an empty string, 5 and up the arguments. One argument gives
 // 6 slots, as here.
 Object[] operation = new Object [6];
operation[0] = new Integer(48);
// A new holder is made for each call, so no state carries over between operations.
operation[1] = new ResultHolder();
// Starting slot 2 at null means any value found there after the call was put there during the
// call.
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
operation[5] = name;
Attr cReturnValue = null;
// The bridge both returns the new attribute and may fill slot 2 with an error code in the same
// call.
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
// Without bypassChecks a result of any other type, or null, leaves cReturnValue null; with
// bypassChecks the result is cast as is.
if (bypassChecks || (result instanceof Attr)) {
result = rawResult;
cReturnValue = (Attr) result;
} 
// Errors are checked after the result is taken, so a call can yield a value and still throw.
int cException = 0;
{
Object internal = operation[2];
// Without bypassChecks an untouched null slot means no error and the whole block is skipped.
if ( bypassChecks || ( internal != null ) ){
internal = operation[2];
// Anything in slot 2 that is not an Integer counts as code 0.
cException = ( internal instanceof Integer ) ? ((Integer) internal).intValue() : 0;
// Without bypassChecks code 0 means no error; with it, even 0 goes on to isError.
if ( bypassChecks || ( cException != 0 ) ){
if ( !bypassChecks ) {
cException  = ((Integer) operation[2]).intValue();
}
// A nonzero code that isError rejects is not thrown; the method then returns its result normally.
if (DOMBridgeLibrary.isError(cException)) {
// The int code is narrowed to short for the DOMException, so only its low 16 bits survive; for
// example 65537 would become 1.
throw new DOMException((short)cException, decodeString(""));
}
}
}
}

     // Null here means either the bridge gave no attribute or gave something of another type.
     return cReturnValue;

  }


  // Create namespaced attribute through the DOM bridge
  public Attr createAttributeNS(String namespaceURI,String qualifiedName)
              throws DOMException {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 // Two arguments make seven slots; namespaceURI goes to slot 5 and qualifiedName to slot 6, in the
 // order the bridge reads them.
 Object[] operation = new Object [7];
operation[0] = new Integer(53);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
operation[5] = namespaceURI;
operation[6] = qualifiedName;
Attr cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
// Same type filter as createAttribute: a non-Attr result becomes null unless bypassChecks is set.
if (bypassChecks || (result instanceof Attr)) {
result = rawResult;
cReturnValue = (Attr) result;
} 
int cException = 0;
{
Object internal = operation[2];
if ( bypassChecks || ( internal != null ) ){
internal = operation[2];
cException = ( internal instanceof Integer ) ? ((Integer) internal).intValue() : 0;
if ( bypassChecks || ( cException != 0 ) ){
if ( !bypassChecks ) {
cException  = ((Integer) operation[2]).intValue();
}
// Only codes that isError accepts turn into a DOMException; others are dropped.
if (DOMBridgeLibrary.isError(cException)) {
throw new DOMException((short)cException, decodeString(""));
}
}
}
}

     return cReturnValue;

  }


  // Create CDATA section through the DOM bridge
  public CDATASection createCDATASection(String data)
              throws DOMException {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 Object[] operation = new Object [6];
// Each method sends its own code in slot 0; the rest of the array follows the shared layout.
operation[0] = new Integer(46);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
operation[5] = data;
CDATASection cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
// A result that is not a CDATASection is returned as null rather than cast.
if (bypassChecks || (result instanceof CDATASection)) {
result = rawResult;
cReturnValue = (CDATASection) result;
} 
int cException = 0;
{
Object internal = operation[2];
if ( bypassChecks || ( internal != null ) ){
internal = operation[2];
cException = ( internal instanceof Integer ) ? ((Integer) internal).intValue() : 0;
if ( bypassChecks || ( cException != 0 ) ){
if ( !bypassChecks ) {
cException  = ((Integer) operation[2]).intValue();
}
// Error handling is the same as in the attribute methods, so a bridge failure surfaces as a
// DOMException with the bridge's code.
if (DOMBridgeLibrary.isError(cException)) {
throw new DOMException((short)cException, decodeString(""));
}
}
}
}

     return cReturnValue;

  }


  // Create comment through the DOM bridge
  public Comment createComment(String data) {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 Object[] operation = new Object [6];
// Unlike the methods declared to throw, this one never reads slot 2 back.
operation[0] = new Integer(45);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
operation[5] = data;
Comment cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
if (bypassChecks || (result instanceof Comment)) {
result = rawResult;
cReturnValue = (Comment) result;
} 

    // Any error code the bridge left in slot 2 is ignored, so callers only see a null or non-null
    // result.
    return cReturnValue;
  }


  // Create document fragment through the DOM bridge
  public DocumentFragment createDocumentFragment() {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 // No arguments, so only the five head slots are sent.
 Object[] operation = new Object [5];
operation[0] = new Integer(43);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
DocumentFragment cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
if (bypassChecks || (result instanceof DocumentFragment)) {
result = rawResult;
cReturnValue = (DocumentFragment) result;
} 

    // Like createComment, no error slot check: failure shows only as null.
    return cReturnValue;
  }


  // Create element through the DOM bridge
  public Element createElement(String tagName)
              throws DOMException {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 Object[] operation = new Object [6];
operation[0] = new Integer(42);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
// The tag name is passed unchanged; any check on it is left to the bridge and reported through
// slot 2.
operation[5] = tagName;
Element cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
if (bypassChecks || (result instanceof Element)) {
result = rawResult;
cReturnValue = (Element) result;
} 
int cException = 0;
{
Object internal = operation[2];
if ( bypassChecks || ( internal != null ) ){
internal = operation[2];
cException = ( internal instanceof Integer ) ? ((Integer) internal).intValue() : 0;
if ( bypassChecks || ( cException != 0 ) ){
if ( !bypassChecks ) {
cException  = ((Integer) operation[2]).intValue();
}
if (DOMBridgeLibrary.isError(cException)) {
// An invalid tag name therefore reaches the caller as a DOMException only if the bridge reports an
// error code in slot 2.
throw new DOMException((short)cException, decodeString(""));
}
}
}
}

     return cReturnValue;

  }


  // Create namespaced element through the DOM bridge
  public Element createElementNS(String namespaceURI,String qualifiedName)
              throws DOMException {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 Object[] operation = new Object [7];
// Namespace and qualified name go in slots 5 and 6, matching createAttributeNS.
operation[0] = new Integer(52);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
operation[5] = namespaceURI;
operation[6] = qualifiedName;
Element cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
if (bypassChecks || (result instanceof Element)) {
result = rawResult;
cReturnValue = (Element) result;
} 
int cException = 0;
{
Object internal = operation[2];
if ( bypassChecks || ( internal != null ) ){
internal = operation[2];
cException = ( internal instanceof Integer ) ? ((Integer) internal).intValue() : 0;
if ( bypassChecks || ( cException != 0 ) ){
if ( !bypassChecks ) {
cException  = ((Integer) operation[2]).intValue();
}
if (DOMBridgeLibrary.isError(cException)) {
throw new DOMException((short)cException, decodeString(""));
}
}
}
}

     return cReturnValue;

  }


  // Create entity reference through the DOM bridge
  public EntityReference createEntityReference(String name)
              throws DOMException {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 Object[] operation = new Object [6];
operation[0] = new Integer(49);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
// The entity name is the only argument, in slot 5.
operation[5] = name;
EntityReference cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
if (bypassChecks || (result instanceof EntityReference)) {
result = rawResult;
cReturnValue = (EntityReference) result;
} 
int cException = 0;
{
Object internal = operation[2];
if ( bypassChecks || ( internal != null ) ){
internal = operation[2];
cException = ( internal instanceof Integer ) ? ((Integer) internal).intValue() : 0;
if ( bypassChecks || ( cException != 0 ) ){
if ( !bypassChecks ) {
cException  = ((Integer) operation[2]).intValue();
}
if (DOMBridgeLibrary.isError(cException)) {
throw new DOMException((short)cException, decodeString(""));
}
}
}
}

     return cReturnValue;

  }


  // Create processing instruction through the DOM bridge
  public ProcessingInstruction createProcessingInstruction(String target,String data)
              throws DOMException {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 Object[] operation = new Object [7];
operation[0] = new Integer(47);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
// Target goes before data, in slots 5 and 6.
operation[5] = target;
operation[6] = data;
ProcessingInstruction cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
if (bypassChecks || (result instanceof ProcessingInstruction)) {
result = rawResult;
cReturnValue = (ProcessingInstruction) result;
} 
int cException = 0;
{
Object internal = operation[2];
if ( bypassChecks || ( internal != null ) ){
internal = operation[2];
cException = ( internal instanceof Integer ) ? ((Integer) internal).intValue() : 0;
if ( bypassChecks || ( cException != 0 ) ){
if ( !bypassChecks ) {
cException  = ((Integer) operation[2]).intValue();
}
if (DOMBridgeLibrary.isError(cException)) {
throw new DOMException((short)cException, decodeString(""));
}
}
}
}

     return cReturnValue;

  }


  // Create text node through the DOM bridge
  public Text createTextNode(String data) {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 Object[] operation = new Object [6];
// Text creation follows the same unchecked path as createComment and never throws DOMException.
operation[0] = new Integer(44);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
operation[5] = data;
Text cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
if (bypassChecks || (result instanceof Text)) {
result = rawResult;
cReturnValue = (Text) result;
} 

    return cReturnValue;
  }


  // Fetch doctype through the DOM bridge
  public DocumentType getDoctype() {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 Object[] operation = new Object [5];
// Getters send no arguments; the document pointer in slot 3 is all the bridge receives besides the
// code.
operation[0] = new Integer(39);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
DocumentType cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
// A document with no doctype, or any non-DocumentType result, comes back as null.
if (bypassChecks || (result instanceof DocumentType)) {
result = rawResult;
cReturnValue = (DocumentType) result;
} 

    return cReturnValue;
  }


  // Fetch documentElement through the DOM bridge
  public Element getDocumentElement() {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 Object[] operation = new Object [5];
operation[0] = new Integer(41);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
Element cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
// The same Element filter is used by createElement, createElementNS and getElementById.
if (bypassChecks || (result instanceof Element)) {
result = rawResult;
cReturnValue = (Element) result;
} 

    return cReturnValue;
  }


  // Fetch elementById through the DOM bridge
  public Element getElementById(String elementId) {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 Object[] operation = new Object [6];
operation[0] = new Integer(55);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
// The id string is passed unchanged; no match shows up only as a null return.
operation[5] = elementId;
Element cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
if (bypassChecks || (result instanceof Element)) {
result = rawResult;
cReturnValue = (Element) result;
} 

    return cReturnValue;
  }


  // Fetch elementsByTagName through the DOM bridge
  public NodeList getElementsByTagName(String tagName) {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 Object[] operation = new Object [6];
operation[0] = new Integer(50);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
operation[5] = tagName;
NodeList cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
// Whatever list the bridge returns is handed back directly when it is a NodeList, not copied.
if (bypassChecks || (result instanceof NodeList)) {
result = rawResult;
cReturnValue = (NodeList) result;
} 

    return cReturnValue;
  }


  // Fetch elementsByTagNameNS through the DOM bridge
  public NodeList getElementsByTagNameNS(String namespaceURI,String localName) {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 Object[] operation = new Object [7];
operation[0] = new Integer(54);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
// Namespace URI and local name take slots 5 and 6.
operation[5] = namespaceURI;
operation[6] = localName;
NodeList cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
if (bypassChecks || (result instanceof NodeList)) {
result = rawResult;
cReturnValue = (NodeList) result;
} 

    return cReturnValue;
  }


  // Fetch implementation through the DOM bridge
  public DOMImplementation getImplementation() {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 Object[] operation = new Object [5];
operation[0] = new Integer(40);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
DOMImplementation cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
// Only a DOMImplementation result is returned; anything else gives null.
if (bypassChecks || (result instanceof DOMImplementation)) {
result = rawResult;
cReturnValue = (DOMImplementation) result;
} 

    return cReturnValue;
  }


  // Import node through the DOM bridge
  public Node importNode(Node importedNode,boolean deep)
              throws DOMException {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 Object[] operation = new Object [7];
operation[0] = new Integer(51);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
// Nodes are sent as their bridge pointers, not as Java objects; 0 stands in the slot when there is
// no usable node.
int param = 0;
if (!bypassChecks) {
if (importedNode != null){
// Only MozillaDOMNode instances carry a Pointer, so a null node or a node from another
// implementation is sent as 0.
if (importedNode instanceof MozillaDOMNode){
param = ((MozillaDOMNode) importedNode).Pointer;
}
}
operation[5] = new Integer(param);
}
// The boolean is sent as an Integer: true gives 1, false gives 0.
int param2 = (deep == false ? 0 : 1);
operation[6] = new Integer(param2);
Node cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
if (bypassChecks || (result instanceof Node)) {
result = rawResult;
cReturnValue = (Node) result;
} 
int cException = 0;
{
Object internal = operation[2];
if ( bypassChecks || ( internal != null ) ){
internal = operation[2];
cException = ( internal instanceof Integer ) ? ((Integer) internal).intValue() : 0;
if ( bypassChecks || ( cException != 0 ) ){
if ( !bypassChecks ) {
cException  = ((Integer) operation[2]).intValue();
}
// Errors from importing, such as an unsupported node, surface here as a DOMException if the bridge
// sets slot 2.
if (DOMBridgeLibrary.isError(cException)) {
throw new DOMException((short)cException, decodeString(""));
}
}
}
}

     return cReturnValue;

  }


  // Create range through the DOM bridge
  public Range createRange() {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 Object[] operation = new Object [5];
// Range, traversal, view, style, CSS and event operations use the same array layout with their own
// codes.
operation[0] = new Integer(720);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
Range cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
if (bypassChecks || (result instanceof Range)) {
result = rawResult;
cReturnValue = (Range) result;
} 

    return cReturnValue;
  }


  // Create node iterator through the DOM bridge
  public NodeIterator createNodeIterator(Node root,int whatToShow,NodeFilter filter,boolean expandEntityReferences)
              throws DOMException {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 Object[] operation = new Object [9];
operation[0] = new Integer(742);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
// The root is turned into its pointer the same way importNode converts its node; a foreign or null
// root becomes 0.
int param = 0;
if (!bypassChecks) {
if (root != null){
if (root instanceof MozillaDOMNode){
param = ((MozillaDOMNode) root).Pointer;
}
}
operation[5] = new Integer(param);
// whatToShow is boxed as is, so its bits reach the bridge unchanged.
operation[6] = new Integer(whatToShow);
// The filter is passed as the Java object itself, not as a pointer, unlike the root.
operation[7] = filter;
}
// expandEntityReferences is sent in slot 8 as 1 for true and 0 for false; for example (root, -1,
// null, true) gives slots 5 to 8 as root pointer, -1, null, 1.
int param2 = (expandEntityReferences == false ? 0 : 1);
operation[8] = new Integer(param2);
NodeIterator cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
if (bypassChecks || (result instanceof NodeIterator)) {
result = rawResult;
cReturnValue = (NodeIterator) result;
} 
int cException = 0;
{
Object internal = operation[2];
if ( bypassChecks || ( internal != null ) ){
internal = operation[2];
cException = ( internal instanceof Integer ) ? ((Integer) internal).intValue() : 0;
if ( bypassChecks || ( cException != 0 ) ){
if ( !bypassChecks ) {
cException  = ((Integer) operation[2]).intValue();
}
// A bad root or unsupported request reported by the bridge becomes a DOMException here.
if (DOMBridgeLibrary.isError(cException)) {
throw new DOMException((short)cException, decodeString(""));
}
}
}
}

     return cReturnValue;

  }


  // Create tree walker through the DOM bridge
  public TreeWalker createTreeWalker(Node root,int whatToShow,NodeFilter filter,boolean expandEntityReferences)
              throws DOMException {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 Object[] operation = new Object [9];
operation[0] = new Integer(743);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
// Argument handling matches createNodeIterator exactly; only the operation code and result type
// differ.
int param = 0;
if (!bypassChecks) {
if (root != null){
if (root instanceof MozillaDOMNode){
param = ((MozillaDOMNode) root).Pointer;
}
}
operation[5] = new Integer(param);
operation[6] = new Integer(whatToShow);
operation[7] = filter;
}
int param2 = (expandEntityReferences == false ? 0 : 1);
operation[8] = new Integer(param2);
TreeWalker cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
// A result that is not a TreeWalker gives null unless bypassChecks is set.
if (bypassChecks || (result instanceof TreeWalker)) {
result = rawResult;
cReturnValue = (TreeWalker) result;
} 
int cException = 0;
{
Object internal = operation[2];
if ( bypassChecks || ( internal != null ) ){
internal = operation[2];
cException = ( internal instanceof Integer ) ? ((Integer) internal).intValue() : 0;
if ( bypassChecks || ( cException != 0 ) ){
if ( !bypassChecks ) {
cException  = ((Integer) operation[2]).intValue();
}
if (DOMBridgeLibrary.isError(cException)) {
throw new DOMException((short)cException, decodeString(""));
}
}
}
}

     return cReturnValue;

  }


  // Fetch defaultView through the DOM bridge
  public AbstractView getDefaultView() {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 Object[] operation = new Object [5];
operation[0] = new Integer(745);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
AbstractView cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
// No error check, so a missing view is seen only as null.
if (bypassChecks || (result instanceof AbstractView)) {
result = rawResult;
cReturnValue = (AbstractView) result;
} 

    return cReturnValue;
  }


  // Fetch styleSheets through the DOM bridge
  public StyleSheetList getStyleSheets() {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 Object[] operation = new Object [5];
operation[0] = new Integer(762);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
StyleSheetList cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
// Only a StyleSheetList result is returned; anything else gives null.
if (bypassChecks || (result instanceof StyleSheetList)) {
result = rawResult;
cReturnValue = (StyleSheetList) result;
} 

    return cReturnValue;
  }


  // Fetch override style through the DOM bridge
  public CSSStyleDeclaration getOverrideStyle(Element element,String pseudoElement) {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 Object[] operation = new Object [7];
operation[0] = new Integer(1081);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
int param = 0;
if (!bypassChecks) {
if (element != null){
// Only a MozillaDOMElement is sent by pointer; any other Element, or null, is sent as 0, while
// pseudoElement goes in slot 6 unchanged.
if (element instanceof MozillaDOMElement){
param = ((MozillaDOMNode) element).Pointer;
}
}
operation[5] = new Integer(param);
operation[6] = pseudoElement;
}
CSSStyleDeclaration cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
if (bypassChecks || (result instanceof CSSStyleDeclaration)) {
result = rawResult;
cReturnValue = (CSSStyleDeclaration) result;
} 

    // There is no error check here, so a rejected element or pseudo-element appears only as a null
    // result.
    return cReturnValue;
  }


  // Create event through the DOM bridge
  public Event createEvent(String eventType)
              throws DOMException {

boolean bypassChecks = MozillaDOMNode.bypassChecks;
 Object[] operation = new Object [6];
operation[0] = new Integer(1098);
operation[1] = new ResultHolder();
operation[2] = null;
operation[3] = new Integer(this.Pointer);
operation[4] = new String("");
// The event type string is passed unchanged; an unsupported type is reported through slot 2.
operation[5] = eventType;
Event cReturnValue = null;
Object rawResult = DOMBridgeLibrary.performDOMOperation(operation);
Object result = rawResult;
if (bypassChecks || (result instanceof Event)) {
result = rawResult;
cReturnValue = (Event) result;
} 
int cException = 0;
{
Object internal = operation[2];
if ( bypassChecks || ( internal != null ) ){
internal = operation[2];
cException = ( internal instanceof Integer ) ? ((Integer) internal).intValue() : 0;
if ( bypassChecks || ( cException != 0 ) ){
if ( !bypassChecks ) {
cException  = ((Integer) operation[2]).intValue();
}
// So an unknown event type reaches the caller as a DOMException when isError accepts the bridge's
// code.
if (DOMBridgeLibrary.isError(cException)) {
throw new DOMException((short)cException, decodeString(""));
}
}
}
}

     return cReturnValue;

  }



 // XORs each character with a key chosen by its position modulo 5
 private static String decodeString( String encoded ) {
 				// toCharArray gives a new array, so the input String is left untouched and the
 				// result is built from the changed copy.
 				final char[] chars = encoded.toCharArray();
 				// The XOR runs in the loop's update part, after the body has picked c for the
 				// current index, and only then does i advance.
 				for (int i = 0, n = chars.length, c; i < n; chars[i] ^= c, i++) {
 				// This start value is always replaced by the switch below; case 0 happens to
 				// assign the same value.
 				c = 91;
 				// Keys repeat every five characters; for example index 7 gives 7 % 5 = 2 and uses
 				// case 2, and index 4 falls to default.
 				switch (i % 5) {
 				  case 0: c = 91; break;
 				  case 1: c = 55; break;
 				  case 2: c = 52; break;
 				  case 3: c = 70; break;
 				  default: c = 74; break;
 				}
 				}
 				// Because XOR with the same key undoes itself, applying this method twice to a
 				// string returns the original characters.
 				return new String(chars);
 }

}
