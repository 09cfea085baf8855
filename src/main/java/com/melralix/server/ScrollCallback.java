/*
 * Carries a native document pointer and the new x and y offsets. propogate maps the pointer back
 * to a Java Document and fires a ScrollEvent with those offsets at it.
 */
package com.melralix.server;

import com.melralix.dom.server.Document;
import com.melralix.swing.event.ScrollEvent;

/**
 * The engine reports a new scroll position of a document whose scroll listening was started (GetDomDoc op 41);
 * the document's ScrollPositionListeners hear of it.
 */
class ScrollCallback extends BrowserCallback
{
	int documentPointer;
	int x;
	int y;

	public ScrollCallback(MozillaBrowserCanvas canvas, int documentPointer, int x, int y)
	{
		super(canvas);
		this.documentPointer = documentPointer;
		this.x = x;
		this.y = y;
	}

	public void propogate()
	{
		Document document = canvas.findDocumentByPointer(documentPointer);
		// If the pointer matches no known document, the event is dropped without any notice.
		if (document != null)
		{
			document.scrollOnScrollPositionChangePropogator(new ScrollEvent(document, x, y));
		}
	}
}
