/*
 * A node that holds a string, readable and editable in place by offset and count. An offset
 * outside the string can raise DOMException, which the W3C DOM reports as INDEX_SIZE_ERR.
 */
package com.melralix.swing.dom.w3c;

public interface CharacterData extends Node {
	String getData() throws DOMException;
	void setData(String data) throws DOMException;
	int getLength();
	String substringData(int offset, int count) throws DOMException;
	void appendData(String arg) throws DOMException;
	void insertData(int offset, String arg) throws DOMException;
	void deleteData(int offset, int count) throws DOMException;
	void replaceData(int offset, int count, String arg) throws DOMException;
}
