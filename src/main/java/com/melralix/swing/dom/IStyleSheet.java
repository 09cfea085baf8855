/*
 * A page's style sheet: indexed rules, an on/off switch, and addRule, which returns a rule for the
 * given selector and text.
 */
package com.melralix.swing.dom;

/**
 * A style sheet of a page.
 */
public interface IStyleSheet {
    public IStyleRule getRule(int idx);

    public int rulesLength();

    public boolean isDisabled();

    public void setDisabled(boolean disable);

    public IStyleRule addRule(String selector,String rule);
}
