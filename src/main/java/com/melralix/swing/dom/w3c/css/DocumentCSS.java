/*
 * Extends the document style interface with a lookup of the override style declaration for an
 * element and pseudo-element.
 */
package com.melralix.swing.dom.w3c.css;

import com.melralix.swing.dom.w3c.Element;
import com.melralix.swing.dom.w3c.stylesheets.DocumentStyle;

public interface DocumentCSS extends DocumentStyle {
	CSSStyleDeclaration getOverrideStyle(Element element, String pseudoElement);
}
