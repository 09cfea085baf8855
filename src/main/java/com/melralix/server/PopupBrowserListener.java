/*
 * Listener on the popup's browser that reacts only to title changes; link, URL, favicon,
 * navigation and load events are ignored.
 */
package com.melralix.server;

import com.melralix.swing.event.BrowserEvent;
import com.melralix.swing.event.BrowserListener;

/** Keeps the popup frame's title the page's title. */
final class PopupBrowserListener implements BrowserListener
{
	private final MozillaPopupLinux popup;

	PopupBrowserListener(MozillaPopupLinux popup)
	{
		this.popup = popup;
	}

	public void onTitleChange(BrowserEvent e)
	{
		// While the popup has no browser, the title is left unchanged; otherwise the frame takes
		// the browser's current title, not one read from the event.
		if (popup.browser != null)
			popup.setTitle(popup.browser.getTitle());
	}

	public void onLinkChange(BrowserEvent e)
	{
	}

	public void onURLChange(BrowserEvent e)
	{
	}

	public void onFavicon(BrowserEvent e)
	{
	}

	public void onBeforeNavigate(BrowserEvent e)
	{
	}

	public void onNavigationCancelled(BrowserEvent e)
	{
	}

	public void onLoadIntercept(BrowserEvent e)
	{
	}
}
