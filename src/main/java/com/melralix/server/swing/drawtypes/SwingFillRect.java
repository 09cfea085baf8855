package com.melralix.server.swing.drawtypes;

import java.awt.Graphics;
import java.awt.Point;

public class SwingFillRect extends DrawQueueItem {
   public int x, y, width, height;
  
   public SwingFillRect(int a,int b,int c,int d) {
      x = a;
      y = b;
      width = c;
      height = d;
   }
  
   public void draw( Graphics g, Point p ) {
      if( g == null ) return;
      g.fillRect( x + p.x, y + p.y, width, height );
   }
}
