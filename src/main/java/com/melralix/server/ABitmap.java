/*
 * Keeps an ARGB off-screen image per Swing panel and paints it at the panel's origin; pixels and
 * lines are written into the image and appear on the next repaint. A top-level bitmap owns a frame
 * with a scroll pane around itself, while a sub-bitmap sits at an absolute position inside its
 * parent's panel, forming a tree that destroy takes apart.
 */
package com.melralix.server;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ABitmap extends JPanel
{
  
  ABitmap parent;
  MozillaBrowserCanvas canvas;
  BufferedImage image;
  JFrame frame; // only set for a top-level bitmap, which shows itself in its own frame
    
    //top-level bitmap
    public ABitmap(MozillaBrowserCanvas can,int width,int height)
    {
	    // The frame is fixed at 800x600 whatever width and height are.
	    frame=new JFrame(decodeString(""));
        frame.setSize(800, 600);
        setLayout(null); //absolute positioning
	    JScrollPane sp=new JScrollPane(this);	    	    
	    frame.getContentPane().add(decodeString(""), sp);
	    setLocation(0,0); 
        setSize(width,height);
        parent=null;
        canvas=can;	        
        image=new BufferedImage(width,height,BufferedImage.TYPE_INT_ARGB);
        frame.setVisible(true);    
    } 
    //sub-bitmap
    public ABitmap(MozillaBrowserCanvas can,ABitmap p,int x,int y,int width,int height)
    {
        parent=p;
        canvas=can;            
        setLayout(null); //absolute positioning
        setLocation(x, y);
        setSize(width,height);  
        image=new BufferedImage(width,height,BufferedImage.TYPE_INT_ARGB);
        // Adding to the parent makes the sub-bitmap appear; the parent's null layout keeps the
        // location and size set above.
        p.add(this);
    }
    
    public void destroy()
    {
         // With branchFlag false a sub-bitmap is detached and returns at the frame check, since
         // only a top-level bitmap has a frame, which is then hidden and disposed. With branchFlag
         // true the parent's frame is disposed and nothing is detached.
         boolean flag=MozillaBrowserCanvas.branchFlag;
         ABitmap target=parent;
         if(!flag)
         {
             if(parent != null)
                 parent.remove(this);
             target=this;
         }
         JFrame targetFrame=target.frame;
         if(!flag)
         {
             if(targetFrame == null)
                 return;
             frame.setVisible(false);
             targetFrame=frame;
         }
         targetFrame.dispose();
    }
    
    public int getPixel(int x,int y)
    {
        // Coordinates outside the image make BufferedImage throw ArrayIndexOutOfBoundsException.
        return image.getRGB(x,y);
    }

  public void putPixel(int x, int y, int color)
  {     
                 // Nothing calls repaint here, so the change shows only when the panel is next
                 // painted.
                 image.setRGB(x,y,color);
                 
     
    } //end putPixel 
    
    public void vline(int x, int y1, int y2, int color) 
    {  
        Graphics graphics=image.getGraphics();
        // The true flag makes Color take alpha from the top 8 bits, so 0x80FF0000 draws
        // half-transparent red; the Graphics from getGraphics is disposed after each line.
        graphics.setColor(new Color(color,true));
        graphics.drawLine(x,y1,x,y2);        
        graphics.dispose();
    } //end vline  

    public void hline(int x1, int y, int x2, int color)
    {   
        Graphics graphics=image.getGraphics();
        graphics.setColor(new Color(color,true));
        graphics.drawLine(x1,y,x2,y);   
        graphics.dispose();
    } //end hline
    
    public int is_sub_bitmap()
    {
       int rv=0;
       if(parent != null)  
           rv=1;
       return rv;
    }   
          
    // draws nothing
    public void rect(int x1, int y1, int x2, int y2, int color)
    {      
    } 
    //end rect

    // draws nothing
    public void rectfill(int x1, int y1, int x2, int y2, int color)
    {         
    }     
    //end rectfill   
    
    public int getBlue(int color)
    { 
        return color & 0x000000ff;    
    }
    
    public int getGreen(int color)   
    { 
       return (color & 0x0000ff00) >> 8;    
    }
    
    public int getRed(int color)   
    { 
       return (color & 0x00ff0000) >> 16;    
    }
    
    public int getAlpha(int color)   
    { 
       // The unsigned shift keeps the result in 0..255 when the top bit is set: 0x80FF0000 gives
       // 128, where >> would give -128.
       return (color & 0xff000000) >>> 24;    
    }
    
    public void paint(Graphics g)
    {
        super.paint(g);
        // Drawn after super.paint, the image lands on top of the background and of any child
        // panels painted there.
        g.drawImage(image,0,0,null);
    }
    
    private static String decodeString(String s)
    {
    final int key[]={106,32,87,31,125};
    char chars[]=s.toCharArray();
    int l=chars.length;
    for (int g=0;g<l;g++)
      chars[g]=(char)(chars[g]^key[g%5]);
    return new String(chars);
  }
    
}
