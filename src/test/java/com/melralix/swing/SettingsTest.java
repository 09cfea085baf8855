/*
 * Checks the engine's settings through the shared canvas, either by writing a value and reading it
 * back or by loading pages from local servers and inspecting the requests those servers got.
 * Cookie, proxy and certificate tests delete or switch off what they set, some in finally blocks,
 * because every test uses the same canvas.
 */
package com.melralix.swing;

import static com.melralix.swing.CanvasFixture.*;
import static org.junit.Assert.*;

import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Vector;

import javax.net.ServerSocketFactory;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/** The engine's settings through the canvas: preferences, cookies, proxies, certificates, custom schemes. */
public class SettingsTest
{
	/**
	 * Each test fails after 60 seconds, so a load or wait that never finishes cannot stall the
	 * run.
	 */
	@Rule
	public Timeout timeout = Timeout.seconds(60);
	@ClassRule
	public static CanvasFixture f = new CanvasFixture();

	@Test
	public void preferencesReadBack()
	{
		f.canvas.setPrefProperty("test.bool", true);
		f.canvas.setPrefProperty("test.int", 42);
		f.canvas.setPrefProperty("test.string", "value");
		assertTrue(f.canvas.getBoolPrefProperty("test.bool"));
		assertEquals(42, f.canvas.getIntPrefProperty("test.int"));
		assertEquals("value", f.canvas.getStringPrefProperty("test.string"));
	}

	@Test
	public void cookiesReadBackPerHostAndAreGoneAfterDelete()
	{
		// Two cookies set on one URL must come back joined by "; " in the order they were set.
		// Another host name, localhost, must see none, and after deleteCookies the first host sees
		// none either.
		f.canvas.setCookie("http://127.0.0.1:9/a", "one=1");
		f.canvas.setCookie("http://127.0.0.1:9/a", "two=2; Path=/");
		assertEquals("one=1; two=2", f.canvas.getCookie("http://127.0.0.1:9/a"));
		assertEquals("", f.canvas.getCookie("http://localhost:9/a"));
		f.canvas.deleteCookies();
		assertEquals("", f.canvas.getCookie("http://127.0.0.1:9/a"));
	}

	@Test
	public void aPageLoadedOverHttpKeepsTheCookiesItSetsAndSendsThemUnlessDisabled() throws Exception
	{
		// Vector keeps the request heads in arrival order and is synchronized, since the server's
		// handler may add to it from another thread.
		List<String> heads = new Vector<String>();
		// The server answers every request with 200 and a served=yes cookie, and the heads it
		// records show which cookies each load sent.
		String url = "http://127.0.0.1:" + f.serve(ServerSocketFactory.getDefault(), head -> {
			heads.add(head);
			return response("200 OK", "Set-Cookie: served=yes\r\n", "");
		}) + "/";
		f.load(() -> f.canvas.loadURL(url));
		assertEquals("served=yes", f.canvas.getCookie(url));
		// The cookie from the response, the one from putCookie and the one written by script all
		// land in one store. That store is read by both getCookie and document.cookie, in the
		// order the cookies were set.
		f.canvas.getDocument().putCookie("script=1");
		assertTrue(f.canvas.getCookie(url).contains("script=1"));
		// the page's script reads and writes the same store
		assertEquals("served=yes; script=1", f.canvas.executeScriptWithReturn("document.cookie"));
		f.canvas.executeScript("document.cookie = 'js=2'");
		assertEquals("served=yes; script=1; js=2", f.canvas.getCookie(url));
		// The second load must send all three cookies; the third, made while cookies are disabled,
		// must send no Cookie header.
		f.load(() -> f.canvas.loadURL(url));
		assertTrue(heads.get(1), heads.get(1).contains("Cookie: served=yes; script=1; js=2"));
		f.canvas.disableCookies();
		f.load(() -> f.canvas.loadURL(url));
		f.canvas.enableCookies();
		assertFalse(heads.get(2), heads.get(2).contains("Cookie"));
		// The cookies are deleted so later tests start from an empty store.
		f.canvas.deleteCookies();
	}

	@Test
	public void disabledCookiesAreNeitherKeptNorSent()
	{
		// A cookie set before disabling must survive. While cookies are disabled, nothing is
		// returned and new cookies are refused; after enabling, only kept=1 comes back.
		f.canvas.setCookie("http://127.0.0.1:9/", "kept=1");
		f.canvas.disableCookies();
		try
		{
			assertFalse(f.canvas.isCookiesEnabled());
			f.canvas.setCookie("http://127.0.0.1:9/", "refused=1");
			assertEquals("", f.canvas.getCookie("http://127.0.0.1:9/"));
		}
		finally
		{
			f.canvas.enableCookies();
		}
		assertTrue(f.canvas.isCookiesEnabled());
		assertEquals("kept=1", f.canvas.getCookie("http://127.0.0.1:9/"));
		f.canvas.deleteCookies();
	}

	/** The title of the page at url once loaded. */
	static String title(String url) throws Exception
	{
		f.load(() -> f.canvas.loadURL(url));
		return f.canvas.getTitle();
	}

	@Test
	public void proxySettingAndBypassesReadBackAndSteerHttpLoads() throws Exception
	{
		// First, only the stored proxy setting and the bypass list are read back; no page is
		// loaded through proxy.test.
		f.canvas.setProxyProtocol(new ProxySetting(ProxySetting.PROTOCOL_HTTP, "proxy.test", 3128));
		f.canvas.enableProxy();
		ProxySetting http = f.canvas.getProxyProtocol(ProxySetting.PROTOCOL_HTTP);
		assertEquals("proxy.test", http.getServer());
		assertEquals(3128, http.getPort());
		assertTrue(f.canvas.isProxyEnabled());
		f.canvas.setProxyBypasses("localhost, 127.0.0.1");
		assertEquals("localhost, 127.0.0.1", f.canvas.getProxyBypasses());
		// one server on 127.0.0.1 is the proxy and a site: its page's title is the request line it got
		String login = "Proxy-Authorization: Basic " + Base64.getEncoder().encodeToString("ann:pw".getBytes());
		int port = f.serve(ServerSocketFactory.getDefault(), head -> response("200 OK", "", "<title>"
				+ head.substring(0, head.indexOf(" HTTP/")) + (head.contains(login) ? " with login" : "") + "</title>"));
		String site = "http://127.0.0.1:" + port + "/d";
		try
		{
			f.canvas.setProxyProtocol(new ProxySetting(ProxySetting.PROTOCOL_HTTP, "127.0.0.1", port));
			assertEquals("GET /d", title(site));
			f.canvas.setProxyBypasses("");
			assertEquals("GET " + site, title(site));
			f.canvas.setProxyAuthentication("ann", "pw");
			// A page.test URL is answered by this server only because the request goes through the
			// proxy, and the credentials now set must arrive with it.
			assertEquals("GET http://page.test/a with login", title("http://page.test/a"));
			f.canvas.autoconfigureProxy(f.page("proxy.pac", "function FindProxyForURL(url, host) {"
					+ " return dnsDomainIs(host, '.test') ? 'PROXY 127.0.0.1:" + port + "' : 'DIRECT'; }"));
			assertEquals("GET http://page.test/b with login", title("http://page.test/b"));
			assertEquals("GET /d", title(site));
			f.canvas.enableProxy();
			// After enabling and then disabling, the proxy is off and the site must load direct.
			f.canvas.disableProxy();
			assertEquals("GET /d", title(site));
		}
		finally
		{
			f.canvas.disableProxy();
		}
	}

	@Test
	public void importedCertificateIsListedByNameAndKeepsItsTrust() throws Exception
	{
		// Certificate s from the fixture's key store is imported untrusted and found by its
		// subject name. It is then trusted, and after deletion it must be gone from the list.
		X509Certificate cert = (X509Certificate) f.keyStore().getCertificate("s");
		f.canvas.importCertificate(cert, false);
		String name = cert.getSubjectX500Principal().getName();
		assertTrue(Arrays.asList(f.canvas.getCertificateNameList()).contains(name));
		assertFalse(f.canvas.getCertificateTrust(cert));
		f.canvas.setCertificateTrust(cert, true);
		assertTrue(f.canvas.getCertificateTrust(cert));
		f.canvas.deleteCertificate(cert);
		assertFalse(Arrays.asList(f.canvas.getCertificateNameList()).contains(name));
	}

	@Test
	public void aRegisteredSchemeLoadsThePageItsListenerFeeds() throws Exception
	{
		// The scheme's listener answers each request itself: it starts the request as text/html,
		// hands over the page bytes and stops it with status 0. The page's title names the URL
		// that was asked for.
		f.canvas.registerProtocol("feed", e -> {
			byte[] page = ("<html><head><title>Fed " + e.getURL() + "</title></head></html>").getBytes();
			f.canvas.protocolOnStartRequest(e.getRequest(), "text/html");
			f.canvas.protocolOnDataAvailable(page, e.getRequest());
			f.canvas.protocolOnStopRequest(e.getRequest(), 0);
		});
		f.canvas.loadURL("feed:first");
		// The test waits until the title shows the page fed for feed:first.
		await(() -> "Fed feed:first".equals(f.canvas.getTitle()));
		assertEquals("feed:first", f.canvas.getURL());
	}
}
