/*
 * A deferred font change that also chooses text anti-aliasing. draw sets the font on the Graphics.
 * When a window is attached and its owning browser's textAntiAlias is 1, fonts smaller than
 * textAntiAliasThreshold get anti-aliasing off and larger ones get it on. drawPrint first records
 * the font as the printer's current metrics, so SwingText items that follow print with it.
 */
package com.melralix.server.swing.drawtypes;

import com.melralix.server.swing.SwingFontMetrics;
import com.melralix.server.swing.SwingPrintable;
import com.melralix.server.swing.SwingWindow;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;

public class SwingSetFont extends DrawQueueItem {
   public SwingFontMetrics font;
   public SwingWindow win;
  
   /**
    * Without a window, the rendering hint is left as it was.
    */
   public SwingSetFont(SwingFontMetrics f) {
      font = f;
      win = null;
   }
  
   public SwingSetFont(SwingFontMetrics f, SwingWindow win) {
      font = f;
      this.win = win;
   }
  
   public void drawPrint( Graphics g, Point p, SwingPrintable printer ) {
      printer.currentFontMetrics = font;
      draw(g,p);
   }
  
   public void draw( Graphics g, Point p ) {
      if( g == null ) return;
      if(!debugMode) if( font == null ) return;
     
      if( debugMode || this.win != null ) {
         int i=win.getOwningBrowser().textAntiAlias;
         // the hint is only touched when anti-aliasing mode 1 is selected
         if( debugMode || i == 1 ) {
            if(!debugMode) {
               i=font.getFont().getSize();
               // For example, with threshold 12, a size 10 font is drawn without anti-aliasing and
               // a size 14 font with it.
               if(i < win.getOwningBrowser().textAntiAliasThreshold)
                  ((Graphics2D)g).setRenderingHint( RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF );
               else
                  ((Graphics2D)g).setRenderingHint( RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON );
            }
            if(debugMode)
               ((Graphics2D)g).setRenderingHint( RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF );
         }
      }
     
      g.setFont( font.getFont() );
   }
  
}
