/*
 * A view that returns the document it shows through getDocument.
 */
package com.melralix.swing.dom.w3c.views;

public interface AbstractView {
	DocumentView getDocument();
}
