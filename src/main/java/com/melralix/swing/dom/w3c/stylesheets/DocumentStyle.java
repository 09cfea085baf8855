/*
 * Lets a document expose its style sheets as a StyleSheetList.
 */
package com.melralix.swing.dom.w3c.stylesheets;

public interface DocumentStyle {
	StyleSheetList getStyleSheets();
}
