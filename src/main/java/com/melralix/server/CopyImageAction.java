/*
 * Menu listener that puts the URL carried by the clicked item on the system clipboard as text.
 */
package com.melralix.server;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Context menu: copies the image location the item carries (the page's background image) to the clipboard. */
final class CopyImageAction implements ActionListener
{
	/**
	 * The canvas is not kept; the URL comes from the clicked item instead.
	 */
	CopyImageAction(MozillaBrowserCanvas canvas)
	{
	}

	public void actionPerformed(ActionEvent e)
	{
		// The event source must be the NodeHolder item, and a null URL copies nothing; a null
		// clipboard owner means no notice when the content is later replaced.
		String url = ((NodeHolder) e.getSource()).getURL();
		if (url != null)
			Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(url), null);
	}
}
