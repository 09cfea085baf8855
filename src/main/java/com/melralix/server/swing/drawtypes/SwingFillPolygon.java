/*
 * A deferred filled polygon, built from a flat array of coordinates.
 */
package com.melralix.server.swing.drawtypes;

import java.awt.Graphics;
import java.awt.Point;

public class SwingFillPolygon extends DrawQueueItem {
   int xPoints[], yPoints[];
   int pointCount;
  
   public SwingFillPolygon( int cords[] ) {
      // cords alternates x and y, so {0,0, 10,0, 5,8} gives three points; integer division drops
      // an odd trailing value.
      pointCount = cords.length/2;
      xPoints = new int[pointCount];
      yPoints = new int[pointCount];
     
      for(int i=0;i<pointCount;i++) {
         xPoints[i] = cords[i*2];
         yPoints[i] = cords[i*2+1];
      }
   }
  
   public void draw( Graphics g, Point p ) {
      if( g == null ) return;
      // The offset is added into the stored arrays themselves before the fill.
      for(int i=0;i<pointCount;i++) {
         xPoints[i] += p.x;
         yPoints[i] += p.y;
      }
      g.fillPolygon( xPoints, yPoints, pointCount );
   }
}
