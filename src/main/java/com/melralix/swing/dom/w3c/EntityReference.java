/*
 * An entity reference node; all of its behaviour comes from Node.
 */
package com.melralix.swing.dom.w3c;

public interface EntityReference extends Node {
}
