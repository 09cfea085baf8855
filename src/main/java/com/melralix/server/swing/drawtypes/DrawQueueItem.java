/*
 * Base for deferred drawing commands: subclasses store their arguments, and draw later replays
 * them onto a Graphics, shifted by a point offset.
 */
package com.melralix.server.swing.drawtypes;

import com.melralix.server.swing.SwingPrintable;

import java.awt.Graphics;
import java.awt.Point;

public abstract class DrawQueueItem implements Runnable {

   public static boolean debugMode = false;
   
    // deferred drawQueued items
    public abstract void draw( Graphics g, Point p );
    /**
     * Does nothing; queued items act only through draw or drawPrint.
     */
    public void run() { };
    // deferred drawQueued items (for printing)
    public void drawPrint( Graphics g, Point p, SwingPrintable printer ) { draw(g,p); }
    
}
