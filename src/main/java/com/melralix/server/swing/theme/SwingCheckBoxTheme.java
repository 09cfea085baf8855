/*
 * Draws check boxes with a JCheckBox; being a toggle button, its tick follows the checked flag
 * passed to draw, alongside hover and pressed.
 */
package com.melralix.server.swing.theme;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

/**
 * Theme for drawing check boxes; invertChecked tells whether the box is checked
 */
public class SwingCheckBoxTheme extends SwingBaseTheme {

    public SwingBaseTheme copyInstance() {
        return new SwingCheckBoxTheme();
    }

    protected JComponent makeComponent() {
        return new JCheckBox();
    }
}
