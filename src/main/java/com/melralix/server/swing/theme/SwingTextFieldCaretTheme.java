/*
 * Draws a text caret as a solid rectangle in the current Look and Feel's caret colour, without
 * using any Swing component.
 */
package com.melralix.server.swing.theme;

import com.melralix.server.swing.SwingWindow;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.UIManager;

/**
 * Theme for drawing the text caret in the Look and Feel's caret colour
 */
public class SwingTextFieldCaretTheme extends SwingBaseTheme {

    public SwingBaseTheme copyInstance() {
        return new SwingTextFieldCaretTheme();
    }

    /**
     * Replaces the base draw entirely, so the null component from the base makeComponent is never
     * touched.
     */
    public void draw(
            Graphics g,
            SwingWindow window,
            int xPos,
            int yPos,
            int width,
            int height,
            int type,
            boolean invertChecked) {
        // Looked up on every draw so a Look and Feel change shows at once; black is used when the
        // key has no colour.
        Color caret = UIManager.getColor("TextField.caretForeground");
        // The caller's colour is put back after filling, so later queue steps keep their colour.
        Color old = g.getColor();
        g.setColor(caret != null ? caret : Color.black);
        g.fillRect(xPos, yPos, width, height);
        g.setColor(old);
    }
}
