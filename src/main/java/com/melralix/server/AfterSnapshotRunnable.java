/*
 * A Runnable that holds a canvas; running it asks AWT to repaint that canvas, so it can be queued
 * wherever a Runnable is accepted.
 */
package com.melralix.server;

/**
 * Repaints the canvas on screen after a snapshot has painted its windows offscreen.
 */
public class AfterSnapshotRunnable implements Runnable
{
	MozillaBrowserCanvas canvas;

	public AfterSnapshotRunnable(MozillaBrowserCanvas canvas)
	{
		this.canvas = canvas;
	}

	public void run()
	{
		canvas.repaint();
	}
}
