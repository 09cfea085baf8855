package com.melralix.server.swing.theme;

import com.melralix.server.swing.SwingWindow;

import java.awt.Graphics;

import javax.swing.JToolTip;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

/**
 * Theme for drawing tooltip backgrounds
 */
public class SwingTooltipTheme extends SwingBaseTheme {

    JToolTip component = new JToolTip();

    LookAndFeel lookAndFeel = UIManager.getLookAndFeel();

    public SwingBaseTheme copyInstance() {
        return new SwingTooltipTheme();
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
            component = new JToolTip();
        }

        component.setSize(width, height);
        g.translate(xPos, yPos);
        component.paint(g);
        g.translate(-xPos, -yPos);
    }
}
