/*
 * Window listener that makes the popup close itself when the window's close control is used.
 */
package com.melralix.server;

/** Closes the popup frame (and destroys its browser) when the user closes the window. */
final class PopupFrameWindowAdapter extends java.awt.event.WindowAdapter
{
	private final MozillaPopupLinux popup;

	PopupFrameWindowAdapter(MozillaPopupLinux popup)
	{
		this.popup = popup;
	}

	public void windowClosing(java.awt.event.WindowEvent e)
	{
		popup.close();
	}
}
