/*
 * Creates a second browser for print preview that loads the source browser's content, optionally
 * inside a new JFrame sized like the source component. When the source URL matches a fixed string,
 * ignoring case, the body's outer HTML is copied into the preview; otherwise the preview loads the
 * same URL. A PrintPreviewNetworkListener is attached before loading starts. The frame is never
 * made visible here.
 */
package com.melralix.server;

import com.melralix.swing.IBrowserCanvas;
import com.melralix.swing.dom.IElement;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class PrintPreviewFrame
{
	IBrowserCanvas sourceBrowser;
	IBrowserCanvas previewBrowser;
	JFrame frame;
	boolean showFrame;

	public PrintPreviewFrame(IBrowserCanvas sourceBrowser, boolean showFrame)
	{
		this.showFrame = showFrame;
		this.sourceBrowser = sourceBrowser;

		if (showFrame)
		{
			frame = new JFrame();
			frame.setSize(sourceBrowser.getComponent().getWidth(), sourceBrowser.getComponent().getHeight());
		}

		// The preview browser comes from the swing package's BrowserFactory, not from the one in
		// this package.
		previewBrowser = com.melralix.swing.BrowserFactory.spawnMozilla();
		previewBrowser.addNetworkListener(new PrintPreviewNetworkListener(this));

		if (showFrame)
		{
			// The spawned browser is cast to JPanel so it can be added directly as the frame's
			// content.
			frame.getContentPane().add((JPanel) previewBrowser);
		}

		if (decryptString("").equalsIgnoreCase(this.sourceBrowser.getURL()))
		{
			IElement body = this.sourceBrowser.getDocument().getBody();
			String html = "";

			if (body != null)
			{
				html = body.getOuterHTML();

				// A null outer HTML and a null body both fall back to loading an empty string with
				// an empty base value.
				if (html == null)
					html = "";

				previewBrowser.loadHTML(html, "");
			}
			else
				previewBrowser.loadHTML(html, "");
		}
		else
		{
			previewBrowser.loadURL(this.sourceBrowser.getURL());
		}

		if (showFrame)
		{
			// Closing the window disposes only this frame; nothing here releases the preview
			// browser.
			frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		}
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
					key = 19;
					break;
				case 1:
					key = 104;
					break;
				case 2:
					key = 119;
					break;
				case 3:
					key = 11;
					break;
				default:
					key = 84;
			}
			val = val ^ key;
			chars[i] = (char) val;
		}
		return new String(chars);
	}
}
