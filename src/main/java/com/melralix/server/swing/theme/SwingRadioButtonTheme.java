/*
 * Draws radio buttons with a JRadioButton; as a toggle button, its selected mark follows the
 * checked flag, and hover and pressed states apply too.
 */
package com.melralix.server.swing.theme;

import javax.swing.JComponent;
import javax.swing.JRadioButton;

/**
 * Theme for drawing radio buttons; invertChecked tells whether the button is selected
 */
public class SwingRadioButtonTheme extends SwingBaseTheme {

    public SwingBaseTheme copyInstance() {
        return new SwingRadioButtonTheme();
    }

    protected JComponent makeComponent() {
        return new JRadioButton();
    }
}
