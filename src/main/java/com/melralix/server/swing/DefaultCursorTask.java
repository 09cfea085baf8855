/*
 * Sets the wrapped window's cursor to the predefined default arrow cursor when run, so the change
 * can be queued as a task.
 */
package com.melralix.server.swing;

import java.awt.Cursor;

final class DefaultCursorTask implements Runnable {
    final SwingWindow window;

    DefaultCursorTask(SwingWindow window) {
        this.window = window;
    }

    public void run() {
        window.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
}
