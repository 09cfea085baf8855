/*
 * The base of style sheet rules: a type code from the constants below, the rule's text, and the
 * sheet and enclosing rule that hold it.
 */
package com.melralix.swing.dom.w3c.css;

import com.melralix.swing.dom.w3c.DOMException;

public interface CSSRule {
	short UNKNOWN_RULE = 0;
	short STYLE_RULE = 1;
	short CHARSET_RULE = 2;
	short IMPORT_RULE = 3;
	short MEDIA_RULE = 4;
	short FONT_FACE_RULE = 5;
	short PAGE_RULE = 6;
	short getType();
	String getCssText();
	void setCssText(String cssText) throws DOMException;
	CSSStyleSheet getParentStyleSheet();
	CSSRule getParentRule();
}
