/*
 * A queued step that changes the Graphics colour that every later drawing step in the same queue
 * then uses.
 */
package com.melralix.server.swing.drawtypes;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;

public class SwingSetColor extends DrawQueueItem {
   public Color color;
  
   public SwingSetColor(Color c) {
      color = c;
   }
  
   public void draw( Graphics g, Point p ) {
      if( g == null ) return;
      g.setColor( color );
   }
}
