/*
 * An element node. It reads, sets and removes attributes either by name or as Attr nodes, finds
 * descendants by tag name, and repeats each of these with a namespace URI and local name.
 * hasAttribute tests presence without fetching a value.
 */
package com.melralix.swing.dom.w3c;

public interface Element extends Node {
	String getTagName();
	String getAttribute(String name);
	void setAttribute(String name, String value) throws DOMException;
	void removeAttribute(String name) throws DOMException;
	Attr getAttributeNode(String name);
	Attr setAttributeNode(Attr newAttr) throws DOMException;
	Attr removeAttributeNode(Attr oldAttr) throws DOMException;
	NodeList getElementsByTagName(String name);
	String getAttributeNS(String namespaceURI, String localName) throws DOMException;
	void setAttributeNS(String namespaceURI, String qualifiedName, String value) throws DOMException;
	void removeAttributeNS(String namespaceURI, String localName) throws DOMException;
	Attr getAttributeNodeNS(String namespaceURI, String localName) throws DOMException;
	Attr setAttributeNodeNS(Attr newAttr) throws DOMException;
	NodeList getElementsByTagNameNS(String namespaceURI, String localName) throws DOMException;
	boolean hasAttribute(String name);
	boolean hasAttributeNS(String namespaceURI, String localName) throws DOMException;
}
