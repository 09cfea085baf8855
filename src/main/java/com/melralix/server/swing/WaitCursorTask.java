/*
 * Sets the wrapped window's cursor to the predefined wait cursor when run, so the change can be
 * queued as a task.
 */
package com.melralix.server.swing;

import java.awt.Cursor;

final class WaitCursorTask implements Runnable {
    final SwingWindow window;

    WaitCursorTask(SwingWindow window) {
        this.window = window;
    }

    public void run() {
        window.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }
}
