/*
 * Disposes the window's host window when run, then clears the reference so later code finds null
 * rather than a disposed window.
 */
package com.melralix.server.swing;

final class DisposeWindowTask implements Runnable {
    final SwingWindow window;

    DisposeWindowTask(SwingWindow window) {
        this.window = window;
    }

    public void run() {
        window.hostWindow.dispose();
        window.hostWindow = null;
    }
}
