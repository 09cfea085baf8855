/*
 * Polls a deadline by re-posting itself to the Swing event queue; the scroll bar pushes the
 * deadline forward while scrolling continues, and once it passes the timer calls clearScrollTimer.
 */
package com.melralix.server.swing;

import javax.swing.SwingUtilities;

class SmoothScrollTimer implements Runnable {
	long timeout;
	SwingScrollBar scrollBar;
	
	public SmoothScrollTimer(SwingScrollBar scrollBar, long timeout) {
		this.timeout = timeout;
		this.scrollBar = scrollBar;
	}
	
	/**
	 * Synchronized with getTimeout so that a deadline written by the scroll bar is seen by run.
	 */
	public synchronized void setTimeout(long timeout) {
		this.timeout = timeout;	
	}
	
	public synchronized long getTimeout() {
		return this.timeout;	
	}
	
	public void run() {

		if (System.currentTimeMillis() >= getTimeout()) {
			
			scrollBar.clearScrollTimer();
			
			if(SwingWindow.flowFlag == 0)
			{
				return;	
			}
		}
		
		// not yet expired, check again later
		SwingUtilities.invokeLater(this);
	}
}
