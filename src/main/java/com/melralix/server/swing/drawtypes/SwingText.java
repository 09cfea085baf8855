/*
 * Deferred string drawing. draw shifts the stored position by the offset and lets the font metrics
 * check the character set and possibly split the text across fonts. It then paints either the
 * whole string or, when spacing is given, one character at a time, advancing by the widths in
 * spacing. When printing, the printer's current font metrics, set by a preceding SwingSetFont,
 * replace the stored ones.
 */
package com.melralix.server.swing.drawtypes;

import com.melralix.server.swing.SplitFont;
import com.melralix.server.swing.SwingFontMetrics;
import com.melralix.server.swing.SwingPrintable;

import java.awt.Graphics;
import java.awt.Point;

public class SwingText extends DrawQueueItem {
   public String text;
   public int xCo, yCo;
   public SwingFontMetrics fontMetrics;
   public int spacing[];
   public boolean rtlText;
  
   public SwingText(String s, int x, int y, SwingFontMetrics metrics, int ltrSpacing[], boolean dir) {
      text = s;
      xCo = x;
      yCo = y;
      fontMetrics = metrics;
      spacing = ltrSpacing;
      rtlText = dir;
   }
  
   public void drawPrint( Graphics g, Point p, SwingPrintable printer ) {
      fontMetrics = printer.currentFontMetrics;
      draw(g,p);
   }
  
   public void draw( Graphics g, Point p ) {
      if( g == null ) return;
     
      xCo += p.x;
      yCo += p.y;
     
      SplitFont splitText = null;
      if( debugMode || fontMetrics != null ) {
         if(!debugMode) fontMetrics.checkFontCharSet( text );
         // A null split means no SplitFont is used, so the metrics' font is set on the Graphics
         // directly.
         if( (splitText=fontMetrics.SplitText(text,g)) == null ) g.setFont( fontMetrics.getFont() );
      }
     
      if( spacing != null ) {
         // without a split font each character is drawn at its own spaced position
         if(!debugMode) if( splitText == null ) {
            int tempXCo = xCo;
            int i=0;
            while(true) {
               if(i >= text.length())
                  return;
               g.drawString( ""+text.charAt(i), tempXCo, yCo );
               // For example, text "ab" at x 10 with spacing {7,6} draws a at 10 and b at 17.
               tempXCo += spacing[i];
               i++;
            }
         }
         splitText.paintStringWithSpacing(xCo,yCo, spacing);
         if(!debugMode) return;
      }
     
      if(!debugMode) if( splitText == null ) {
         g.drawString( text, xCo, yCo );
         return;
      }
      splitText.paintString(xCo,yCo);
   }
}
