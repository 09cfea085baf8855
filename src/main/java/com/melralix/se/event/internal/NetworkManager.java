/*
 * Keeps a canvas's NetworkListeners and supplies one Propogator per network event: progress, load,
 * completion, status, errors, HTTP responses and headers. The inherited propogate applies the
 * chosen one to each listener in the order they were added, passing the same event object to all
 * of them.
 */
package com.melralix.se.event.internal;

import com.melralix.swing.event.NetworkEvent;
import com.melralix.swing.event.NetworkListener;

import java.util.EventListener;
import java.util.EventObject;

/**
 * The NetworkListeners of a canvas.
 */
public class NetworkManager extends EventManager
{
	public void addListener(NetworkListener listener)
	{
		add(listener);
	}

	public void removeListener(NetworkListener listener)
	{
		remove(listener);
	}

	public class ProgressChange implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((NetworkListener)listener).onProgressChange((NetworkEvent)event);
		}
	}

	public class DocumentLoad implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((NetworkListener)listener).onDocumentLoad((NetworkEvent)event);
		}
	}

	/**
	 * DocumentStop maps to onDocumentComplete, the event BrowserExample waits for before its next
	 * step.
	 */
	public class DocumentStop implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((NetworkListener)listener).onDocumentComplete((NetworkEvent)event);
		}
	}

	public class NetworkStatus implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((NetworkListener)listener).onNetworkStatus((NetworkEvent)event);
		}
	}

	/**
	 * A listener that exits or throws here, as BrowserExample's does, keeps the remaining
	 * listeners from seeing the error.
	 */
	public class NetworkError implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((NetworkListener)listener).onNetworkError((NetworkEvent)event);
		}
	}

	public class NetworkHttpResponse implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((NetworkListener)listener).onHTTPResponse((NetworkEvent)event);
		}
	}

	/**
	 * The cast fails for any event that is not a NetworkEvent.
	 */
	public class NetworkHttpInterceptHeaders implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((NetworkListener)listener).onHTTPInterceptHeaders((NetworkEvent)event);
		}
	}
}
