/*
 * STAND-IN for the native browser engine (not part of the library): the engine's settings. Preferences,
 * cookies (java.net.CookieManager, also the cookie handler of the stand-in's HTTP loads), the proxy bypass list
 * and the certificate store, all kept in memory for the whole engine.
 */
package com.melralix.server;

import java.io.ByteArrayInputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.URI;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

	static final CookieManager cookies = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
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
		if (getCookieMode() == 2)
			return "";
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
