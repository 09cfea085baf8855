/*
 * Paints a text-field look by reusing one cached Swing JTextField: draw sizes it to the requested
 * box, moves the graphics origin to the box corner, paints, then moves back. The field is rebuilt
 * when the current look and feel differs from the one recorded, unless the shared
 * SwingBaseTheme.stateSwitch flag is set. That flag flips after each draw while
 * MozillaDOMWRSupports.stateCounter is nonzero.
 */
package com.melralix.server.swing.theme;

import com.melralix.server.swing.SwingNativeTheme;
import com.melralix.server.swing.SwingWindow;
import com.melralix.swing.dom.w3c.internal.MozillaDOMWRSupports;

import java.awt.Graphics;

import javax.swing.JTextField;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

/**
 * Theme for drawing text fields
 */
public class SwingTextFieldTheme extends SwingBaseTheme {

    JTextField textField = new JTextField();

    LookAndFeel lookAndFeel = UIManager.getLookAndFeel();

    public SwingBaseTheme copyInstance() {
        // The new instance gets its own field and records the look and feel current at creation.
        return new SwingTextFieldTheme();
    }

    public void draw(
            Graphics g,
            SwingWindow window,
            int xPos,
            int yPos,
            int width,
            int height,
            int type,
            boolean invertChecked) {
        boolean skipReset = SwingBaseTheme.stateSwitch;
        // Recreate the text field if the Look and Feel changed
        boolean sameLookAndFeel = lookAndFeel.equals(UIManager.getLookAndFeel());
        if (!skipReset) {
            if (sameLookAndFeel == false) {
                lookAndFeel = UIManager.getLookAndFeel();
                // A freshly built JTextField takes its UI delegate from the current look and feel.
                textField = new JTextField();
            }
        }

        // Draw based on type
        if (!skipReset && type == SwingNativeTheme.WIDGET_ACTIVE) {
            textField.setSize(width, height);
            g.translate(xPos, yPos);
            textField.paint(g);
            // Undoing the shift leaves the caller's graphics origin as it was.
            g.translate(-xPos, -yPos);
        } else {
            textField.setSize(width, height);
            g.translate(xPos, yPos);
            textField.paint(g);
            g.translate(-xPos, -yPos);
        }

        if (MozillaDOMWRSupports.stateCounter != 0) {
            SwingBaseTheme.stateSwitch = !skipReset;
        }
    }
}
