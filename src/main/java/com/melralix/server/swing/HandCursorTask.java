/*
 * Sets the wrapped window's cursor to the predefined hand cursor when run, so the change can be
 * queued as a task.
 */
package com.melralix.server.swing;

import java.awt.Cursor;

final class HandCursorTask implements Runnable {
    final SwingWindow window;

    HandCursorTask(SwingWindow window) {
        this.window = window;
    }

    public void run() {
        window.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }
}
