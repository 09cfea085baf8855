/*
 * Wraps a DOM text node held by a native pointer and splits it through the bridge library, which
 * takes one argument array holding the operation id, a result holder, an output slot, the node
 * pointer and the offset.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.Text;

public class MozillaDomText extends MozillaDOMCharacterData implements Text {
	MozillaDomText(int pointer) {
		super(pointer);
	}

	public Text splitText(int offset) throws DOMException {
		boolean bypassChecks = MozillaDOMNode.bypassChecks;
		Object retval = null;
		// 64 is the bridge operation id used for splitText
		Object[] fArgs=new Object[]{new Integer(64), new ResultHolder(), null, new Integer(this.Pointer), "", new Integer(offset)};
		retval = DOMBridgeLibrary.performDOMOperation(fArgs);
		// When the shared bypass flag was set before the call, the output slot is cast and
		// returned with no error check.
		if (bypassChecks) {
			return (Text)fArgs[2];
		}
            // An Integer in the output slot that the bridge reports as an error code becomes a
            // DOMException carrying that code; otherwise the returned value is used if it is a
            // Text.
            if (fArgs[2] instanceof Integer) {
               int errorId = ((Integer)fArgs[2]).intValue();
               if (DOMBridgeLibrary.isErrorCode(errorId)) {
                  throw new DOMException((short)errorId, decodeString2(""));
               }
            }
		if (retval instanceof Text) {
            return (Text)retval;
         } else {
            return null;
         }
	}
   
    private static String decodeString2(String s) {
        char[] oo = s.toCharArray();
        for (int i=0,j=oo.length;i<j;i++) {int key='\0';switch (i%5){case 0:key=104;break;case 1:key=22;break;case 2:key=14;break;case 3:key=35;break;default:key=5;}oo[i]=((char)(oo[i]^key));}return new String(oo);
      }
}
