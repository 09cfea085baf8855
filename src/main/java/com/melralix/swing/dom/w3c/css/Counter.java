/*
 * Declares read-only access to a counter's identifier, list style and separator strings.
 */
package com.melralix.swing.dom.w3c.css;

public interface Counter {
	String getIdentifier();
	String getListStyle();
	String getSeparator();
}
