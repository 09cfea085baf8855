/*
 * Nodes reachable both by name and by index, such as attributes or doctype entities. setNamedItem
 * returns the node it replaced, and the NS forms key on namespace plus local name.
 */
package com.melralix.swing.dom.w3c;

public interface NamedNodeMap {
	Node getNamedItem(String name);
	Node setNamedItem(Node arg) throws DOMException;
	Node removeNamedItem(String name) throws DOMException;
	Node item(int index);
	int getLength();
	Node getNamedItemNS(String namespaceURI, String localName) throws DOMException;
	Node setNamedItemNS(Node arg) throws DOMException;
	Node removeNamedItemNS(String namespaceURI, String localName) throws DOMException;
}
