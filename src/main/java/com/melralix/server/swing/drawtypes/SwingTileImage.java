/*
 * A deferred tiled fill: it repeats an image across a destination rectangle, starting at srcX,srcY
 * inside the image so the pattern lines up with an origin outside the rectangle. draw first paints
 * a partial top band starting at image row srcY, then full-height rows. Each row is a partial left
 * tile starting at column srcX, followed by full-width tiles cropped at the right edge.
 */
package com.melralix.server.swing.drawtypes;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.image.BufferedImage;

public class SwingTileImage extends DrawQueueItem {
   BufferedImage image;
   int srcX, srcY, dstX, dstY, dstWidth, dstHeight;
  
   public SwingTileImage(BufferedImage img, int srcX, int srcY, int dstX, int dstY, int dstWidth, int dstHeight) {
      image = img;
      this.srcX = srcX;
      this.srcY = srcY;
      this.dstX = dstX;
      this.dstY = dstY;
      this.dstWidth = dstWidth;
      this.dstHeight = dstHeight;
   }
  
   public void draw( Graphics gr, Point p ) {
      
      if( image == null ) return;
      if( gr == null ) return;
     
      Graphics2D g = (Graphics2D)gr;
      
      int w=image.getWidth();
      int h=image.getHeight();
      
      // very small images are filled with the colour of their top-left pixel instead of being tiled
      if( w < 5 && h < 5 ) {
         Color fill = new Color(image.getRGB(0, 0));
         Color old = g.getColor();
         g.setColor(fill);
         g.fillRect(dstX + p.x, dstY + p.y, dstWidth, dstHeight);
         // The previous colour is restored, so later queued items are unaffected.
         g.setColor(old);
         return;
      }
      
      dstX += p.x;
      dstY += p.y;
            
      int x1=dstX;
      int y1=dstY;
      int x2=dstX + dstWidth;
      int y2=dstY + dstHeight;
        
      int tileX, tilWidth, tilHeight;
         
      // draw upper band (first row starts inside the image at srcY)
      if( srcY > 0 ) {
         
         // The band height is the part of the image below srcY, capped at the destination height.
         if( (h-srcY) > dstHeight )
            tilHeight = dstHeight;
         else
            tilHeight = h-srcY;
         
         tilWidth = w-srcX;
         if(tilWidth > dstWidth)
            tilWidth = dstWidth;
         
         tileX = x1;
         
         // draw upper left piece
         if( srcX > 0 ) {
            g.drawImage(image, x1, y1, x1+tilWidth, y1+tilHeight, srcX, srcY, srcX+tilWidth, srcY+tilHeight, null);
            // The next tile starts where the partial piece ends; for example, with w 16 and srcX 6
            // the piece is 10 wide, so tileX moves on by 10.
            tileX += w-srcX;
         }
         
         // draw upper middle bands
         while( tileX < x2 ) {
            if( (x2-tileX) > w )
               tilWidth = w;
            else
               tilWidth = x2-tileX;
            // The source starts at column 0, and tilWidth shrinks at the right edge, so the last
            // tile is cropped rather than scaled.
            g.drawImage(image, tileX, y1, tileX+tilWidth, y1+tilHeight, 0, srcY, tilWidth, srcY+tilHeight, null);
            tileX += w;
         }
         
         // y1 moves down by the band's uncapped height; if the band was capped, y1 passes y2 and
         // the loop below does not run.
         y1 += h-srcY;
      }
         
      // draw rest of image
      while( y1 < y2 ) {
         
         // The last row is cut to the remaining height; for example, a height of 40 with h 16
         // gives rows of 16, 16 and 8.
         if( (y2-y1) > h ) {
            tilHeight = h;
         } else {
            tilHeight = y2-y1;
         }
         
         tileX = x1;
         
         // draw middle left piece
         if( srcX > 0 ) {
            tilWidth = w-srcX;
            if(tilWidth > dstWidth)
               tilWidth = dstWidth;
            g.drawImage(image, x1, y1, x1+tilWidth, y1+tilHeight, srcX, 0, srcX+tilWidth, tilHeight, null);
            tileX += w-srcX;
         }
         
         // draw middle bands
         while( tileX < x2 ) {
            if( (x2-tileX) > w )
               tilWidth = w;
            else
               tilWidth = x2-tileX;
            g.drawImage(image, tileX, y1, tileX+tilWidth, y1+tilHeight, 0, 0, tilWidth, tilHeight, null);
            tileX += w;
         }
         
         y1 += h;
      }
   }
       
}
