/*
 * Declares the callback that accepts, rejects or skips a node, together with its three results.
 */
package com.melralix.swing.dom.w3c.traversal;

import com.melralix.swing.dom.w3c.Node;

public interface NodeFilter {
	short FILTER_ACCEPT = 1;
	short FILTER_REJECT = 2;
	short FILTER_SKIP = 3;
	/**
	 * Each SHOW_ flag is its own bit, so masks combine with OR: SHOW_ELEMENT | SHOW_TEXT is 5, and
	 * SHOW_ALL, which is -1, has every bit set.
	 */
	int SHOW_ALL = -1;
	int SHOW_ELEMENT = 1;
	int SHOW_ATTRIBUTE = 2;
	int SHOW_TEXT = 4;
	int SHOW_CDATA_SECTION = 8;
	int SHOW_ENTITY_REFERENCE = 16;
	int SHOW_ENTITY = 32;
	int SHOW_PROCESSING_INSTRUCTION = 64;
	int SHOW_COMMENT = 128;
	int SHOW_DOCUMENT = 256;
	int SHOW_DOCUMENT_TYPE = 512;
	int SHOW_DOCUMENT_FRAGMENT = 1024;
	int SHOW_NOTATION = 2048;
	short acceptNode(Node n);
}
