/*
 * Browser listener that only acts on load intercepts, marking a load as blocked when its URL is in
 * the canvas's blockedURLs; every other event is ignored.
 */
package com.melralix.server;

import com.melralix.swing.event.BrowserEvent;
import com.melralix.swing.event.BrowserListener;

/**
 * The canvas's own browser listener: it blocks the loads of the URLs in the canvas's blocked list.
 */
class CanvasBrowserListener implements BrowserListener
{
	MozillaBrowserCanvas canvas;

	CanvasBrowserListener(MozillaBrowserCanvas canvas)
	{
		this.canvas = canvas;
	}

	public void onLoadIntercept(BrowserEvent event)
	{
		// A URL that is not listed leaves the block flag untouched, so an earlier listener's
		// choice stands.
		if (canvas.blockedURLs.contains(event.getURL()))
			event.setBlockLoad(true);
	}

	public void onLinkChange(BrowserEvent event)
	{
	}

	public void onURLChange(BrowserEvent event)
	{
	}

	public void onTitleChange(BrowserEvent event)
	{
	}

	public void onFavicon(BrowserEvent event)
	{
	}

	public void onBeforeNavigate(BrowserEvent event)
	{
	}

	public void onNavigationCancelled(BrowserEvent event)
	{
	}
}
