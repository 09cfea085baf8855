/*
 * A text node; splitText cuts it at an offset into two adjacent nodes.
 */
package com.melralix.swing.dom.w3c;

public interface Text extends CharacterData {
	Text splitText(int offset) throws DOMException;
}
