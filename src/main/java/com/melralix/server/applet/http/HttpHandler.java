/*
 * Each connection is the package's own HttpURLConnection, and it gets a Cookie request header from
 * the factory for the URL's host when the factory has one.
 */
package com.melralix.server.applet.http;

import com.melralix.swing.applet.CustomStreamHandlerFactory;

import java.io.IOException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;

/**
 * The http handler for applet traffic: its connections use the jar cache and send the cookie stored for the host.
 */
public class HttpHandler extends sun.net.www.protocol.http.Handler
{
	CustomStreamHandlerFactory factory;

	public HttpHandler(CustomStreamHandlerFactory factory)
	{
		this.factory = factory;
	}

	protected URLConnection openConnection(URL url, Proxy proxy) throws IOException
	{
		HttpURLConnection connection = new HttpURLConnection(url, this, null);
		// The lookup uses the host name only; port and path play no part.
		String cookie = factory.getCookieForDomain(url.getHost());
		// With no stored cookie, the request goes out without a Cookie header.
		if(cookie != null)
			connection.setRequestProperty("Cookie", cookie);
		return connection;
	}
}
