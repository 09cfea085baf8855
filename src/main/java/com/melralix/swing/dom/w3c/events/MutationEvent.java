/*
 * Declares a tree-change event that reports a related node, previous and new values, an attribute
 * name and a change kind, where the kind is compared against the three constants.
 */
package com.melralix.swing.dom.w3c.events;

import com.melralix.swing.dom.w3c.Node;

public interface MutationEvent extends Event {
	short MODIFICATION = 1;
	short ADDITION = 2;
	short REMOVAL = 3;
	Node getRelatedNode();
	String getPrevValue();
	String getNewValue();
	String getAttrName();
	short getAttrChange();
	void initMutationEvent(String typeArg, boolean canBubbleArg, boolean cancelableArg, Node relatedNodeArg, String prevValueArg, String newValueArg, String attrNameArg, short attrChangeArg);
}
