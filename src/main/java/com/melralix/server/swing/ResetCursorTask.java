/*
 * Sets the wrapped window's cursor to the predefined default cursor when run, the same cursor
 * DefaultCursorTask sets.
 */
package com.melralix.server.swing;

import java.awt.Cursor;

final class ResetCursorTask implements Runnable {
    final SwingWindow window;

    ResetCursorTask(SwingWindow window) {
        this.window = window;
    }

    public void run() {
        window.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
}
