package com.melralix.server.swing.theme;

import com.melralix.server.WidgetMinimumSize;
import com.melralix.server.swing.SwingWindow;
import com.melralix.server.swing.drawtypes.DrawQueueItem;

import java.awt.Graphics;
import java.awt.Point;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Base of the themes that draw form widgets with Swing components; an instance set up with
 * {@link #Init} is queued as a draw item.
 */
public abstract class SwingBaseTheme extends DrawQueueItem {

    public static boolean stateSwitch = false;

    protected SwingWindow window;
    protected int x, y, width, height, state;
    protected boolean disabled;

    public abstract SwingBaseTheme copyInstance();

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

    public abstract void draw(
            Graphics g,
            SwingWindow browser,
            int xPos,
            int yPos,
            int width,
            int height,
            int type,
            boolean invertChecked);

    public void draw(Graphics g, Point p) {
        if (g == null) return;
        draw(g, window, x + p.x, y + p.y, width, height, state, disabled);
    }
}
