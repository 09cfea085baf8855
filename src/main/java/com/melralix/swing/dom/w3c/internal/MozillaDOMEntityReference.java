/*
 * Wraps a native pointer as an entity reference and adds no behavior beyond the node's own.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.EntityReference;

public class MozillaDOMEntityReference extends MozillaDOMNode implements EntityReference {
	MozillaDOMEntityReference(int pointer) {
		super(pointer);
	}
}
