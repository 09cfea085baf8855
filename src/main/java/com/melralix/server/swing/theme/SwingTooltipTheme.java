/*
 * Draws tooltip backgrounds by painting an empty JToolTip.
 */
package com.melralix.server.swing.theme;

import javax.swing.JComponent;
import javax.swing.JToolTip;

/**
 * Theme for drawing tooltip backgrounds
 */
public class SwingTooltipTheme extends SwingBaseTheme {

    public SwingBaseTheme copyInstance() {
        return new SwingTooltipTheme();
    }

    protected JComponent makeComponent() {
        return new JToolTip();
    }

    /**
     * Left empty, so the tooltip keeps its initial state whatever type is passed.
     */
    protected void setState(int type, boolean invertChecked) {
    }
}
