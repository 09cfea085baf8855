package com.melralix.server.swing.theme;

import com.melralix.server.swing.SwingWindow;

import java.awt.Graphics;

import javax.swing.JCheckBox;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

/**
 * Theme for drawing check boxes; invertChecked tells whether the box is checked
 */
public class SwingCheckBoxTheme extends SwingBaseTheme {

    JCheckBox component = new JCheckBox();

    LookAndFeel lookAndFeel = UIManager.getLookAndFeel();

    public SwingBaseTheme copyInstance() {
        return new SwingCheckBoxTheme();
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
            component = new JCheckBox();
        }
        component.setEnabled(type != 4);
        component.getModel().setRollover(type == 2);
        component.getModel().setArmed(type == 3);
        component.getModel().setPressed(type == 3);
        component.setSelected(invertChecked);
        component.setSize(width, height);
        g.translate(xPos, yPos);
        component.paint(g);
        g.translate(-xPos, -yPos);
    }
}
