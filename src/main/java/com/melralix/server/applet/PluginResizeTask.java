package com.melralix.server.applet;

final class PluginResizeTask implements Runnable {
   final AppletInitializer initializer;

   PluginResizeTask(AppletInitializer initializer) {
      this.initializer = initializer;
   }

   public void run() {
      AppletInitializer.getApplet(this.initializer).applet.setSize(this.initializer.width, this.initializer.height);
      AppletInitializer.getApplet(this.initializer).appletPanel.validate();
      AppletInitializer.getApplet(this.initializer).appletPanel.repaint();
   }
}
