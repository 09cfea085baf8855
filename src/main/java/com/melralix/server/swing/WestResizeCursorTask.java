/*
 * Sets the wrapped window's cursor to the predefined west-resize cursor when run, so the change
 * can be queued as a task.
 */
package com.melralix.server.swing;

import java.awt.Cursor;

final class WestResizeCursorTask implements Runnable {
    final SwingWindow window;

    WestResizeCursorTask(SwingWindow window) {
        this.window = window;
    }

    public void run() {
        window.setCursor(Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR));
    }
}
