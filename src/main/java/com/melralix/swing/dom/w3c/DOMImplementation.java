/*
 * The factory side of the DOM: it reports feature support and creates a document type and then a
 * document that can take it.
 */
package com.melralix.swing.dom.w3c;

public interface DOMImplementation {
	boolean hasFeature(String feature, String version);
	DocumentType createDocumentType(String qualifiedName, String publicId, String systemId) throws DOMException;
	Document createDocument(String namespaceURI, String qualifiedName, DocumentType doctype) throws DOMException;
}
