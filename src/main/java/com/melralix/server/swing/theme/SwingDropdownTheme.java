/*
 * Draws the body of a drop-down by painting an empty JComboBox, so no item text appears; of the
 * widget states, only enabled applies to it.
 */
package com.melralix.server.swing.theme;

import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * Theme for drawing the body of drop-down lists
 */
public class SwingDropdownTheme extends SwingBaseTheme {

    public SwingBaseTheme copyInstance() {
        return new SwingDropdownTheme();
    }

    protected JComponent makeComponent() {
        return new JComboBox<String>();
    }
}
