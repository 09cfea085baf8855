package com.melralix.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melralix.swing.event.BrowserEvent;
import com.melralix.swing.event.BrowserListener;
import com.melralix.swing.event.NetworkEvent;
import com.melralix.swing.event.NetworkListener;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;

/** Loading, navigation and load events of a canvas made by BrowserFactory.spawnMozilla(). */
public class CanvasLoadTest
{
	@Rule
	public Timeout timeout = Timeout.seconds(60);
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	IBrowserCanvas canvas;
	Recorder events = new Recorder();

	@Before
	public void spawn()
	{
		canvas = BrowserFactory.spawnMozilla();
		canvas.addBrowserListener(events);
		canvas.addNetworkListener(events);
	}

	@After
	public void destroy()
	{
		BrowserFactory.destroyBrowser(canvas);
	}

	String page(String name, String title) throws Exception
	{
		File f = dir.newFile(name);
		Files.write(f.toPath(), ("<html><head><title>" + title + "</title></head><body>text</body></html>").getBytes("UTF-8"));
		return f.toURI().toString();
	}

	void load(String url) throws Exception
	{
		canvas.loadURL(url);
		events.awaitLoad();
	}

	@Test
	public void loadingGivesTitleAndURLOfThePage() throws Exception
	{
		String url = page("a.html", "First page");
		load(url);
		assertEquals("First page", canvas.getTitle());
		assertEquals(url, canvas.getURL());
	}

	@Test
	public void backAndForwardMoveThroughTheHistory() throws Exception
	{
		String a = page("a.html", "A");
		String b = page("b.html", "B");
		load(a);
		load(b);
		assertTrue(canvas.canGoBack());
		assertFalse(canvas.canGoForward());
		canvas.goBack();
		events.awaitLoad();
		assertEquals(a, canvas.getURL());
		assertEquals("A", canvas.getTitle());
		assertTrue(canvas.canGoForward());
		canvas.goForward();
		events.awaitLoad();
		assertEquals(b, canvas.getURL());
		IHistory history = canvas.getHistory();
		assertEquals(2, history.getCount());
		assertEquals(1, history.getIndex());
		assertEquals("A", history.getPage(0).getTitle());
	}

	@Test
	public void listenersHearAFileLoad() throws Exception
	{
		String url = page("a.html", "A");
		load(url);
		events.assertLoaded(url);
	}

	@Test
	public void listenersHearAnHttpLoad() throws Exception
	{
		byte[] body = "<html><head><title>Served</title></head><body>hi</body></html>".getBytes("UTF-8");
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")))
		{
			Thread serve = new Thread(() -> {
				try (Socket s = server.accept())
				{
					InputStream in = s.getInputStream();
					for (int last = 0, c; (c = in.read()) >= 0 && !(c == '\n' && last == '\n');)
						last = c == '\r' ? last : c;
					OutputStream out = s.getOutputStream();
					out.write(("HTTP/1.0 200 OK\r\nContent-Type: text/html\r\nContent-Length: " + body.length + "\r\n\r\n").getBytes("UTF-8"));
					out.write(body);
				}
				catch (Exception ex)
				{
				}
			});
			serve.start();
			String url = "http://127.0.0.1:" + server.getLocalPort() + "/page.html";
			load(url);
			events.assertLoaded(url);
			assertEquals("Served", canvas.getTitle());
		}
	}

	@Test
	public void aBlockedURLIsNotLoaded() throws Exception
	{
		String blocked = page("blocked.html", "Blocked");
		String other = page("other.html", "Other");
		canvas.addBlockedURL(blocked);
		canvas.loadURL(blocked);
		load(other);
		assertEquals(other, canvas.getURL());
		assertFalse(events.seen.toString().contains(blocked));
	}

	@Test
	public void loadingEmptyHTMLRaisesNothing() throws Exception
	{
		canvas.loadHTML("", "");
		events.awaitLoad();
		assertEquals("", canvas.getTitle());
	}

	/** Records the load events in order; a document stop ends a load. */
	static class Recorder implements BrowserListener, NetworkListener
	{
		final List<String> seen = new ArrayList<String>();
		final Semaphore stops = new Semaphore(0);

		synchronized void add(String kind, String url)
		{
			seen.add(kind + " " + url);
		}

		void awaitLoad() throws InterruptedException
		{
			assertTrue("no document stop", stops.tryAcquire(20, TimeUnit.SECONDS));
		}

		synchronized void assertLoaded(String url)
		{
			assertTrue(seen.toString(), seen.contains("url " + url));
			assertTrue(seen.toString(), seen.contains("load " + url));
			assertTrue(seen.toString(), seen.indexOf("title " + url) > seen.indexOf("load " + url));
		}

		public void onURLChange(BrowserEvent e)
		{
			add("url", e.getURL());
		}

		public void onTitleChange(BrowserEvent e)
		{
			add("title", e.getURL());
		}

		public void onDocumentLoad(NetworkEvent e)
		{
			add("load", e.getURL());
		}

		public void onDocumentComplete(NetworkEvent e)
		{
			stops.release();
		}

		public void onLinkChange(BrowserEvent e)
		{
		}

		public void onFavicon(BrowserEvent e)
		{
		}

		public void onBeforeNavigate(BrowserEvent e)
		{
		}

		public void onNavigationCancelled(BrowserEvent e)
		{
		}

		public void onLoadIntercept(BrowserEvent e)
		{
		}

		public void onProgressChange(NetworkEvent e)
		{
		}

		public void onNetworkStatus(NetworkEvent e)
		{
		}

		public void onNetworkError(NetworkEvent e)
		{
		}

		public void onHTTPResponse(NetworkEvent e)
		{
		}

		public void onHTTPInterceptHeaders(NetworkEvent e)
		{
		}
	}
}
