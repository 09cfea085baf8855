/*
 * Implements AppletContext by pure delegation. Each method passes its arguments to the method of
 * the same name on the owning AppletWrapper and returns that result unchanged, so applet lookup,
 * navigation, status text and the stream map all live in the wrapper.
 */
package com.melralix.server.applet;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AudioClip;
import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * The AppletContext an applet sees; hands every call on to its owner AppletWrapper.
 */
public class WRAppletContext implements AppletContext
{
	/**
	 * Set only by the constructor; with a null owner every call throws NullPointerException.
	 */
	protected AppletWrapper owner;

	public WRAppletContext(AppletWrapper owner)
	{
		this.owner = owner;
	}

	public AudioClip getAudioClip(URL url)
	{
		return owner.getAudioClip(url);
	}

	public Image getImage(URL url)
	{
		return owner.getImage(url);
	}

	public Applet getApplet(String name)
	{
		return owner.getApplet(name);
	}

	/**
	 * The raw Enumeration here and the raw Iterator below still satisfy the interface's generic
	 * signatures.
	 */
	public Enumeration getApplets()
	{
		return owner.getApplets();
	}

	public void showDocument(URL url)
	{
		owner.showDocument(url);
	}

	public void showDocument(URL url, String target)
	{
		owner.showDocument(url, target);
	}

	public void showStatus(String status)
	{
		owner.showStatus(status);
	}

	public void setStream(String key, InputStream stream) throws IOException
	{
		// An IOException from the owner passes straight through to the applet.
		owner.setStream(key, stream);
	}

	public InputStream getStream(String key)
	{
		return owner.getStream(key);
	}

	public Iterator getStreamKeys()
	{
		return owner.getStreamKeys();
	}
}
