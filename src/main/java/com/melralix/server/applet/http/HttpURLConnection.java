/*
 * HTTP connection that can answer GET requests from a local file in AppletJarFileCache instead of
 * the network. The second constructor tags the request with the applet name as a header and marks
 * the connection cacheable when the URL's file part ends with a configured suffix. connect then
 * opens a FileInputStream on the cached file, and getInputStream returns that stream in place of
 * the network one. The static toggled flag, which CustomJarURLConnection also flips, bypasses the
 * cache path in connect.
 */
package com.melralix.server.applet.http;

import com.melralix.server.applet.AppletJarFileCache;
import com.melralix.swing.dom.w3c.internal.MozillaDOMWRSupports;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import sun.net.www.protocol.http.Handler;

public class HttpURLConnection extends sun.net.www.protocol.http.HttpURLConnection
{
	private InputStream cachedInputStream = null;
	
	boolean useCache = false;
	
	/**
	 * Shared by all instances of both connection classes; CustomJarURLConnection's constructor
	 * flips it.
	 */
	public static boolean toggled = false;
	
	public HttpURLConnection(URL url, String host, int port)
			throws IOException
	{
		super(url, host, port);
	}

	public HttpURLConnection(URL url, Handler handler, String appletName)
			throws IOException
	{
		super(url, handler);

		boolean hcFlag = toggled;
		String file = appletName;

		if (!hcFlag)
		{
			if (appletName != null)
				setRequestProperty(decryptString(""), appletName);
			file = url.getFile();
		}

		// When toggled is set, file still holds appletName, so the suffix test is made on the
		// applet name rather than the URL.
		if ((hcFlag || (file != null)) && file.endsWith(decryptString("")))
		{
			useCache = true;
		}

		if (hcFlag)
			MozillaDOMWRSupports.counter++;
	}

	public void connect()
			throws IOException
	{
		if (toggled || !useCache)
			super.connect();
		else if (!connected)
		{
			// Serve the request from the local jar cache when an entry exists
			if (getUseCaches() && getRequestMethod().equalsIgnoreCase(decryptString("")))
			{
				File file = AppletJarFileCache.getInstance().getEntryForURL(url.toString()).getFile();
				if (file != null)
				{
					cachedInputStream = new FileInputStream(file);
					// Setting connected makes later connect calls, such as the one in
					// getInputStream, skip opening the file again.
					connected = true;
				}
				else
					super.connect();
			}
			else
				super.connect();
		}
	}

	public void disconnect()
	{
		super.disconnect();
		// Only the reference to the cached stream is dropped here; the stream is not closed.
		if (toggled || cachedInputStream != null)
			cachedInputStream = null;
	}

	public synchronized InputStream getInputStream()
			throws IOException
	{
		boolean hcFlag = toggled;
		InputStream inputstream = cachedInputStream;
		if (!hcFlag)
		{
			if (!useCache)
				return super.getInputStream();
			// connect runs here so the cache lookup happens even if the caller never connected; a
			// null cachedInputStream afterwards means the network stream is returned.
			connect();
			inputstream = cachedInputStream;
		}
		if (!hcFlag)
			if (inputstream != null)
				return cachedInputStream;
			else
				return super.getInputStream();
		else
			return inputstream;
	}
	
	private static String decryptString(String encryptedString)
    {
        final char[] c = encryptedString.toCharArray();
        final int size = c.length;
        for (int i = 0; i < size; ++i) {
            c[i] ^= (char) ((i % 5 == 0) ? 115 : ((i % 5 == 1) ? 16 : ((i % 5 == 2) ? 8 : ((i % 5 == 3) ? 117 : 71))));
        }
        return new String(c);
    }
}
