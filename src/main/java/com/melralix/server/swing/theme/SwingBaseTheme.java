/*
 * Paints form widgets by setting up an off-screen Swing component and painting it into a
 * translated Graphics. A subclass supplies that component through makeComponent. Init stores the
 * geometry and state so that draw(Graphics, Point) can replay them later at an offset. Each
 * instance owns one component, which is rebuilt when the installed Look and Feel changes, and
 * copyInstance returns a new, uninitialised instance of the same theme.
 */
package com.melralix.server.swing.theme;

import com.melralix.server.WidgetMinimumSize;
import com.melralix.server.swing.SwingNativeTheme;
import com.melralix.server.swing.SwingWindow;
import com.melralix.server.swing.drawtypes.DrawQueueItem;

import java.awt.Graphics;
import java.awt.Point;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

/**
 * Base of the themes that draw form widgets with Swing components; an instance set up with
 * {@link #Init} is queued as a draw item. A theme that paints one component names it in
 * {@link #makeComponent}.
 */
public abstract class SwingBaseTheme extends DrawQueueItem {

    public static boolean stateSwitch = false;

    protected SwingWindow window;
    /**
     * Position is relative to the origin point given to draw; state is the widget type code
     * compared against the SwingNativeTheme WIDGET_ constants.
     */
    protected int x, y, width, height, state;
    protected boolean disabled;

    public abstract SwingBaseTheme copyInstance();

    /**
     * Stores everything draw(Graphics, Point) replays, so it has to run before the instance is
     * drawn from the queue.
     */
    public void Init(SwingWindow w, int x, int y, int width, int height, int state, boolean disabled) {
        this.window = w;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.state = state;
        this.disabled = disabled;
    }

    public WidgetMinimumSize getMinimumSize() {
        return new WidgetMinimumSize();
    }

    public void writeCSSData(FileWriter fw) throws IOException {
    }

    /**
     * Captured at construction so that draw can notice a later Look and Feel switch.
     */
    LookAndFeel lookAndFeel = UIManager.getLookAndFeel();

    /**
     * This initialiser runs during base construction, yet the subclass override of makeComponent
     * is the one called, before any subclass field is set. Because the base returns null, a
     * subclass must override either makeComponent or draw, since the base draw uses the component.
     */
    JComponent component = makeComponent();

    protected JComponent makeComponent() {
        return null;
    }

    // invertChecked checks a check box or radio button
    protected void setState(int type, boolean invertChecked) {
        // Only WIDGET_DISABLED disables the component; every other type enables it.
        component.setEnabled(type != SwingNativeTheme.WIDGET_DISABLED);
        // Hover turns on rollover, and active sets armed and pressed together, the pair a pushed
        // button has in ButtonModel; any other type clears all three.
        if (component instanceof AbstractButton) {
            ((AbstractButton) component).getModel().setRollover(type == SwingNativeTheme.WIDGET_HOVER);
            ((AbstractButton) component).getModel().setArmed(type == SwingNativeTheme.WIDGET_ACTIVE);
            ((AbstractButton) component).getModel().setPressed(type == SwingNativeTheme.WIDGET_ACTIVE);
        }
        // Check boxes and radio buttons are JToggleButtons, so invertChecked becomes their
        // selected state.
        if (component instanceof JToggleButton) {
            ((JToggleButton) component).setSelected(invertChecked);
        }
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
        // Recreate the component if the Look and Feel changed
        if (!lookAndFeel.equals(UIManager.getLookAndFeel())) {
            lookAndFeel = UIManager.getLookAndFeel();
            // A newly built component takes its UI delegate from the current Look and Feel.
            component = makeComponent();
        }
        setState(type, invertChecked);
        // The component is never placed in a container, so its size is set by hand before each
        // paint.
        component.setSize(width, height);
        // paint draws at the component's own 0,0, so the origin is moved to the widget; xPos 40
        // and yPos 10 paint it at (40,10).
        g.translate(xPos, yPos);
        component.paint(g);
        // Undoing the shift keeps later queue steps at their own coordinates.
        g.translate(-xPos, -yPos);
    }

    public void draw(Graphics g, Point p) {
        if (g == null) return;
        // The stored position is offset by the origin point; x=5 with p.x=100 paints at column
        // 105.
        draw(g, window, x + p.x, y + p.y, width, height, state, disabled);
    }
}
