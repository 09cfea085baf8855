package com.melralix.swing.dom.w3c.internal;

/** This class is used to represent the DOM's MouseEvent object
*/
public class MozillaDOMMouseEvent extends MozillaDOMUIEvent implements  com.melralix.swing.dom.w3c.events.MouseEvent {
  /** Don't instantiate this class directly !
  */
  MozillaDOMMouseEvent(int pointer) { super(pointer);  }

/** DOM Method: returns the MouseEvent object's altKey property.
 @return returns a boolean.
*/
  public boolean getAltKey()  {
	Object[] parameters=new Object[]{new Integer(1108),new ResultHolder(),null,new Integer(Pointer),"".trim()};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 	boolean didGetInt=retobj instanceof Integer;
	if (!MozillaDOMNode.bypassChecks) {
 		if (didGetInt)
		  didGetInt=((Integer)retobj).intValue() !=0;
		else
		  didGetInt=false;
	}
  	return didGetInt && ((Integer)retobj).intValue() != 0;
 }
/** DOM Method: returns the MouseEvent object's button property.
 @return returns a short.
*/
  public short getButton()  {
	Object[] parameters=new Object[]{new Integer(1110),new ResultHolder(),null,new Integer(Pointer),"".trim()};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 	boolean didGetInt=retobj instanceof Integer;
	if (MozillaDOMNode.bypassChecks)
	  return (short)(didGetInt ? ((Integer)retobj).shortValue() : 0);
  	return (short)(didGetInt ? ((Integer)retobj).shortValue() : 0);
 }
/** DOM Method: returns the MouseEvent object's clientX property.
 @return returns a int.
*/
  public int getClientX()  {
	Object[] parameters=new Object[]{new Integer(1104),new ResultHolder(),null,new Integer(Pointer),"".trim()};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 	boolean didGetInt=retobj instanceof Integer;
	if (MozillaDOMNode.bypassChecks)
	  return didGetInt ? ((Integer)retobj).intValue() : 0;
  	return didGetInt ? ((Integer)retobj).intValue() : 0;
 }
/** DOM Method: returns the MouseEvent object's clientY property.
 @return returns a int.
*/
  public int getClientY()  {
	Object[] parameters=new Object[]{new Integer(1105),new ResultHolder(),null,new Integer(Pointer),"".trim()};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 	boolean didGetInt=retobj instanceof Integer;
	if (MozillaDOMNode.bypassChecks)
	  return didGetInt ? ((Integer)retobj).intValue() : 0;
  	return didGetInt ? ((Integer)retobj).intValue() : 0;
 }
/** DOM Method: returns the MouseEvent object's ctrlKey property.
 @return returns a boolean.
*/
  public boolean getCtrlKey()  {
	Object[] parameters=new Object[]{new Integer(1106),new ResultHolder(),null,new Integer(Pointer),"".trim()};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 	boolean didGetInt=retobj instanceof Integer;
	if (!MozillaDOMNode.bypassChecks) {
 		if (didGetInt)
		  didGetInt=((Integer)retobj).intValue() !=0;
		else
		  didGetInt=false;
	}
  	return didGetInt && ((Integer)retobj).intValue() != 0;
 }
/** DOM Method: returns the MouseEvent object's metaKey property.
 @return returns a boolean.
*/
  public boolean getMetaKey()  {
	Object[] parameters=new Object[]{new Integer(1109),new ResultHolder(),null,new Integer(Pointer),"".trim()};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 	boolean didGetInt=retobj instanceof Integer;
	if (!MozillaDOMNode.bypassChecks) {
 		if (didGetInt)
		  didGetInt=((Integer)retobj).intValue() !=0;
		else
		  didGetInt=false;
	}
  	return didGetInt && ((Integer)retobj).intValue() != 0;
 }
/** DOM Method: returns the MouseEvent object's relatedTarget property.
 @return returns a EventTarget.
*/
  public  com.melralix.swing.dom.w3c.events.EventTarget getRelatedTarget()  {
	Object[] parameters=new Object[]{new Integer(1111),new ResultHolder(),null,new Integer(Pointer),"".trim()};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 		return  (com.melralix.swing.dom.w3c.events.EventTarget)(MozillaDOMNode.bypassChecks ? retobj :  (retobj instanceof com.melralix.swing.dom.w3c.events.EventTarget ?  (com.melralix.swing.dom.w3c.events.EventTarget)retobj : null));
 }
/** DOM Method: returns the MouseEvent object's screenX property.
 @return returns a int.
*/
  public int getScreenX()  {
	Object[] parameters=new Object[]{new Integer(1102),new ResultHolder(),null,new Integer(Pointer),"".trim()};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 	boolean didGetInt=retobj instanceof Integer;
	if (MozillaDOMNode.bypassChecks)
	  return didGetInt ? ((Integer)retobj).intValue() : 0;
  	return didGetInt ? ((Integer)retobj).intValue() : 0;
 }
/** DOM Method: returns the MouseEvent object's screenY property.
 @return returns a int.
*/
  public int getScreenY()  {
	Object[] parameters=new Object[]{new Integer(1103),new ResultHolder(),null,new Integer(Pointer),"".trim()};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 	boolean didGetInt=retobj instanceof Integer;
	if (MozillaDOMNode.bypassChecks)
	  return didGetInt ? ((Integer)retobj).intValue() : 0;
  	return didGetInt ? ((Integer)retobj).intValue() : 0;
 }
/** DOM Method: returns the MouseEvent object's shiftKey property.
 @return returns a boolean.
*/
  public boolean getShiftKey()  {
	Object[] parameters=new Object[]{new Integer(1107),new ResultHolder(),null,new Integer(Pointer),"".trim()};
 	Object retobj=DOMBridgeLibrary.performDOMOperation(parameters);
 	boolean didGetInt=retobj instanceof Integer;
	if (!MozillaDOMNode.bypassChecks) {
 		if (didGetInt)
		  didGetInt=((Integer)retobj).intValue() !=0;
		else
		  didGetInt=false;
	}
  	return didGetInt && ((Integer)retobj).intValue() != 0;
 }
/** DOM Method: Initializes the MouseEvent object.
 @param typeArg The event type to create the event as.
 @param canBubbleArg Can this event type bubble within the dom tree.
 @param cancelableArg Can the event be cancelled.
 @param viewArg The AbstractView that should be attached to this event.
 @param detailArg detail member of the UIEvent object.
 @param screenXArg The X coordinate of the mouse pointer to be used in creating the event.
 @param screenYArg The Y coordinate of the mouse pointer to be used in creating the event.
 @param clientXArg The x coordinate of the mouse pointer relative to the client area.
 @param clientYArg The y coordinate of the mouse pointer relative to the client area.
 @param ctrlKeyArg true if the ctrlKey is also being pressed, false otherwise.
 @param altKeyArg true if the altKey is also being pressed, false otherwise.
 @param shiftKeyArg true if the shiftKey is also being pressed, false otherwise.
 @param metaKeyArg true if the metaKey is also being pressed, false otherwise.
 @param buttonArg Number associated with the pressed button.
 @param relatedTargetArg EventTarget that should be relatedTarget member of the MouseEvent object.
*/
  public void initMouseEvent(String typeArg,boolean canBubbleArg,boolean cancelableArg,com.melralix.swing.dom.w3c.views.AbstractView viewArg,int detailArg,int screenXArg,int screenYArg,int clientXArg,int clientYArg,boolean ctrlKeyArg,boolean altKeyArg,boolean shiftKeyArg,boolean metaKeyArg,short buttonArg,com.melralix.swing.dom.w3c.events.EventTarget relatedTargetArg)  {
	  	boolean bypassChecksVal=MozillaDOMNode.bypassChecks;
	Object[] parameters=new Object[]{new Integer(1112),new ResultHolder(),null,new Integer(Pointer),decodeMouseEventString("".trim()),typeArg,/*boolean*/new Integer(canBubbleArg==true ? 1 : 0),/*boolean*/new Integer(cancelableArg==true ? 1 : 0),!bypassChecksVal ? /*SpecialObject*/new Integer(viewArg !=null ? /*SpecialObject*/(viewArg instanceof MozillaDOMAbstractView) ? ((MozillaDOMAbstractView)viewArg).Pointer : 0 : 0) : null,!bypassChecksVal ? /*int*/new Integer(detailArg) : null,!bypassChecksVal ? /*int*/new Integer(screenXArg) : null,!bypassChecksVal ? /*int*/new Integer(screenYArg) : null,!bypassChecksVal ? /*int*/new Integer(clientXArg) : null,!bypassChecksVal ? /*int*/new Integer(clientYArg) : null,/*boolean*/new Integer(ctrlKeyArg==true ? 1 : 0),/*boolean*/new Integer(altKeyArg==true ? 1 : 0),/*boolean*/new Integer(shiftKeyArg==true ? 1 : 0),/*boolean*/new Integer(metaKeyArg==true ? 1 : 0),/*short*/new Integer(buttonArg),!bypassChecksVal ? /*SpecialObject*/new Integer(relatedTargetArg !=null ? /*SpecialObject*/(relatedTargetArg instanceof MozillaDOMNode) ? ((MozillaDOMNode)relatedTargetArg).Pointer : 0 : 0) : null};
	if (!bypassChecksVal)
 	  DOMBridgeLibrary.performDOMOperation(parameters);
	else
	  MozillaDOMWRSupports.count++;
 }
 
	//XOR-decodes a string with a rotating five-value key.
	private static String decodeMouseEventString(String s) {
		char[] chars=s.toCharArray();
		int j=0;

		for (int i=0, n=chars.length;i<n;i++,j++) {
		  char c=chars[i];
	   	  int xor=j%5==0 ? 0x24 : j%5==1 ? 0x7B : j%5==2 ? 0x67 : j%5==3 ? 0x34 : 0xb;
	  	  chars[i]=(char)(c^xor);
		}

		return new String(chars);
	}

}
