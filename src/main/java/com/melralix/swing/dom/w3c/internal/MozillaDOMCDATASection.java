/*
 * A CDATA section node built on the text-node class; only same-package code constructs it.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.CDATASection;

public class MozillaDOMCDATASection extends MozillaDomText implements CDATASection {
	MozillaDOMCDATASection(int pointer) {
		super(pointer);
	}
}
