package com.melralix.server.swing.theme;

import com.melralix.server.swing.SwingWindow;

import java.awt.Graphics;

import javax.swing.JButton;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * Theme for drawing the arrow button of drop-down lists
 */
public class SwingDropdownButtonTheme extends SwingBaseTheme {

    JButton component = new BasicArrowButton(SwingConstants.SOUTH);

    LookAndFeel lookAndFeel = UIManager.getLookAndFeel();

    public SwingBaseTheme copyInstance() {
        return new SwingDropdownButtonTheme();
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
            component = new BasicArrowButton(SwingConstants.SOUTH);
        }
        component.setEnabled(type != 4);
        component.getModel().setRollover(type == 2);
        component.getModel().setArmed(type == 3);
        component.getModel().setPressed(type == 3);
        component.setSize(width, height);
        g.translate(xPos, yPos);
        component.paint(g);
        g.translate(-xPos, -yPos);
    }
}
