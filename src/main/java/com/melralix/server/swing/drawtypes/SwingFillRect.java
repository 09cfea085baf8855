/*
 * A queued drawing step that fills a rectangle in the current colour, shifted by the origin point
 * given at draw time.
 */
package com.melralix.server.swing.drawtypes;

import java.awt.Graphics;
import java.awt.Point;

public class SwingFillRect extends DrawQueueItem {
   public int x, y, width, height;
  
   public SwingFillRect(int x,int y,int width,int height) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
   }
  
   public void draw( Graphics g, Point p ) {
      if( g == null ) return;
      // Unlike the outline step, fillRect covers exactly width by height pixels; for example, x=5
      // with p.x=3 fills from column 8.
      g.fillRect( x + p.x, y + p.y, width, height );
   }
}
