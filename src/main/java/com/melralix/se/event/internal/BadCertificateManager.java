/*
 * Keeps the listeners for certificate problems and supplies one Propogator per kind of problem.
 * Passing an instance of one of them to the inherited propogate calls that listener method on
 * every listener added. The inner classes are not static, so they are created through a manager
 * instance.
 */
package com.melralix.se.event.internal;

import com.melralix.swing.event.BadCertificateEvent;
import com.melralix.swing.event.BadCertificateListener;

import java.util.EventListener;
import java.util.EventObject;

/**
 * The BadCertificateListeners of a canvas.
 */
public class BadCertificateManager extends EventManager
{
	/**
	 * A listener added twice is called twice for each event.
	 */
	public void addListener(BadCertificateListener listener)
	{
		add(listener);
	}

	public void removeListener(BadCertificateListener listener)
	{
		remove(listener);
	}

	/**
	 * The casts fail with ClassCastException for an event that is not a BadCertificateEvent.
	 */
	public class ConfirmUnknownIssuer implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((BadCertificateListener)listener).onConfirmUnknownIssuer((BadCertificateEvent)event);
		}
	}

	public class ConfirmCertExpired implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((BadCertificateListener)listener).onConfirmCertExpired((BadCertificateEvent)event);
		}
	}

	public class ConfirmMismatchDomain implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((BadCertificateListener)listener).onConfirmMismatchDomain((BadCertificateEvent)event);
		}
	}

	public class NotifyCrlNextupdate implements Propogator
	{
		public void propogate(EventListener listener, EventObject event)
		{
			((BadCertificateListener)listener).onNotifyCrlNextupdate((BadCertificateEvent)event);
		}
	}
}
