package com.melralix.swing.dom.w3c.internal;

/** This class is used to represent the DOM's NamedNodeMap object
*/
public class MozillaDOMNamedNodeMap extends MozillaDOMWRSupports implements  com.melralix.swing.dom.w3c.NamedNodeMap {
  /** Don't instantiate this class directly !
  */
  MozillaDOMNamedNodeMap(int pointer) { super(pointer);  }

/** DOM Method: returns an item in the collection of name NamedNodeMap nodes that match nameArg
 @param nameArg The name of the NamedNodeMap node that should be returned.
 @return returns the NamedNodeMap node that is in the collection
*/
  public  com.melralix.swing.dom.w3c.Node getNamedItem(String nameArg)  {
	Object[] parameters=new Object[]{new Integer(31),new ResultHolder(),null,new Integer(Pointer),"".trim(),nameArg};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 		return  (com.melralix.swing.dom.w3c.Node)(MozillaDOMNode.bypassChecks ? retobj :  (retobj instanceof com.melralix.swing.dom.w3c.Node ?  (com.melralix.swing.dom.w3c.Node)retobj : null));
 }
/** DOM Method: This method adds the passed node to the map.
 @param arg arg of type Node
 @return returns the node returned by the map
*/
  public  com.melralix.swing.dom.w3c.Node setNamedItem( com.melralix.swing.dom.w3c.Node arg)  throws com.melralix.swing.dom.w3c.DOMException {
	  	boolean bypassChecksVal=MozillaDOMNode.bypassChecks;
	Object[] parameters=new Object[]{new Integer(32),new ResultHolder(),null,new Integer(Pointer),"".trim(),!bypassChecksVal ? new Integer(arg !=null ? (arg instanceof MozillaDOMNode) ? ((MozillaDOMNode)arg).Pointer : 0 : 0) : null};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 		if (bypassChecksVal || (retobj instanceof com.melralix.swing.dom.w3c.Node))
		  retobj=( com.melralix.swing.dom.w3c.Node)retobj;
		else
		  retobj=null;
	 	Object mzVal=parameters[2];
	 	int mzCode;
	 	if (bypassChecksVal)
	 	  mzCode=mzVal instanceof Integer ? ((Integer)mzVal).intValue() : 0;
	 	else if (mzVal instanceof Integer)
	 	  mzCode=((Integer)mzVal).intValue();
	 	else
	 	  return (com.melralix.swing.dom.w3c.Node)retobj;
	 	if (DOMBridgeLibrary.isErrorCode(mzCode)) throw new com.melralix.swing.dom.w3c.DOMException((short)mzCode,decodeNamedNodeMapString("".trim()));
  	return (com.melralix.swing.dom.w3c.Node)retobj;
 }
/** DOM Method: This method removes the NamedNodeMap node specified by name from the map.
 @param nameArg The name of the NamedNodeMap node that should be removed.
 @return returns the NamedNodeMap node that was removed from the map
*/
  public  com.melralix.swing.dom.w3c.Node removeNamedItem(String nameArg)  throws com.melralix.swing.dom.w3c.DOMException {
	  	boolean bypassChecksVal=MozillaDOMNode.bypassChecks;
	Object[] parameters=new Object[]{new Integer(33),new ResultHolder(),null,new Integer(Pointer),"".trim(),nameArg};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 		if (bypassChecksVal || (retobj instanceof com.melralix.swing.dom.w3c.Node))
		  retobj=( com.melralix.swing.dom.w3c.Node)retobj;
		else
		  retobj=null;
	 	Object mzVal=parameters[2];
	 	int mzCode;
	 	if (bypassChecksVal)
	 	  mzCode=mzVal instanceof Integer ? ((Integer)mzVal).intValue() : 0;
	 	else if (mzVal instanceof Integer)
	 	  mzCode=((Integer)mzVal).intValue();
	 	else
	 	  return (com.melralix.swing.dom.w3c.Node)retobj;
	 	if (DOMBridgeLibrary.isErrorCode(mzCode)) throw new com.melralix.swing.dom.w3c.DOMException((short)mzCode,decodeNamedNodeMapString("".trim()));
  	return (com.melralix.swing.dom.w3c.Node)retobj;
 }
/** DOM Method: Returns the NamedNodeMap node in the map at the specified indexArg.
 @param indexArg Index of the NamedNodeMap node to return.
 @return returns the NamedNodeMap node that is in the collection
*/
  public  com.melralix.swing.dom.w3c.Node item(int indexArg)  {
	Object[] parameters=new Object[]{new Integer(34),new ResultHolder(),null,new Integer(Pointer),"".trim(),/*int*/new Integer(indexArg)};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 		return  (com.melralix.swing.dom.w3c.Node)(MozillaDOMNode.bypassChecks ? retobj :  (retobj instanceof com.melralix.swing.dom.w3c.Node ?  (com.melralix.swing.dom.w3c.Node)retobj : null));
 }
/** DOM Method: returns the NamedNodeMap object's length property.
 @return returns a int.
*/
  public int getLength()  {
	Object[] parameters=new Object[]{new Integer(35),new ResultHolder(),null,new Integer(Pointer),"".trim()};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 	boolean didGetInt=retobj instanceof Integer;
	if (MozillaDOMNode.bypassChecks)
	  return didGetInt ? ((Integer)retobj).intValue() : 0;
  	return didGetInt ? ((Integer)retobj).intValue() : 0;
 }
/** DOM Method: returns an item in the collection of NamedNodeMap nodes that match namespaceURIArg and localNameArg
 @param namespaceURIArg namespaceURI of the node to retrieve.
 @param localNameArg localName of node to retrieve.
 @return returns the NamedNodeMap node that is in the collection
*/
  public  com.melralix.swing.dom.w3c.Node getNamedItemNS(String namespaceURIArg,String localNameArg)  {
	Object[] parameters=new Object[]{new Integer(36),new ResultHolder(),null,new Integer(Pointer),decodeNamedNodeMapString("".trim()),namespaceURIArg,localNameArg};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 		return  (com.melralix.swing.dom.w3c.Node)(MozillaDOMNode.bypassChecks ? retobj :  (retobj instanceof com.melralix.swing.dom.w3c.Node ?  (com.melralix.swing.dom.w3c.Node)retobj : null));
 }
/** DOM Method: This method adds a Node to the map by namespaceURI and localName.
 @param arg arg of type Node
 @return returns the node returned by the map
*/
  public  com.melralix.swing.dom.w3c.Node setNamedItemNS( com.melralix.swing.dom.w3c.Node arg)  throws com.melralix.swing.dom.w3c.DOMException {
	  	boolean bypassChecksVal=MozillaDOMNode.bypassChecks;
	Object[] parameters=new Object[]{new Integer(37),new ResultHolder(),null,new Integer(Pointer),"".trim(),!bypassChecksVal ? new Integer(arg !=null ? (arg instanceof MozillaDOMNode) ? ((MozillaDOMNode)arg).Pointer : 0 : 0) : null};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 		if (bypassChecksVal || (retobj instanceof com.melralix.swing.dom.w3c.Node))
		  retobj=( com.melralix.swing.dom.w3c.Node)retobj;
		else
		  retobj=null;
	 	Object mzVal=parameters[2];
	 	int mzCode;
	 	if (bypassChecksVal)
	 	  mzCode=mzVal instanceof Integer ? ((Integer)mzVal).intValue() : 0;
	 	else if (mzVal instanceof Integer)
	 	  mzCode=((Integer)mzVal).intValue();
	 	else
	 	  return (com.melralix.swing.dom.w3c.Node)retobj;
	 	if (DOMBridgeLibrary.isErrorCode(mzCode)) throw new com.melralix.swing.dom.w3c.DOMException((short)mzCode,decodeNamedNodeMapString("".trim()));
  	return (com.melralix.swing.dom.w3c.Node)retobj;
 }
/** DOM Method: This method removes a node specified by namespaceURI and localName.
 @param namespaceURIArg namespaceURI of the node to remove.
 @param localNameArg localName of node to remove.
 @return returns the NamedNodeMap node that was removed from the map
*/
  public  com.melralix.swing.dom.w3c.Node removeNamedItemNS(String namespaceURIArg,String localNameArg)  throws com.melralix.swing.dom.w3c.DOMException {
	  	boolean bypassChecksVal=MozillaDOMNode.bypassChecks;
	Object[] parameters=new Object[]{new Integer(38),new ResultHolder(),null,new Integer(Pointer),decodeNamedNodeMapString("".trim()),namespaceURIArg,localNameArg};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 		if (bypassChecksVal || (retobj instanceof com.melralix.swing.dom.w3c.Node))
		  retobj=( com.melralix.swing.dom.w3c.Node)retobj;
		else
		  retobj=null;
	 	Object mzVal=parameters[2];
	 	int mzCode;
	 	if (bypassChecksVal)
	 	  mzCode=mzVal instanceof Integer ? ((Integer)mzVal).intValue() : 0;
	 	else if (mzVal instanceof Integer)
	 	  mzCode=((Integer)mzVal).intValue();
	 	else
	 	  return (com.melralix.swing.dom.w3c.Node)retobj;
	 	if (DOMBridgeLibrary.isErrorCode(mzCode)) throw new com.melralix.swing.dom.w3c.DOMException((short)mzCode,decodeNamedNodeMapString("".trim()));
  	return (com.melralix.swing.dom.w3c.Node)retobj;
 }
 
	//XOR-decodes a string with a rotating five-value key.
	private static String decodeNamedNodeMapString(String s) {
		char[] chars=s.toCharArray();
		int j=0;

		for (int i=0, n=chars.length;i<n;i++,j++) {
		  char c=chars[i];
	   	  int xor=j%5==0 ? 0x21 : j%5==1 ? 0x77 : j%5==2 ? 0x1a : j%5==3 ? 0x2c : 0x1f;
	  	  chars[i]=(char)(c^xor);
		}

		return new String(chars);
	}

}
