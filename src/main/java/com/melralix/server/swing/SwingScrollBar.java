/*
 * Wraps a Swing JScrollBar in a browser window and passes user scrolling on to the browser. The
 * bar reports each adjustment here; a new value is stored in lastPosition and sent to the browser
 * as a SwingScrollTo control. When the browser has smoothFlashScrolling on, a SmoothScrollTimer
 * suspends plugins during a burst of scrolling and resumes them once smoothDelay passes with no
 * further change. The range setters keep the bar's maximum at maxRange plus the visible amount.
 */
package com.melralix.server.swing;

import com.melralix.server.SwingScrollTo;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;

public class SwingScrollBar extends SwingWindow implements AdjustmentListener
{
	JScrollBar scrollBar;
	
	/**
	 * Both values are stored so that either setter can recompute the bar's maximum from the pair;
	 * they start at 1 and 100.
	 */
	int visibleAmount = 1;
	int maxRange = 100;	
	
	long lastPosition = 0;
	
	SmoothScrollTimer smoothTimer = null;

	/**
	 * Milliseconds that each adjustment pushes the smooth-scroll deadline into the future.
	 */
	static long smoothDelay = 200;
	/**
	 * Unattached bar that getDefaultSize measures to find the look-and-feel's preferred thickness.
	 */
	static JScrollBar defaultBar = new JScrollBar();
	
	public SwingScrollBar(int id)
	{
		super(id);
		scrollBar = new JScrollBar();
		scrollBar.addAdjustmentListener(this);
	}
	
	public int Create(SwingWindow parent, Rectangle r, boolean viewHasWindow)
	{
		super.Create(parent, r, viewHasWindow);
	
		setLayout(new BorderLayout());
		
		try {
			add(xorDecode(""), scrollBar);
		} catch (IllegalArgumentException ex) {
			// a constraint that can't be read puts the bar in the centre
			add(scrollBar);
		}
		
		return 0;
	}
	
	public void makeHorizontal()
	{
		// A JScrollBar is built with a fixed orientation here, so a new horizontal bar replaces
		// the old one; the listener moves with it, so the detached bar stops reporting.
		remove(scrollBar);
		scrollBar.removeAdjustmentListener(this);
		scrollBar = new JScrollBar(JScrollBar.HORIZONTAL);
		scrollBar.addAdjustmentListener(this);
		try {
			add(xorDecode(""), scrollBar);
		} catch (IllegalArgumentException ex) {
			// a constraint that can't be read puts the bar in the centre
			add(scrollBar);
		}
	}
	
	/**
	 * Returns the bar's thickness: its preferred width when vertical and its preferred height when
	 * horizontal.
	 */
	public int getNarrowSize()
	{		
		int orientation = scrollBar.getOrientation();
		
		if(SwingWindow.flowFlag != 0)
		{
			return orientation;
		}
		
		if(orientation == JScrollBar.VERTICAL)
		{
			return scrollBar.getPreferredSize().width;	
		}
		
		return scrollBar.getPreferredSize().height;
	}
	
	public void setScrollPosition(int lastPosition)
	{
		// lastPosition is updated before setValue, so the adjustment event that setValue fires
		// carries the same value and is not sent back to the browser.
		this.lastPosition = lastPosition;
		
		scrollBar.setValue(lastPosition);
	}
	
	public void setScrollMaxRange(int maxRange)
	{
		this.maxRange = maxRange;
				
		setScrollViewSize(visibleAmount);
	}
	
	public void setScrollLineIncrement(int lineIncrement)
	{
		scrollBar.setUnitIncrement(lineIncrement);
	}
	
	public void setScrollViewSize(int visibleAmount)
	{
		this.visibleAmount = visibleAmount;
		
		// JScrollBar caps its value at maximum minus visible amount, so adding visibleAmount lets
		// the value reach maxRange; maxRange 500 with visible 100 gives maximum 600 and top value
		// 500.
		scrollBar.setMaximum(maxRange + visibleAmount);

		scrollBar.setVisibleAmount(visibleAmount);
		// A page click scrolls by one full view.
		scrollBar.setBlockIncrement(visibleAmount);
	}
	
	public int Resize(
		int newLeft,
		int newTop,
		int newWidth,
		int newHeight,
		boolean repaint)
	{
		super.Resize(newLeft, newTop, newWidth, newHeight, repaint);
		
		// Re-lays out the BorderLayout so the inner bar takes the new size.
		validate();
		return 0;
	}

	public void adjustmentValueChanged(AdjustmentEvent e)
	{
		// Only values that differ from the last known position go on to the browser.
		if(e.getValue() != lastPosition)
		{				
			scheduleSmoothScroll();
			
			lastPosition = e.getValue();
			
			SwingScrollTo swc = new SwingScrollTo(browser, nativePointer, e.getValue());
			browser.scheduleControl(swc);
		}
	}
	
	void smoothScrollStarted() {
		suspendPlugins();
	}

	void smoothScrollEnded() {
		resumePlugins();
	}

	/**
	 * Called by the timer once its deadline passes; dropping the reference makes the next
	 * adjustment start a new timer, and plugins are resumed.
	 */
	synchronized void clearScrollTimer() {
		smoothTimer = null;
		smoothScrollEnded();
	}
	
	/**
	 * The first adjustment of a burst creates the timer, queues it on the event thread and
	 * suspends plugins; later adjustments only move its deadline.
	 */
	synchronized void scheduleSmoothScroll() {
		
		if(SwingWindow.flowFlag == 0 && browser == null)
		{
			return;
		}
		// Nothing is scheduled unless the browser has smoothFlashScrolling enabled.
		if(!browser.smoothFlashScrolling){ return; }
			
		SmoothScrollTimer timer = smoothTimer;
		if(SwingWindow.flowFlag == 0 && timer == null) {
			timer = new SmoothScrollTimer(this, System.currentTimeMillis() + smoothDelay);
			smoothTimer = timer;
					
			SwingUtilities.invokeLater(timer);
			
			smoothScrollStarted();
			if(SwingWindow.flowFlag == 0){ return; }
		}
		timer.setTimeout(System.currentTimeMillis() + smoothDelay);
	}
 	
	/**
	 * Paints the child bar into the given graphics at this window's position, then undoes the
	 * translation so later painting keeps its origin.
	 */
	public void paintToBuffered(Graphics g) {
	 	final int x = getX();
		final int y = getY();
		g.translate(x, y);
		
		if(SwingWindow.flowFlag != 0)
		{
			return;
		}
			
		if(isVisible()) {
			
			paintComponents(g);
		}
		g.translate(-x, -y);
	}
	
    /**
     * A JScrollBar built with no arguments is vertical, so its preferred width serves as the
     * default bar thickness.
     */
    public static int getDefaultSize() {
    	return defaultBar.getPreferredSize().width;
    }
	
	/**
	 * Keeps the inner Swing bar's enabled state in step with the window's own.
	 */
	public void SetEnabled(boolean enabled){
	
		scrollBar.setEnabled(enabled);
		super.SetEnabled(enabled);
	}
	
	public void paint(Graphics g) {
		superPaint(g);
	}
	private static String xorDecode(String inStr) {
		char[] original = inStr.toCharArray();
    	int lmt = original.length; for(int i=0;i<lmt;i++){
    		original[i] ^= 
				( i%5 == 0 ? 75 :
				( i%5 == 1 ? 86 :
				( i%5 == 2 ? 10 :
				( i%5 == 3 ? 64 : 88))));
    	} return new String(original);
	}
}
