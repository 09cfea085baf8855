/*
 * Draws the arrow part of a drop-down with a BasicArrowButton pointing SOUTH; as an
 * AbstractButton, it also shows hover, pressed and disabled states.
 */
package com.melralix.server.swing.theme;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * Theme for drawing the arrow button of drop-down lists
 */
public class SwingDropdownButtonTheme extends SwingBaseTheme {

    public SwingBaseTheme copyInstance() {
        return new SwingDropdownButtonTheme();
    }

    protected JComponent makeComponent() {
        return new BasicArrowButton(SwingConstants.SOUTH);
    }
}
