/*
 * Sets the wrapped window's cursor to the predefined north-resize cursor when run, so the change
 * can be queued as a task.
 */
package com.melralix.server.swing;

import java.awt.Cursor;

final class NorthResizeCursorTask implements Runnable {
    final SwingWindow window;

    NorthResizeCursorTask(SwingWindow window) {
        this.window = window;
    }

    public void run() {
        window.setCursor(Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR));
    }
}
