/*
 * The root node of a W3C-style document. It gives the doctype and root element, creates every kind
 * of node, finds elements by tag or id, and imports nodes from other documents. The NS variants
 * take a namespace URI alongside the name.
 */
package com.melralix.swing.dom.w3c;

public interface Document extends Node {
	DocumentType getDoctype();
	DOMImplementation getImplementation();
	Element getDocumentElement();
	Element createElement(String tagName) throws DOMException;
	DocumentFragment createDocumentFragment();
	Text createTextNode(String data);
	Comment createComment(String data);
	CDATASection createCDATASection(String data) throws DOMException;
	ProcessingInstruction createProcessingInstruction(String target, String data) throws DOMException;
	Attr createAttribute(String name) throws DOMException;
	EntityReference createEntityReference(String name) throws DOMException;
	NodeList getElementsByTagName(String name);
	/**
	 * deep decides whether the imported node's descendants come with it.
	 */
	Node importNode(Node importedNode, boolean deep) throws DOMException;
	Element createElementNS(String namespaceURI, String qualifiedName) throws DOMException;
	Attr createAttributeNS(String namespaceURI, String qualifiedName) throws DOMException;
	NodeList getElementsByTagNameNS(String namespaceURI, String localName);
	Element getElementById(String elementId);
}
