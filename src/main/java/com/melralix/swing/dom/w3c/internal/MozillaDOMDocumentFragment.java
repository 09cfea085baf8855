/*
 * Wraps a native pointer as a document fragment and inherits all node behavior unchanged.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.DocumentFragment;

public class MozillaDOMDocumentFragment extends MozillaDOMNode implements DocumentFragment {
	MozillaDOMDocumentFragment(int pointer) {
		super(pointer);
	}
}
