/*
 * A comment node; all of its behaviour comes from CharacterData.
 */
package com.melralix.swing.dom.w3c;

public interface Comment extends CharacterData {
}
