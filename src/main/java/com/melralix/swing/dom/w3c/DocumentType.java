/*
 * The document's doctype: name, public and system ids, internal subset, and entity and notation
 * maps.
 */
package com.melralix.swing.dom.w3c;

public interface DocumentType extends Node {
	String getName();
	NamedNodeMap getEntities();
	NamedNodeMap getNotations();
	String getPublicId();
	String getSystemId();
	String getInternalSubset();
}
