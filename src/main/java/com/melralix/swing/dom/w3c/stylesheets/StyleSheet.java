/*
 * Describes one style sheet; only its disabled flag has a setter, and every other property is
 * read-only.
 */
package com.melralix.swing.dom.w3c.stylesheets;

import com.melralix.swing.dom.w3c.Node;

public interface StyleSheet {
	String getType();
	boolean getDisabled();
	void setDisabled(boolean disabled);
	Node getOwnerNode();
	StyleSheet getParentStyleSheet();
	String getHref();
	String getTitle();
	MediaList getMedia();
}
