/*
 * Extends the abstract view with a lookup of the computed style for an element and pseudo-element.
 */
package com.melralix.swing.dom.w3c.css;

import com.melralix.swing.dom.w3c.Element;
import com.melralix.swing.dom.w3c.views.AbstractView;

public interface ViewCSS extends AbstractView {
	CSSStyleDeclaration getComputedStyle(Element element, String pseudoElement);
}
