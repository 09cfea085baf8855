package com.melralix.server.swing.drawtypes;

import java.awt.Graphics;
import java.awt.Point;

public class SwingDrawLine extends DrawQueueItem {
   public int x1, y1, x2, y2;
  
   public SwingDrawLine(int a,int b,int c,int d) {
      x1 = a;
      y1 = b;
      x2 = c;
      y2 = d;
   }
  
   public void draw( Graphics g, Point p ) {
      if(!debugMode) if( g == null ) return;
      // Both endpoints shift by the same offset, so the line keeps its slope.
      g.drawLine( x1 + p.x, y1 + p.y, x2 + p.x ,y2 + p.y );
   }
}
