/*
 * A heavyweight AWT panel with no layout manager that hands its mouse events to the owning
 * SwingWindow and repaints without clearing first.
 */
package com.melralix.server.swing;

import java.awt.Graphics;
import java.awt.Panel;

/**
 * The heavyweight panel a plugin or applet draws into, inside its SwingWindow.
 */
class PluginPortPanel extends Panel {
    PluginPortPanel(SwingWindow owner) {
        super(null);
        // The owner receives every mouse event on this panel, which is why SwingWindow has to
        // implement MouseListener.
        addMouseListener(owner);
    }

    /**
     * The plugin paints the whole area itself, so the panel is not cleared first.
     */
    public void update(Graphics g) {
        paint(g);
    }
}
