/*
 * Holds a window and a rectangle so that a repaint of just that area can be run later through the
 * window's callRepaint.
 */
package com.melralix.server.swing;

import java.awt.Rectangle;

final class RepaintRectTask implements Runnable {
    final SwingWindow window;
    private final Rectangle repaintArea;

    RepaintRectTask(SwingWindow window, Rectangle repaintArea) {
        this.window = window;
        this.repaintArea = repaintArea;
    }

    public void run() {
        window.callRepaint(repaintArea);
    }
}
