/*
 * A media rule: the media it targets and its nested rules; insertRule returns the index where the
 * new rule was placed.
 */
package com.melralix.swing.dom.w3c.css;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.stylesheets.MediaList;

public interface CSSMediaRule extends CSSRule {
	MediaList getMedia();
	CSSRuleList getCssRules();
	int insertRule(String rule, int index) throws DOMException;
	void deleteRule(int index) throws DOMException;
}
