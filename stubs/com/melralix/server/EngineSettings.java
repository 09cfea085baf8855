/*
 * STAND-IN for the native browser engine (not part of the library): the engine's settings. Preferences,
 * cookies (java.net.CookieManager, also the cookie handler of the stand-in's HTTP loads), the proxy settings
 * (the loads' connections go through them; a PAC file runs in Rhino) and the certificate store, all kept in
 * memory for the whole engine.
 */
package com.melralix.server;

import com.melralix.swing.ProxySetting;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;

public class EngineSettings
{
	// ---- preferences ----

	static final Map<String, Object> prefs = new HashMap<String, Object>();

	public static synchronized void setPref(String key, Object value)
	{
		prefs.put(key, value);
	}

	/** The preference's value if it is set and of the type asked for, else null. */
	public static synchronized Object pref(String key, Class<?> type)
	{
		Object value = prefs.get(key);
		return type.isInstance(value) ? value : null;
	}

	// ---- cookies ----

	static final CookieManager cookies = new CookieManager(null, CookiePolicy.ACCEPT_ALL)
	{
		/** The cookies sent with a request: none while cookies are disabled. */
		public Map<String, List<String>> get(URI uri, Map<String, List<String>> headers) throws IOException
		{
			return getCookieMode() == 2 ? Collections.<String, List<String>>emptyMap() : super.get(uri, headers);
		}
	};
	static int cookieMode;

	/** The stand-in's HTTP loads (java.net.URL) send and keep the engine's cookies, unless the program set a handler. */
	static void install()
	{
		if (CookieHandler.getDefault() == null)
			CookieHandler.setDefault(cookies);
	}

	/** 0 = accept all, 1 = only from the site of the page, 2 = reject all (and send none). */
	public static synchronized void setCookieMode(int mode)
	{
		cookieMode = mode;
		// ACCEPT_ORIGINAL_SERVER only checks a cookie's domain against the host of the response
		// that sets it. In mode 1 a third-party response can still set cookies for its own host,
		// which Mozilla's matching setting refuses.
		cookies.setCookiePolicy(mode == 2 ? CookiePolicy.ACCEPT_NONE
				: mode == 1 ? CookiePolicy.ACCEPT_ORIGINAL_SERVER : CookiePolicy.ACCEPT_ALL);
	}

	public static synchronized int getCookieMode()
	{
		return cookieMode;
	}

	/** A cookie as a Set-Cookie header gives it, for the URL's host and path. */
	public static void setCookie(String url, String cookie)
	{
		try
		{
			cookies.put(new URI(url), Collections.singletonMap("Set-Cookie", Collections.singletonList(cookie)));
		}
		catch (Exception ex)
		{
		}
	}

	/** The cookies sent to a URL, "name=value; name=value" ("" for none). */
	public static String getCookie(String url)
	{
		try
		{
			List<String> sent = cookies.get(new URI(url), Collections.<String, List<String>>emptyMap()).get("Cookie");
			return sent == null ? "" : String.join("; ", sent);
		}
		catch (Exception ex)
		{
			return "";
		}
	}

	public static void deleteCookies()
	{
		cookies.getCookieStore().removeAll();
	}

	// ---- proxies ----

	static String proxyBypasses = "";
	/** as the canvas sets it: 1 = the servers set per protocol, 2 = the auto-configuration (PAC) file, else direct */
	static int proxyMode;
	/** protocol bit (ProxySetting.PROTOCOL_*) -> its proxy server */
	static final Map<Integer, InetSocketAddress> proxies = new HashMap<Integer, InetSocketAddress>();
	static String pacURL;
	/** the scope the PAC file ran in, made at its first use */
	static Scriptable pac;

	/** The helper functions a plain PAC file calls. */
	static final String PAC_HELPERS = "function isPlainHostName(h) { return h.indexOf('.') < 0; }\n"
			+ "function dnsDomainIs(h, d) { return h.length >= d.length && h.substring(h.length - d.length) == d; }\n"
			+ "function localHostOrDomainIs(h, hd) { return h == hd || hd.indexOf(h + '.') == 0; }\n"
			+ "function dnsDomainLevels(h) { return h.split('.').length - 1; }\n"
			+ "function shExpMatch(s, p) { return new RegExp('^' + p.replace(/\\./g, '\\\\.').replace(/\\*/g, '.*').replace(/\\?/g, '.') + '$').test(s); }\n"
			+ "function dnsResolve(h) { try { return String(java.net.InetAddress.getByName(h).getHostAddress()); } catch (e) { return null; } }\n"
			+ "function isResolvable(h) { return dnsResolve(h) != null; }\n"
			+ "function myIpAddress() { return String(java.net.InetAddress.getLocalHost().getHostAddress()); }\n"
			+ "function isInNet(h, net, mask) { var a = dnsResolve(h); if (!a) return false; a = a.split('.'); net = net.split('.');"
			+ " mask = mask.split('.'); for (var i = 0; i < 4; i++) if ((a[i] & mask[i]) != (net[i] & mask[i])) return false; return true; }\n";

	public static synchronized void setProxyMode(int mode)
	{
		proxyMode = mode;
	}

	/** The server for each protocol of the mask; an empty server name sends that protocol direct. */
	public static synchronized void setProxy(int protocols, String server, int port)
	{
		for (int bit = 1; bit <= ProxySetting.PROTOCOL_GOPHER; bit <<= 1)
			if ((protocols & bit) != 0)
				proxies.put(bit, server == null || server.length() == 0 ? null : InetSocketAddress.createUnresolved(server, port));
	}

	/** The loads go through the PAC file at url (read at the first load after). */
	public static synchronized void autoconfigureProxy(String url)
	{
		pacURL = url;
		pac = null;
		proxyMode = 2;
	}

	/**
	 * Opens a connection to url through the proxy the settings give for it, sending proxyAuthorization (a
	 * Proxy-Authorization value, or null) to a proxy. URLs of no proxied protocol (file:, …) open as they are.
	 */
	public static URLConnection open(URL url, String proxyAuthorization) throws IOException
	{
		Proxy proxy = proxy(url);
		if (proxy == null)
			return url.openConnection();
		URLConnection con = url.openConnection(proxy);
		if (proxy != Proxy.NO_PROXY && proxyAuthorization != null)
			con.setRequestProperty("Proxy-Authorization", proxyAuthorization);
		return con;
	}

	/** The proxy for an http:, https: or ftp: URL (NO_PROXY for direct), null for other URLs. */
	static synchronized Proxy proxy(URL url) throws IOException
	{
		String protocol = url.getProtocol();
		int bit = protocol.equals("http") ? ProxySetting.PROTOCOL_HTTP : protocol.equals("https") ? ProxySetting.PROTOCOL_HTTPS
				: protocol.equals("ftp") ? ProxySetting.PROTOCOL_FTP : 0;
		if (bit == 0)
			return null;
		if (proxyMode == 2)
			return pacProxy(url);
		InetSocketAddress server = proxies.get(bit);
		if (proxyMode != 1 || server == null)
			return Proxy.NO_PROXY;
		for (String bypass : proxyBypasses.split("[,\\s]+"))
			if (bypass.length() > 0 && (url.getHost().equalsIgnoreCase(bypass)
					|| bypass.startsWith(".") && url.getHost().toLowerCase().endsWith(bypass.toLowerCase())))
				return Proxy.NO_PROXY;
		return new Proxy(Proxy.Type.HTTP, server);
	}

	/** Runs the PAC file's FindProxyForURL(url, host): its first answer, "PROXY host:port" or "DIRECT". */
	static Proxy pacProxy(URL url) throws IOException
	{
		Context cx = Context.enter();
		try
		{
			if (pac == null)
			{
				Scriptable scope = cx.initStandardObjects();
				// Only the helpers in PAC_HELPERS exist. A PAC file that calls weekdayRange,
				// dateRange or timeRange, which browsers provide, throws when FindProxyForURL
				// reaches that call, and the load fails with an IOException.
				cx.evaluateString(scope, PAC_HELPERS, "pac", 1, null);
				try (InputStream in = new URL(pacURL).openStream())
				{
					cx.evaluateString(scope, new String(in.readAllBytes(), StandardCharsets.UTF_8), pacURL, 1, null);
				}
				pac = scope;
			}
			Object find = pac.get("FindProxyForURL", pac);
			String answer = find instanceof Function
					? Context.toString(((Function) find).call(cx, pac, pac, new Object[] { url.toString(), url.getHost() })) : "";
			// Only the first entry counts, and only as an HTTP proxy. A SOCKS entry is taken as
			// direct, and nothing falls back to the next entries when the proxy fails, as browsers
			// do.
			String first = answer.split(";")[0].trim();
			int colon = first.lastIndexOf(':');
			if (!first.toUpperCase().startsWith("PROXY ") || colon < 0)
				return Proxy.NO_PROXY;
			return new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(first.substring(6, colon).trim(),
					Integer.parseInt(first.substring(colon + 1).trim())));
		}
		catch (RhinoException | NumberFormatException ex)
		{
			throw new IOException(ex);
		}
		finally
		{
			Context.exit();
		}
	}

	// ---- certificates ----

	/** nickname -> { DER bytes, Boolean trusted }, in the order imported */
	static final Map<String, Object[]> certificates = new LinkedHashMap<String, Object[]>();

	/** Adds a certificate under the nickname the library names it by (BrowserFactory.getCertificateNickname). */
	public static void importCertificate(byte[] der, boolean trusted)
	{
		try
		{
			X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
					.generateCertificate(new ByteArrayInputStream(der));
			synchronized (certificates)
			{
				certificates.put(BrowserFactory.getCertificateNickname(cert), new Object[] { der, trusted });
			}
		}
		catch (Exception ex)
		{
		}
	}

	public static Object[] certificate(String nickname)
	{
		synchronized (certificates)
		{
			return certificates.get(nickname);
		}
	}

	public static void setCertificateTrust(String nickname, boolean trusted)
	{
		synchronized (certificates)
		{
			Object[] entry = certificates.get(nickname);
			if (entry != null)
				entry[1] = trusted;
		}
	}
}
