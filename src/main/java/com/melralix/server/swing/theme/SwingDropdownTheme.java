package com.melralix.server.swing.theme;

import com.melralix.server.swing.SwingWindow;

import java.awt.Graphics;

import javax.swing.JComboBox;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

/**
 * Theme for drawing the body of drop-down lists
 */
public class SwingDropdownTheme extends SwingBaseTheme {

    JComboBox<String> component = new JComboBox<String>();

    LookAndFeel lookAndFeel = UIManager.getLookAndFeel();

    public SwingBaseTheme copyInstance() {
        return new SwingDropdownTheme();
    }

    public void draw(
            Graphics g,
            SwingWindow browser,
            int xPos,
            int yPos,
            int width,
            int height,
            int type,
            boolean invertChecked) {
        // Recreate the component if the Look and Feel changed
        if (!lookAndFeel.equals(UIManager.getLookAndFeel())) {
            lookAndFeel = UIManager.getLookAndFeel();
            component = new JComboBox<String>();
        }
        component.setEnabled(type != 4);
        component.setSize(width, height);
        g.translate(xPos, yPos);
        component.paint(g);
        g.translate(-xPos, -yPos);
    }
}
