/*
 * An empty type; the wrappers put a new instance into every bridge argument array.
 */
package com.melralix.swing.dom.w3c.internal;

public class ResultHolder {
}
