/*
 * Sets the wrapped window's cursor to the predefined text cursor when run, so the change can be
 * queued as a task.
 */
package com.melralix.server.swing;

import java.awt.Cursor;

final class TextCursorTask implements Runnable {
    final SwingWindow window;

    TextCursorTask(SwingWindow window) {
        this.window = window;
    }

    public void run() {
        window.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
    }
}
