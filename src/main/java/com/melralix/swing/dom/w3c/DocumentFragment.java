/*
 * A node with no methods of its own, used to carry several nodes as one unit.
 */
package com.melralix.swing.dom.w3c;

public interface DocumentFragment extends Node {
}
