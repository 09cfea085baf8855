/*
 * Marks a character-data wrapper as a comment node without adding any behavior.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.Comment;

public class MozillaDOMComment extends MozillaDOMCharacterData implements Comment {
	MozillaDOMComment(int pointer) {
		super(pointer);
	}
}
