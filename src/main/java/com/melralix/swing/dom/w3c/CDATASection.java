/*
 * A CDATA section node; it adds nothing to Text.
 */
package com.melralix.swing.dom.w3c;

public interface CDATASection extends Text {
}
