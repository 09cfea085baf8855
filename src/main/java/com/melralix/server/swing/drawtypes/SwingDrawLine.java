/*
 * A deferred straight line between two stored endpoints; draw shifts both by the offset point
 * without changing the stored coordinates.
 */
package com.melralix.server.swing.drawtypes;

import java.awt.Graphics;
import java.awt.Point;

public class SwingDrawLine extends DrawQueueItem {
   public int x1, y1, x2, y2;
  
   public SwingDrawLine(int x1,int y1,int x2,int y2) {
      this.x1 = x1;
      this.y1 = y1;
      this.x2 = x2;
      this.y2 = y2;
   }
  
   public void draw( Graphics g, Point p ) {
      if(!debugMode) if( g == null ) return;
      g.drawLine( x1 + p.x, y1 + p.y, x2 + p.x ,y2 + p.y );
   }
}
