package com.melralix.server.swing.drawtypes;

import java.awt.Graphics;
import java.awt.Point;

public class SwingDrawRect extends DrawQueueItem {
   public int x, y, width, height;
  
   public SwingDrawRect(int a,int b,int c,int d) {
      x = a;
      y = b;
      width = c;
      height = d;
   }
  
   public void draw( Graphics g, Point p ) {
      if( g == null ) return;
      g.drawRect( x + p.x, y + p.y, width, height );
   }
}
