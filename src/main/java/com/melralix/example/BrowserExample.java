/*
 * Drives a browser canvas from the main thread one load at a time: each load call is followed by
 * an acquire on a semaphore, which the network listener releases when a document completes, and a
 * network error ends the process. The Swing frame is built on the event thread before the first
 * load.
 */
package com.melralix.example;

import com.melralix.swing.BrowserFactory;
import com.melralix.swing.IMozillaBrowserCanvas;
import com.melralix.swing.event.NetworkEvent;
import com.melralix.swing.event.NetworkListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.File;
import java.util.concurrent.Semaphore;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Opens a window with a browser canvas, shows a start page, loads the page given on the command line (a file
 * or a URL), prints its title and URL once it has loaded, then goes back to the start page.
 */
public class BrowserExample
{
	public static void main(String[] args) throws Exception
	{
		if (args.length != 1)
		{
			System.err.println("usage: BrowserExample <file or URL>");
			System.exit(2);
		}
		// A path that exists on disk becomes a file URI, for example page.html becomes
		// file:/dir/page.html, while anything else is passed on as a URL.
		String url = new File(args[0]).exists() ? new File(args[0]).toURI().toString() : args[0];
		IMozillaBrowserCanvas canvas = BrowserFactory.spawnMozilla();
		// It starts with no permits, so each acquire blocks until one more document has completed.
		Semaphore loaded = new Semaphore(0);
		// The listener is registered before the first load, so no completion is missed.
		canvas.addNetworkListener(new NetworkListener()
		{
			public void onDocumentComplete(NetworkEvent e)
			{
				loaded.release();
			}

			public void onNetworkError(NetworkEvent e)
			{
				System.err.println("cannot load " + e.getURL() + ": " + e.getStatusText());
				// Exits here, because main would otherwise block on acquire forever.
				System.exit(1);
			}

			public void onProgressChange(NetworkEvent e)
			{
			}

			public void onDocumentLoad(NetworkEvent e)
			{
			}

			public void onNetworkStatus(NetworkEvent e)
			{
			}

			public void onHTTPResponse(NetworkEvent e)
			{
			}

			public void onHTTPInterceptHeaders(NetworkEvent e)
			{
			}
		});
		JFrame frame = new JFrame("Melralix example");
		SwingUtilities.invokeAndWait(() -> {
			frame.getContentPane().add((Component) canvas, BorderLayout.CENTER);
			frame.setSize(800, 600);
			frame.setVisible(true);
		});

		canvas.loadHTML("<html><head><title>Start page</title></head><body>Start</body></html>", "");
		loaded.acquire();
		canvas.loadURL(url);
		loaded.acquire();
		System.out.println("loaded: " + canvas.getTitle() + " <" + canvas.getURL() + ">");
		canvas.goBack();
		loaded.acquire();
		System.out.println("back to: " + canvas.getTitle() + " <" + canvas.getURL() + ">");

		SwingUtilities.invokeAndWait(frame::dispose);
		BrowserFactory.destroyBrowser(canvas);
	}
}
