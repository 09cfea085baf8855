/*
 * Seven callbacks that all receive a NetworkEvent, covering progress, document load and
 * completion, status, errors, HTTP responses and header interception.
 */
package com.melralix.swing.event;

import java.util.EventListener;

/**
 * Receives the network events of a browser canvas.
 */
public interface NetworkListener extends EventListener
{
	public void onProgressChange(NetworkEvent e);

	public void onDocumentLoad(NetworkEvent e);

	public void onDocumentComplete(NetworkEvent e);

	public void onNetworkStatus(NetworkEvent e);

	public void onNetworkError(NetworkEvent e);

	public void onHTTPResponse(NetworkEvent e);

	public void onHTTPInterceptHeaders(NetworkEvent e);
}
