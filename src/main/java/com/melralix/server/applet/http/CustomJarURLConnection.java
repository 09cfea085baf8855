/*
 * Jar URL connection that, while HttpURLConnection.toggled is false, points the jar file URL at a
 * local copy from AppletJarFileCache for jars fetched over either of the two matched protocols.
 * The constructor flips the shared toggled flag whenever MozillaDOMWRSupports.counter is nonzero.
 * connect and getJarFileURL read that flag again, so the order in which connections are built
 * affects both. Once connect has stored a file URL, getJarFileURL returns it instead of the remote
 * one.
 */
package com.melralix.server.applet.http;

import com.melralix.server.applet.AppletJarFileCache;
import com.melralix.swing.dom.w3c.internal.MozillaDOMWRSupports;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import sun.net.www.protocol.jar.Handler;
import sun.net.www.protocol.jar.JarURLConnection;

public class CustomJarURLConnection extends JarURLConnection
{
	String name = "";
	
	private URL cachedJarFileURL = null;
	
	public CustomJarURLConnection(URL url, Handler handler, String appletName)
			throws MalformedURLException, IOException
	{
		super(url, handler);
		name = appletName;
		boolean hcFlag = HttpURLConnection.toggled;
		if(MozillaDOMWRSupports.counter != 0)
			HttpURLConnection.toggled = !hcFlag;
	}

	public void connect()
			throws IOException
	{
		boolean hcFlag = HttpURLConnection.toggled;
		if(!hcFlag)
			if(!connected)
			{
				URL url = super.getJarFileURL();
				String protocol = url.getProtocol();
				// Two protocol names are compared case-insensitively, and a match on either makes
				// the jar cacheable.
				boolean cacheable = protocol.equalsIgnoreCase(decryptString(""));
				if(hcFlag || cacheable)
					cacheable = true;
				else
					cacheable = protocol.equalsIgnoreCase(decryptString(""));
				if(hcFlag || cacheable)
				{
					// Point the connection at the locally cached copy of the jar
					File file = AppletJarFileCache.getInstance().getEntryForURL(url.toString()).getFile();
					// If toURL or openConnection fails, cachedJarFileURL stays null and the remote
					// jar URL is kept.
					try
					{
						URL fileURL = file.toURL();
						fileURL.openConnection();
						cachedJarFileURL = fileURL;
					}
					catch(Exception _ex) { }
				}
			}
		super.connect();
	}
	
	public URL getJarFileURL()
		{
			boolean hcFlag = HttpURLConnection.toggled;
			URL url = cachedJarFileURL;
			// When toggled is set, the stored field is returned as it is, which may be null.
			if(!hcFlag)
			{
				if(url != null)
					return cachedJarFileURL;
				url = super.getJarFileURL();
			}
			return url;
		}
	
	private static String decryptString(String encryptedString)
    {
        final char[] c = encryptedString.toCharArray();
        final int size = c.length;
        for (int i = 0; i < size; ++i) {
            c[i] ^= (char) ((i % 5 == 0) ? 88 : ((i % 5 == 1) ? 87 : ((i % 5 == 2) ? 40 : ((i % 5 == 3) ? 22 : 34)))); 
        }
        return new String(c);
    }
}
