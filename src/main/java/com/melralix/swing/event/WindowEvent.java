/*
 * Immutable: the popup canvas, width and height are fixed by the constructor.
 */
package com.melralix.swing.event;

import com.melralix.swing.IBrowserCanvas;

import java.util.EventObject;

/**
 * A window event of a browser canvas: the page opens a new window (with the canvas made for it), resizes or
 * closes its window.
 */
public class WindowEvent extends EventObject
{
	private IBrowserCanvas popupBrowser;
	/**
	 * Width and height are stored as given, without checks; the constructor takes them for every
	 * window event, whatever its kind.
	 */
	private int width;
	private int height;

	public WindowEvent(Object source, IBrowserCanvas popupBrowser, int width, int height)
	{
		super(source);
		this.popupBrowser = popupBrowser;
		this.width = width;
		this.height = height;
	}

	/** @return the canvas made for the new window */
	public IBrowserCanvas getPopupBrowser()
	{
		return popupBrowser;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}
}
