/*
 * Base of the bridge wrappers shown here. It stores the constructor's int in the public field
 * Pointer, which every bridge call sends.
 */
package com.melralix.swing.dom.w3c.internal;

public class MozillaDOMWRSupports {
	public static int counter;
	public static int controlFlag;
	public static int instanceCount;
	public static int flagSwitch;
	public static int stateCounter;
	public static int branchCount;
	public static int flowCounter;
	public static int count;

	public int Pointer;

	MozillaDOMWRSupports(int pointer) {
		Pointer = pointer;
	}
}
