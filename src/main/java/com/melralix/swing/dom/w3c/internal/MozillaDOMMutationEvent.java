package com.melralix.swing.dom.w3c.internal;

/** This class is used to represent the DOM's MutationEvent object
*/
public class MozillaDOMMutationEvent extends MozillaDOMEvent implements  com.melralix.swing.dom.w3c.events.MutationEvent {
  /** Don't instantiate this class directly !
  */
  MozillaDOMMutationEvent(int pointer) { super(pointer);  }

/** DOM Method: returns the MutationEvent object's attrChange property.
 @return returns a short.
*/
  public short getAttrChange()  {
	Object[] parameters=new Object[]{new Integer(1117),new ResultHolder(),null,new Integer(Pointer),"".trim()};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 	boolean didGetInt=retobj instanceof Integer;
	if (MozillaDOMNode.bypassChecks)
	  return (short)(didGetInt ? ((Integer)retobj).shortValue() : 0);
  	return (short)(didGetInt ? ((Integer)retobj).shortValue() : 0);
 }
/** DOM Method: returns the MutationEvent object's attrName property.
 @return returns a String.
*/
  public String getAttrName()  {
	Object[] parameters=new Object[]{new Integer(1116),new ResultHolder(),null,new Integer(Pointer),"".trim()};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 		return MozillaDOMNode.bypassChecks ? (String)retobj :  (retobj instanceof String ? (String)retobj : null);
 }
/** DOM Method: returns the MutationEvent object's newValue property.
 @return returns a String.
*/
  public String getNewValue()  {
	Object[] parameters=new Object[]{new Integer(1115),new ResultHolder(),null,new Integer(Pointer),"".trim()};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 		return MozillaDOMNode.bypassChecks ? (String)retobj :  (retobj instanceof String ? (String)retobj : null);
 }
/** DOM Method: returns the MutationEvent object's prevValue property.
 @return returns a String.
*/
  public String getPrevValue()  {
	Object[] parameters=new Object[]{new Integer(1114),new ResultHolder(),null,new Integer(Pointer),"".trim()};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 		return MozillaDOMNode.bypassChecks ? (String)retobj :  (retobj instanceof String ? (String)retobj : null);
 }
/** DOM Method: returns the MutationEvent object's relatedNode property.
 @return returns a Node.
*/
  public  com.melralix.swing.dom.w3c.Node getRelatedNode()  {
	Object[] parameters=new Object[]{new Integer(1113),new ResultHolder(),null,new Integer(Pointer),"".trim()};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 		return  (com.melralix.swing.dom.w3c.Node)(MozillaDOMNode.bypassChecks ? retobj :  (retobj instanceof com.melralix.swing.dom.w3c.Node ?  (com.melralix.swing.dom.w3c.Node)retobj : null));
 }
/** DOM Method: Initializes the MutationEvent object.
 @param typeArg The event type to create the event as.
 @param canBubbleArg Can this event type bubble within the dom tree.
 @param cancelableArg Can the event be cancelled.
 @param relatedNodeArg Related node.
 @param prevValueArg The previous value.
 @param newValueArg The new value.
 @param attrNameArg Name of the attribute affected.
 @param attrChangeArg The type of change.
*/
  public void initMutationEvent(String typeArg,boolean canBubbleArg,boolean cancelableArg,com.melralix.swing.dom.w3c.Node relatedNodeArg,String prevValueArg,String newValueArg,String attrNameArg,short attrChangeArg)  {
	  	boolean bypassChecksVal=MozillaDOMNode.bypassChecks;
	Object[] parameters=new Object[]{new Integer(1118),new ResultHolder(),null,new Integer(Pointer),decodeMutationEventString("".trim()),typeArg,/*boolean*/new Integer(canBubbleArg==true ? 1 : 0),/*boolean*/new Integer(cancelableArg==true ? 1 : 0),!bypassChecksVal ? /*SpecialObject*/new Integer(relatedNodeArg !=null ? /*SpecialObject*/(relatedNodeArg instanceof MozillaDOMNode) ? ((MozillaDOMNode)relatedNodeArg).Pointer : 0 : 0) : null,!bypassChecksVal ? prevValueArg : null,!bypassChecksVal ? newValueArg : null,!bypassChecksVal ? attrNameArg : null,!bypassChecksVal ? /*short*/new Integer(attrChangeArg) : null};
	if (!bypassChecksVal)
 	  DOMBridgeLibrary.performDOMOperation(parameters);
	if (MozillaDOMWRSupports.count!=0)
	  MozillaDOMNode.bypassChecks=!bypassChecksVal;
 }
 
	//XOR-decodes a string with a rotating five-value key.
	private static String decodeMutationEventString(String s) {
		char[] chars=s.toCharArray();
		int j=0;

		for (int i=0, n=chars.length;i<n;i++,j++) {
		  char c=chars[i];
	   	  int xor=j%5==0 ? 0x62 : j%5==1 ? 0x63 : j%5==2 ? 0x6b : j%5==3 ? 0xd : 0xf;
	  	  chars[i]=(char)(c^xor);
		}

		return new String(chars);
	}

}
