/*
 * A range with a start and an end, each an element plus an offset, set directly or before or after
 * an element. collapse, deleteContents and surroundContents act on the span between them.
 */
package com.melralix.swing.dom;

/**
 * A range of a page in the simple DOM API.
 */
public interface IRange {
    public void setStart(IElement element, int offset);

    public void setStartBefore(IElement element);

    public void setStartAfter(IElement element);

    public void setEnd(IElement element, int offset);

    public void setEndBefore(IElement element);

    public void setEndAfter(IElement element);

    public void collapse(boolean toStart);

    public void deleteContents();

    public void surroundContents(IElement element);

    public IElement getStartContainer();

    public IElement getEndContainer();

    public int getStartOffset();

    public int getEndOffset();

    public IElement getCommonAncestorContainer();
}
