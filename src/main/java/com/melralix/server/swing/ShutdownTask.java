/*
 * Runs the shutdown plugin's task with a null argument when executed, so the shutdown can be
 * queued as a Runnable.
 */
package com.melralix.server.swing;

import com.melralix.server.ShutdownPlugin;

final class ShutdownTask implements Runnable {
    private final ShutdownPlugin plugin;

    ShutdownTask(ShutdownPlugin plugin) {
        this.plugin = plugin;
    }

    public void run() {
        plugin.task(null);
    }
}
