/*
 * A charset rule of a style sheet, whose encoding name can be read and replaced.
 */
package com.melralix.swing.dom.w3c.css;

import com.melralix.swing.dom.w3c.DOMException;

public interface CSSCharsetRule extends CSSRule {
	String getEncoding();
	void setEncoding(String encoding) throws DOMException;
}
