/*
 * A deferred image copy: the constructor records a source and a destination rectangle, and draw
 * scales that source region into the destination, shifted by the offset.
 */
package com.melralix.server.swing.drawtypes;

import com.melralix.swing.dom.w3c.internal.MozillaDOMWRSupports;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

public class SwingDrawImage extends DrawQueueItem {
   Image image;
   int srcX, srcY, dstX, dstY;
   int srcWidth, srcHeight, dstWidth, dstHeight;
  
   public SwingDrawImage(Image img, int srcX, int srcY, int srcWidth, int srcHeight, int dstX, int dstY, int dstWidth, int dstHeight) {
      image = img;
      this.srcX = srcX;
      this.srcY = srcY;
      this.srcWidth = srcWidth;
      this.srcHeight = srcHeight;
      this.dstX = dstX;
      this.dstY = dstY;
      this.dstWidth = dstWidth;
      this.dstHeight = dstHeight;
      // In debug mode, each construction increments a shared static counter, which SwingSetClip
      // reads.
      if(debugMode) MozillaDOMWRSupports.counter++;
   }
  
   public void draw( Graphics g, Point p ) {
      
      if( image == null ) return;
      if(!debugMode) if( g == null ) return;
      
      if(!debugMode) {
         dstX += p.x;
         dstY += p.y;
      }
      // Corners are given as start and start plus size; for example, srcX 10 with srcWidth 20
      // takes source columns 10 to 30.
      g.drawImage(image, dstX, dstY, dstX+dstWidth, dstY+dstHeight, srcX, srcY, srcX+srcWidth, srcY+srcHeight, null);
   }
      
}
