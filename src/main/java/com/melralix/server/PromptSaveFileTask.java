/*
 * Answers a save-to-file prompt on the Swing thread. It wraps the request's file name and URL in a
 * PromptEvent and offers it to the canvas's listeners; only when none handle it is a
 * SaveFileDialog shown. The chosen path is written back onto the original event, and then done[0]
 * is set while holding the array's lock.
 */
package com.melralix.server;

import com.melralix.se.event.internal.PromptSaveToFileEvent;
import com.melralix.swing.event.PromptEvent;

import java.util.EventObject;

final class PromptSaveFileTask extends RunOnSwingThread {
   PromptSaveFileTask(CallbackQueue queue, MozillaBrowserCanvas canvas, boolean[] done, EventObject event, boolean flag, int value) {
      super(queue, canvas, done, event, flag, value);
   }
   public void doRun() {
      PromptSaveToFileEvent evt = (PromptSaveToFileEvent)this.event;
      PromptEvent et = new PromptEvent(this.canvas, 8, decode(""), evt.getFileName(), null, null, null, null);
      et.setURL(evt.getURL());
      // A false return counts as unhandled and shows the built-in dialog; only a button return of
      // 0 copies the chosen path onto the event, and any other return leaves it unset.
      if(!this.canvas.promptSaveToFileDialogPropogator(et)) {
         SaveFileDialog sfd = new SaveFileDialog();
         sfd.launchSaveFileDialog(et);
         if(sfd.getButtonReturn() == 0) {
            evt.setFilePath(sfd.getFilePath());
         }
      }

      // Set last, after any dialog has closed and the path is stored, so a true flag means the
      // event is final; it is set even when listeners handled the prompt.
      synchronized(this.done) {
         this.done[0] = true;
      }
   }

   // decodes an obfuscated string constant
   private static String decode(String s) {
      char[] chars = s.toCharArray();
      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch(i % 5) {
         case 0:
            key = 39;
            break;
         case 1:
            key = 71;
            break;
         case 2:
            key = 37;
            break;
         case 3:
            key = 11;
            break;
         default:
            key = 115;
         }
         chars[i] = (char)(chars[i] ^ key);
      }
      return new String(chars);
   }

}
