/*
 * Unchecked exception carrying a numeric range error code; building one also increments a shared
 * counter in another class whenever this class's static exceptionCount is nonzero.
 */
package com.melralix.swing.dom.w3c.ranges;

import com.melralix.swing.dom.w3c.internal.MozillaDOMWRSupports;

public class RangeException extends RuntimeException {
	public short code;
	public static final short BAD_BOUNDARYPOINTS_ERR = 1;
	public static final short INVALID_NODE_TYPE_ERR = 2;
   public static int exceptionCount = 0;

	public RangeException(short code, String message) {
		super(message);
		this.code = code;
      if (exceptionCount != 0) {
         ++MozillaDOMWRSupports.counter;
      }
	}
}
