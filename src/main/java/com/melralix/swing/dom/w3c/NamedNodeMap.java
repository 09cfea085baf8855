package com.melralix.swing.dom.w3c;

public interface NamedNodeMap {
	Node getNamedItem(String nameArg);
	Node setNamedItem(Node pocMozillaStubArg) throws DOMException;
	Node removeNamedItem(String nameArg) throws DOMException;
	Node item(int index);
	int getLength();
	Node getNamedItemNS(String namespaceURIArg, String localNameArg) throws DOMException;
	Node setNamedItemNS(Node pocMozillaStubArg) throws DOMException;
	Node removeNamedItemNS(String namespaceURIArg, String localNameArg) throws DOMException;
}
