/*
 * An indexed list of elements, which tags narrows to a single tag name.
 */
package com.melralix.swing.dom;

/**
 * A list of elements of a page.
 */
public interface IElementCollection {
    public IElement item(int index);

    public int length();

    public IElementCollection tags(String tagName);
}
