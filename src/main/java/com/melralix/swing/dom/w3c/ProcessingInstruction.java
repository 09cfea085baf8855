/*
 * A processing instruction node: a target name and an editable data string.
 */
package com.melralix.swing.dom.w3c;

public interface ProcessingInstruction extends Node {
	String getTarget();
	String getData();
	void setData(String data) throws DOMException;
}
