package com.melralix.server.applet;

import com.melralix.server.swing.SwingWindow;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

class AppletInitializer implements Runnable {
   int width;
   int height;
   long pluginPort;
   final AppletWrapper applet;

   public AppletInitializer(AppletWrapper applet, int width, int height, long pluginPort) {
      this.applet = applet;
      this.width = width;
      this.height = height;
      this.pluginPort = pluginPort;
   }

   public void run() {
      this.applet.window = SwingWindow.swingWindowForPluginPort((int)this.pluginPort);
      this.applet.appletPanel = this.applet.window.getPluginPanel();
      this.applet.window.setIsApplet(this.applet);
      this.applet.setSize(this.width, this.height);
      this.applet.appletPanel.setLayout(null);
      this.applet.appletPanel.add(this.applet);
      JPanel panel = new JPanel(new BorderLayout());
      this.applet.setLayout(new BorderLayout());
      this.applet.add(decryptString(""), panel);
      panel.add(decryptString(""), this.applet.applet);

      try {
         this.applet.applet.setSize(this.width, this.height);
      } catch (Throwable e) {
      }

      this.applet.initApplet();
      this.applet.start();
      SwingUtilities.invokeLater(new PluginResizeTask(this));
   }

   static AppletWrapper getApplet(AppletInitializer initializer) {
      return initializer.applet;
   }

   // XORs each character with a repeating five-value key.
   private static String decryptString(String text) {
      char[] chars = text.toCharArray();
      int length = chars.length;

      for(int i = 0; i < length; ++i) {
         char c = chars[i];
         int key;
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
