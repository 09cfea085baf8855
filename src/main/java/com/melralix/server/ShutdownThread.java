/*
 * Shuts down SwingWindow plugins, then on some platform codes tears down GTK through the native
 * library, passing a Swing tree lock and whether the caller is on the event dispatch thread. The
 * work runs inside start itself, on the calling thread.
 */
package com.melralix.server;

import com.melralix.server.swing.SwingWindow;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

final class ShutdownThread extends Thread {

   public void start() {
      SwingWindow.shutdownPlugins();
      int platform = BrowserFactory.getPlatform();
      boolean branchFlag = MozillaBrowserCanvas.branchFlag;
      // Without branchFlag, platforms 1 and 3 both kill GTK; with it, only platform 1 does.
      if(!branchFlag) {
         if(platform == 1) {
            NativeMozillaLibrary.killGTK((new JPanel()).getTreeLock(), SwingUtilities.isEventDispatchThread());
            return;
         }

         if(platform == 3) {
            NativeMozillaLibrary.killGTK((new JPanel()).getTreeLock(), SwingUtilities.isEventDispatchThread());
         }
         return;
      }

      if(platform == 1) {
         NativeMozillaLibrary.killGTK((new JPanel()).getTreeLock(), SwingUtilities.isEventDispatchThread());
      }

   }
}
