/*
 * Lets a document create Range objects through createRange.
 */
package com.melralix.swing.dom.w3c.ranges;

public interface DocumentRange {
	Range createRange();
}
