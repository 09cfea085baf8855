/*
 * Listens to the preview browser's network events but reacts only to a finished document load; all
 * the other callbacks do nothing.
 */
package com.melralix.server;

import com.melralix.swing.event.NetworkEvent;
import com.melralix.swing.event.NetworkListener;

/** Once the preview browser has its page, turns it to print preview and shows the frame if asked to. */
final class PrintPreviewNetworkListener implements NetworkListener
{
	private final PrintPreviewFrame preview;

	PrintPreviewNetworkListener(PrintPreviewFrame preview)
	{
		this.preview = preview;
	}

	public void onDocumentComplete(NetworkEvent e)
	{
		// Preview mode is switched on before the frame is shown, so a frame that is shown already
		// holds the preview; when showFrame is false the frame stays hidden.
		preview.previewBrowser.printPreview();
		if (preview.showFrame)
			preview.frame.setVisible(true);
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

	public void onNetworkError(NetworkEvent e)
	{
	}

	public void onHTTPResponse(NetworkEvent e)
	{
	}

	public void onHTTPInterceptHeaders(NetworkEvent e)
	{
	}
}
