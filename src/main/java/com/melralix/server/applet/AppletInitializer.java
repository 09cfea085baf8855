/*
 * Runnable that puts the applet into the plugin's Swing window and starts it. run finds the window
 * for the plugin port, stores it and its plugin panel on the shared AppletWrapper, nests the
 * wrapper, a new BorderLayout panel and the applet, then calls initApplet and start and queues a
 * PluginResizeTask on the event thread. That task reads width and height back through this same
 * instance.
 */
package com.melralix.server.applet;

import com.melralix.server.swing.SwingWindow;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

class AppletInitializer implements Runnable {
   int width;
   int height;
   long pluginPort;
   final AppletWrapper wrapper;

   public AppletInitializer(AppletWrapper wrapper, int width, int height, long pluginPort) {
      this.wrapper = wrapper;
      this.width = width;
      this.height = height;
      this.pluginPort = pluginPort;
   }

   public void run() {
      // The long port is narrowed to int, so values outside the int range wrap.
      this.wrapper.window = SwingWindow.swingWindowForPluginPort((int)this.pluginPort);
      this.wrapper.appletPanel = this.wrapper.window.getPluginPanel();
      this.wrapper.window.setIsApplet(this.wrapper);
      this.wrapper.setSize(this.width, this.height);
      this.wrapper.appletPanel.setLayout(null);
      this.wrapper.appletPanel.add(this.wrapper);
      JPanel panel = new JPanel(new BorderLayout());
      this.wrapper.setLayout(new BorderLayout());
      this.wrapper.add(decryptString(""), panel);
      panel.add(decryptString(""), this.wrapper.applet);

      // Any failure while sizing the applet is ignored so that initApplet and start still run.
      try {
         this.wrapper.applet.setSize(this.width, this.height);
      } catch (Throwable e) {
      }

      this.wrapper.initApplet();
      this.wrapper.start();
      SwingUtilities.invokeLater(new PluginResizeTask(this));
   }

   static AppletWrapper getWrapper(AppletInitializer initializer) {
      return initializer.wrapper;
   }

   // XORs each character with a repeating five-value key.
   private static String decryptString(String text) {
      char[] chars = text.toCharArray();
      int length = chars.length;

      for(int i = 0; i < length; ++i) {
         char c = chars[i];
         int key;
         // Index 7 gives 7 % 5 = 2, so key 15.
         switch(i % 5) {
         case 0:
            key = 1;
            break;
         case 1:
            key = 70;
            break;
         case 2:
            key = 15;
            break;
         case 3:
            key = 9;
            break;
         default:
            key = 7;
         }

         chars[i] = (char)(c ^ key);
      }

      return new String(chars);
   }
}
