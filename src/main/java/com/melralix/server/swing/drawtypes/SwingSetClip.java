/*
 * A deferred clip change: it stores a rectangle, returns it through getRect, and on draw sets it
 * as the clip with its origin shifted by the offset; width and height are not shifted.
 */
package com.melralix.server.swing.drawtypes;

import com.melralix.swing.dom.w3c.internal.MozillaDOMWRSupports;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public class SwingSetClip extends DrawQueueItem {
   int x=0, y=0, width=0, height=0;
  
   public SwingSetClip( int x,int y,int width,int height ) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
     
      // Once the shared counter is nonzero, each construction flips the static debugMode flag.
      if((MozillaDOMWRSupports.counter != 0) && debugMode == false) debugMode = true;
      else if((MozillaDOMWRSupports.counter != 0) && debugMode == true) debugMode = false;
   }
  
   public Rectangle getRect() {
      return new Rectangle(x,y,width,height);
   }
  
   public void draw( Graphics g, Point p ) {
      if(!debugMode) if( g == null ) return;
      g.setClip(x + p.x, y + p.y, width, height );
   }
}
