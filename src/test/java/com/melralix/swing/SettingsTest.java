package com.melralix.swing;

import static org.junit.Assert.*;

import com.melralix.swing.event.ProtocolEvent;
import com.melralix.swing.event.ProtocolListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;

/** The engine's settings through the canvas: preferences, cookies, proxies, certificates, custom schemes. */
public class SettingsTest
{
	@Rule
	public Timeout timeout = Timeout.seconds(60);
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	static IMozillaBrowserCanvas canvas;

	@BeforeClass
	public static void open()
	{
		canvas = BrowserFactory.spawnMozilla();
	}

	@AfterClass
	public static void close()
	{
		BrowserFactory.destroyBrowser(canvas);
	}

	@Test
	public void preferencesReadBack()
	{
		canvas.setPrefProperty("test.bool", true);
		canvas.setPrefProperty("test.int", 42);
		canvas.setPrefProperty("test.string", "value");
		assertTrue(canvas.getBoolPrefProperty("test.bool"));
		assertEquals(42, canvas.getIntPrefProperty("test.int"));
		assertEquals("value", canvas.getStringPrefProperty("test.string"));
	}

	@Test
	public void cookiesReadBackPerHostAndAreGoneAfterDelete()
	{
		canvas.setCookie("http://127.0.0.1:9/a", "one=1");
		canvas.setCookie("http://127.0.0.1:9/a", "two=2; Path=/");
		assertEquals("one=1; two=2", canvas.getCookie("http://127.0.0.1:9/a"));
		assertEquals("", canvas.getCookie("http://localhost:9/a"));
		canvas.deleteCookies();
		assertEquals("", canvas.getCookie("http://127.0.0.1:9/a"));
	}

	@Test
	public void aPageLoadedOverHttpKeepsTheCookiesItSets() throws Exception
	{
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")))
		{
			Thread serve = new Thread(() -> {
				try (Socket s = server.accept())
				{
					InputStream in = s.getInputStream();
					for (int last = 0, c; (c = in.read()) >= 0 && !(c == '\n' && last == '\n');)
						last = c == '\r' ? last : c;
					s.getOutputStream().write("HTTP/1.0 200 OK\r\nSet-Cookie: served=yes\r\nContent-Length: 0\r\n\r\n".getBytes("UTF-8"));
				}
				catch (Exception ex)
				{
				}
			});
			serve.start();
			String url = "http://127.0.0.1:" + server.getLocalPort() + "/";
			canvas.loadURL(url);
			assertEquals("served=yes", canvas.getCookie(url));
			canvas.deleteCookies();
		}
	}

	@Test
	public void disabledCookiesAreNeitherKeptNorSent()
	{
		canvas.setCookie("http://127.0.0.1:9/", "kept=1");
		canvas.disableCookies();
		try
		{
			assertFalse(canvas.isCookiesEnabled());
			canvas.setCookie("http://127.0.0.1:9/", "refused=1");
			assertEquals("", canvas.getCookie("http://127.0.0.1:9/"));
		}
		finally
		{
			canvas.enableCookies();
		}
		assertTrue(canvas.isCookiesEnabled());
		assertEquals("kept=1", canvas.getCookie("http://127.0.0.1:9/"));
		canvas.deleteCookies();
	}

	@Test
	public void proxySettingAndBypassesReadBack()
	{
		canvas.setProxyProtocol(new ProxySetting(ProxySetting.PROTOCOL_HTTP, "proxy.test", 3128));
		canvas.enableProxy();
		ProxySetting http = canvas.getProxyProtocol(ProxySetting.PROTOCOL_HTTP);
		assertEquals("proxy.test", http.getServer());
		assertEquals(3128, http.getPort());
		assertTrue(canvas.isProxyEnabled());
		canvas.setProxyBypasses("localhost, 127.0.0.1");
		assertEquals("localhost, 127.0.0.1", canvas.getProxyBypasses());
		canvas.disableProxy();
	}

	@Test
	public void importedCertificateIsListedByNameAndKeepsItsTrust() throws Exception
	{
		File store = new File(tmp.getRoot(), "made.p12");
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "made",
				"-keyalg", "RSA", "-dname", "CN=Made For Test", "-validity", "2", "-storetype", "PKCS12", "-keystore",
				store.getPath(), "-storepass", "secret").redirectErrorStream(true).start();
		assertEquals(0, keytool.waitFor());
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(store))
		{
			keys.load(in, "secret".toCharArray());
		}
		X509Certificate cert = (X509Certificate) keys.getCertificate("made");
		canvas.importCertificate(cert, false);
		String name = cert.getSubjectX500Principal().getName();
		assertTrue(Arrays.asList(canvas.getCertificateNameList()).contains(name));
		assertFalse(canvas.getCertificateTrust(cert));
		canvas.setCertificateTrust(cert, true);
		assertTrue(canvas.getCertificateTrust(cert));
		canvas.deleteCertificate(cert);
		assertFalse(Arrays.asList(canvas.getCertificateNameList()).contains(name));
	}

	@Test
	public void aRegisteredSchemeLoadsThePageItsListenerFeeds() throws Exception
	{
		canvas.registerProtocol("feed", new ProtocolListener()
		{
			public void onOpen(ProtocolEvent e)
			{
				byte[] page = ("<html><head><title>Fed " + e.getURL() + "</title></head></html>").getBytes();
				canvas.protocolOnStartRequest(e.getRequest(), "text/html");
				canvas.protocolOnDataAvailable(page, e.getRequest());
				canvas.protocolOnStopRequest(e.getRequest(), 0);
			}
		});
		canvas.loadURL("feed:first");
		for (long end = System.currentTimeMillis() + 10000; !"Fed feed:first".equals(canvas.getTitle()); Thread.sleep(50))
			assertTrue("the fed page was not shown", System.currentTimeMillis() < end);
		assertEquals("feed:first", canvas.getURL());
	}
}
