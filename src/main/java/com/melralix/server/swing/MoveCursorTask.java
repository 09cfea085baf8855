/*
 * Sets the wrapped window's cursor to the predefined move cursor when run, so the change can be
 * queued as a task.
 */
package com.melralix.server.swing;

import java.awt.Cursor;

final class MoveCursorTask implements Runnable {
    final SwingWindow window;

    MoveCursorTask(SwingWindow window) {
        this.window = window;
    }

    public void run() {
        window.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
    }
}
