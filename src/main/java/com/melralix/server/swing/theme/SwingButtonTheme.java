/*
 * Draws push buttons by painting a JButton in whatever hover, pressed and enabled state the base
 * theme sets.
 */
package com.melralix.server.swing.theme;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * Theme for drawing buttons
 */
public class SwingButtonTheme extends SwingBaseTheme {

    public SwingBaseTheme copyInstance() {
        return new SwingButtonTheme();
    }

    protected JComponent makeComponent() {
        return new JButton();
    }
}
