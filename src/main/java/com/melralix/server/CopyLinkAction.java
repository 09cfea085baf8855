/*
 * Copies a link's href to the system clipboard as plain text. The link is the action source's node
 * when that node is an anchor, otherwise the nearest enclosing anchor found by the canvas. The
 * anchor class used for that search is loaded by name on first use and cached in a static field of
 * MozillaBrowserCanvas, so later calls skip the lookup.
 */
package com.melralix.server;

import com.melralix.swing.dom.w3c.Node;
import com.melralix.swing.dom.w3c.html2.HTMLAnchorElement;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CopyLinkAction implements ActionListener {
   final MozillaBrowserCanvas canvas;

   CopyLinkAction(MozillaBrowserCanvas c) {
      this.canvas = c;
   }

   public void actionPerformed(ActionEvent evt) {
      // When MozillaBrowserCanvas.branchFlag is true, the source-type, element-type and null
      // checks below are all skipped and the source and its node are cast directly.
      boolean branchFlag = MozillaBrowserCanvas.branchFlag;
      if(!branchFlag && !(evt.getSource() instanceof NodeHolder)) {
         return;
      }

      Node elm = ((NodeHolder)evt.getSource()).getNode();
      HTMLAnchorElement link;
      if(!branchFlag) {
         if(!(elm instanceof HTMLAnchorElement)) {
            // The first call resolves the class by name and stores it, and later calls reuse it; a
            // failed lookup is rethrown as NoClassDefFoundError with the same message.
            Class anchorClass = MozillaBrowserCanvas.anchorElementClass;
            if(anchorClass == null) {
               try {
                  anchorClass = Class.forName(decode(""));
               } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
               }
               MozillaBrowserCanvas.anchorElementClass = anchorClass;
            }
            // A null result from the ancestor search ends the action at the check below, leaving
            // the clipboard unchanged.
            link = (HTMLAnchorElement)this.canvas.getAncestorOfClass(elm, anchorClass);
         } else {
            link = (HTMLAnchorElement)elm;
         }
      } else {
         link = (HTMLAnchorElement)elm;
      }

      if(!branchFlag && link == null) {
         return;
      }

      String linkURL = link.getHref();
      StringSelection ss = new StringSelection(linkURL);
      // StringSelection offers the text as a string flavor; a null owner means no callback arrives
      // when another copy replaces it.
      Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, null);
   }

   // decodes an obfuscated string constant
   private static String decode(String s) {
      char[] chars = s.toCharArray();
      for(int i = 0; i < chars.length; ++i) {
         int key;
         switch(i % 5) {
         case 0:
            key = 29;
            break;
         case 1:
            key = 21;
            break;
         case 2:
            key = 91;
            break;
         case 3:
            key = 12;
            break;
         default:
            key = 94;
         }
         chars[i] = (char)(chars[i] ^ key);
      }
      return new String(chars);
   }

}
