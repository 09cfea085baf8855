/*
 * Runnable that sizes the applet to its AppletInitializer's width and height, then revalidates and
 * repaints the plugin panel so the new size shows.
 */
package com.melralix.server.applet;

final class PluginResizeTask implements Runnable {
   final AppletInitializer initializer;

   PluginResizeTask(AppletInitializer initializer) {
      this.initializer = initializer;
   }

   public void run() {
      AppletInitializer.getWrapper(this.initializer).applet.setSize(this.initializer.width, this.initializer.height);
      AppletInitializer.getWrapper(this.initializer).appletPanel.validate();
      AppletInitializer.getWrapper(this.initializer).appletPanel.repaint();
   }
}
