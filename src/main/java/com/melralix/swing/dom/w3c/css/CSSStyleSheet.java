/*
 * Declares a style sheet whose rules can be inserted and deleted by index, with both edits
 * declared to throw DOMException.
 */
package com.melralix.swing.dom.w3c.css;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.stylesheets.StyleSheet;

public interface CSSStyleSheet extends StyleSheet {
	CSSRule getOwnerRule();
	CSSRuleList getCssRules();
	int insertRule(String rule, int index) throws DOMException;
	void deleteRule(int index) throws DOMException;
}
