/*
 * Seven navigation callbacks that all receive a BrowserEvent, covering link and URL changes
 * through to before-navigate, cancellation and load intercept.
 */
package com.melralix.swing.event;

import java.util.EventListener;

/**
 * Receives the navigation events of a browser canvas.
 */
public interface BrowserListener extends EventListener
{
	public void onLinkChange(BrowserEvent e);

	public void onURLChange(BrowserEvent e);

	public void onTitleChange(BrowserEvent e);

	public void onFavicon(BrowserEvent e);

	public void onBeforeNavigate(BrowserEvent e);

	public void onNavigationCancelled(BrowserEvent e);

	public void onLoadIntercept(BrowserEvent e);
}
