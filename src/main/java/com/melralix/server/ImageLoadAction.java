/*
 * Loads an image's src URL into the canvas that owns it. The image is the action source's node
 * when that node is an image element, otherwise the nearest enclosing image found by the canvas.
 * The image class for that search is resolved by name on first use and cached in a static
 * MozillaBrowserCanvas field.
 */
package com.melralix.server;

import com.melralix.swing.dom.w3c.Node;
import com.melralix.swing.dom.w3c.html2.HTMLImageElement;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImageLoadAction implements ActionListener {
   final MozillaBrowserCanvas canvas;

   ImageLoadAction(MozillaBrowserCanvas c) {
      this.canvas = c;
   }

   public void actionPerformed(ActionEvent evt) {
      boolean branchFlag = MozillaBrowserCanvas.branchFlag;
      // With branchFlag set, the type checks and null check are bypassed and the source node is
      // cast straight to an image element.
      if(!branchFlag && !(evt.getSource() instanceof NodeHolder)) {
         return;
      }

      Node elm = ((NodeHolder)evt.getSource()).getNode();
      HTMLImageElement image;
      if(!branchFlag) {
         if(!(elm instanceof HTMLImageElement)) {
            Class imageClass = MozillaBrowserCanvas.imageElementClass;
            if(imageClass == null) {
               try {
                  imageClass = Class.forName(decode(""));
               } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
               }
               MozillaBrowserCanvas.imageElementClass = imageClass;
            }
            // A null ancestor result stops the action at the check below, so nothing is loaded.
            image = (HTMLImageElement)this.canvas.getAncestorOfClass(elm, imageClass);
         } else {
            image = (HTMLImageElement)elm;
         }
      } else {
         image = (HTMLImageElement)elm;
      }

      if(!branchFlag && image == null) {
         return;
      }

      String src = image.getSrc();
      // An image with no src leaves the canvas on its current page instead of loading null.
      if(src != null) {
         this.canvas.loadURL(src);
      }

   }

   // decodes an obfuscated string constant
   private static String decode(String s) {
      char[] chars = s.toCharArray();
      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch(i % 5) {
         case 0:
            key = 8;
            break;
         case 1:
            key = 14;
            break;
         case 2:
            key = 45;
            break;
         case 3:
            key = 34;
            break;
         default:
            key = 88;
         }
         chars[i] = (char)(chars[i] ^ key);
      }
      return new String(chars);
   }

}
