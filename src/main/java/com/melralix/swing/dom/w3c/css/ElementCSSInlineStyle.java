/*
 * Declares access to an element's inline style declaration.
 */
package com.melralix.swing.dom.w3c.css;

public interface ElementCSSInlineStyle {
	CSSStyleDeclaration getStyle();
}
