/*
 * One rule of a page's style sheet: its selector, its whole text, and reading and writing of
 * single properties.
 */
package com.melralix.swing.dom;

/**
 * A rule of a style sheet of a page.
 */
public interface IStyleRule {
    public String getSelectorText();

    public String getCSSText();

    public String getProperty(String name);

    public void setProperty(String name, String value);
}
