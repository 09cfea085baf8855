/*
 * Shows a popup browser canvas in its own JFrame and reacts to that canvas's window events. The
 * constructor registers this frame as the canvas's window listener. A popup opened from inside the
 * popup gets another frame of its own, a destroy event closes the frame and releases the browser
 * through BrowserFactory, and resize events resize the frame. The frame becomes visible as soon as
 * it is constructed.
 */
package com.melralix.server;

import com.melralix.swing.IBrowserCanvas;
import com.melralix.swing.event.WindowEvent;
import com.melralix.swing.event.WindowListener;

import java.awt.BorderLayout;

import javax.swing.JFrame;

/**
 * Frame that hosts a popup browser.
 *
 */
public class MozillaPopupLinux extends JFrame implements WindowListener
{
	private IBrowserCanvas parentBrowser;
	IBrowserCanvas browser;
	/**
	 * These are the default content sizes until the first resize event replaces them.
	 */
	private int width = 600;
	private int height = 400;

	/**
	 * 
	 * @param parentBrowser
	 * @param browser
	 *            an already existing browser canvas for this popup
	 */
	MozillaPopupLinux(IBrowserCanvas parentBrowser, IBrowserCanvas browser)
	{
		super(decryptString(""));
		this.parentBrowser = parentBrowser;
		this.browser = browser;
		getContentPane().setLayout(new BorderLayout());
		addWindowListener(new PopupFrameWindowAdapter(this));
		this.browser.addWindowListener(this);
		this.browser.addBrowserListener(new PopupBrowserListener(this));

		try
		{
			// If add throws IllegalArgumentException, it is ignored, and the frame is still shown
			// without the browser component.
			getContentPane().add(decryptString(""), this.browser.getComponent());
		}
		catch (IllegalArgumentException ex)
		{
		}

		// Sixteen pixels are added to the reported browser height here, and the same offset is
		// used on every resize.
		setSize(width, height + 16);
		setVisible(true);
	}

	public void close()
	{
		// The frame is hidden and the browser released before the frame is disposed.
		setVisible(false);
		BrowserFactory.destroyBrowser(browser);
		browser = null;
		dispose();
	}

	/**
	 * Opens the new popup browser in its own frame
	 */
	public void onNewWindow(WindowEvent e)
	{
		// The new frame takes this popup's browser as its parent, so each popup opened from a
		// popup adds one more level.
		new MozillaPopupLinux(browser, e.getPopupBrowser());
	}

	public void onWindowDestroy(WindowEvent e)
	{
		close();
	}

	public void onWindowResize(WindowEvent e)
	{
		width = e.getWidth();
		height = e.getHeight();

		setSize(width, height + 16);

		// validate lays out the content again after the size change.
		validate();
	}

	/** Decodes an XOR-obfuscated string. */
	private static String decryptString(String encoded) {
		char[] chars = encoded.toCharArray();
		int len = chars.length;
		for(int i = 0; i < len; i++){
			int val = chars[i];
			int key;
			switch((i % 5)){
				case 0:
					key = 3;
					break;
				case 1:
					key = 76;
					break;
				case 2:
					key = 104;
					break;
				case 3:
					key = 47;
					break;
				default:
					key = 121;
			}
			val = val ^ key;
			chars[i] = (char) val;
		}
		return new String(chars);
	}
}
