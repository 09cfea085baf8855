/*
 * Tests loading, history navigation, URL blocking, stopping and load events on a canvas from the
 * fixture. Before each test, proxy listeners write a line for each URL, title, icon, cancel and
 * document-load event into seen, in the order heard. Every document-complete event releases a
 * permit on stops. awaitLoad takes one permit per load, so each load must be matched by exactly
 * one wait, or a leftover permit would satisfy a later wait.
 */
package com.melralix.swing;

import static com.melralix.swing.CanvasFixture.*;
import static org.junit.Assert.*;

import com.melralix.swing.event.BrowserEvent;
import com.melralix.swing.event.BrowserListener;
import com.melralix.swing.event.NetworkEvent;
import com.melralix.swing.event.NetworkListener;

import java.awt.AWTEvent;
import java.awt.Toolkit;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import javax.net.ServerSocketFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/** Loading, navigation and load events of a canvas made by BrowserFactory.spawnMozilla(). */
public class CanvasLoadTest
{
	@Rule
	public Timeout timeout = Timeout.seconds(60);
	@Rule
	public CanvasFixture f = new CanvasFixture();

	/** the load events in order; a document stop ends a load */
	final List<String> seen = new Vector<String>();
	/**
	 * One permit per document-complete event.
	 */
	final Semaphore stops = new Semaphore(0);

	@Before
	public void listen()
	{
		// Rules run around @Before, so the fixture's canvas already exists here.
		f.canvas.addBrowserListener(listener(BrowserListener.class, "onURLChange", (BrowserEvent e) -> seen.add("url " + e.getURL())));
		f.canvas.addBrowserListener(listener(BrowserListener.class, "onTitleChange", (BrowserEvent e) -> seen.add("title " + e.getURL())));
		f.canvas.addBrowserListener(listener(BrowserListener.class, "onFavicon", (BrowserEvent e) -> seen.add("icon " + e.getURL())));
		f.canvas.addBrowserListener(listener(BrowserListener.class, "onNavigationCancelled", (BrowserEvent e) -> seen.add("cancelled " + e.getURL())));
		f.canvas.addNetworkListener(listener(NetworkListener.class, "onDocumentLoad", (NetworkEvent e) -> seen.add("load " + e.getURL())));
		f.canvas.addNetworkListener(listener(NetworkListener.class, "onDocumentComplete", e -> stops.release()));
	}

	String page(String name, String title) throws Exception
	{
		return f.page(name, "<html><head><title>" + title + "</title></head><body>text</body></html>");
	}

	void awaitLoad() throws InterruptedException
	{
		// Waits up to 20 seconds for one document-complete event and consumes it.
		assertTrue("no document stop", stops.tryAcquire(20, TimeUnit.SECONDS));
	}

	void load(String url) throws Exception
	{
		f.canvas.loadURL(url);
		awaitLoad();
	}

	@Test
	public void loadingGivesTitleURLAndLoadEventsOfThePage() throws Exception
	{
		String url = f.page("a.html", "<html><head><title>First page</title><link rel='Shortcut Icon' href='img/a.ico'></head></html>");
		load(url);
		assertEquals("First page", f.canvas.getTitle());
		assertEquals(url, f.canvas.getURL());
		assertTrue(seen.toString(), seen.contains("url " + url));
		assertTrue(seen.toString(), seen.contains("load " + url));
		// The title change comes after the document-load event.
		assertTrue(seen.toString(), seen.indexOf("title " + url) > seen.indexOf("load " + url));
		// The icon's relative href is resolved against the page URL.
		assertTrue(seen.toString(), seen.contains("icon " + url.replace("a.html", "img/a.ico")));
	}

	@Test
	public void listenersHearInTheOrderAddedAndARemovedOneNothing() throws Exception
	{
		List<String> log = new Vector<String>();
		f.canvas.addBrowserListener(listener(BrowserListener.class, "onTitleChange", e -> log.add("a")));
		BrowserListener b = listener(BrowserListener.class, "onTitleChange", e -> log.add("b"));
		f.canvas.addBrowserListener(b);
		f.canvas.addBrowserListener(listener(BrowserListener.class, "onTitleChange", e -> log.add("c")));
		f.canvas.removeBrowserListener(b);
		f.canvas.loadHTML("<html><head><title>Events</title></head><body>x</body></html>", "http://127.0.0.1/");
		await(() -> log.contains("c"));
		// Only the first two entries are compared; b was removed before the load, so it must not
		// appear anywhere.
		assertEquals("[a, c]", log.subList(0, 2).toString());
		assertFalse(log.contains("b"));
	}

	@Test
	public void backAndForwardMoveThroughTheHistory() throws Exception
	{
		// A new canvas has an empty history.
		assertEquals(0, f.canvas.getHistory().getCount());
		String a = page("a.html", "A");
		String b = page("b.html", "B");
		load(a);
		load(b);
		assertTrue(f.canvas.canGoBack());
		assertFalse(f.canvas.canGoForward());
		f.canvas.goBack();
		awaitLoad();
		assertEquals(a, f.canvas.getURL());
		assertEquals("A", f.canvas.getTitle());
		assertTrue(f.canvas.canGoForward());
		f.canvas.goForward();
		awaitLoad();
		assertEquals(b, f.canvas.getURL());
		IHistory history = f.canvas.getHistory();
		assertEquals(2, history.getCount());
		// The index is zero-based: after going forward the second of two pages is current.
		assertEquals(1, history.getIndex());
		assertEquals("A", history.getPage(0).getTitle());
		// None of these pages links an icon, so no icon event occurs.
		assertFalse(seen.toString(), seen.toString().contains("icon"));
	}

	@Test
	public void aBlockedURLIsNotLoaded() throws Exception
	{
		String blocked = page("blocked.html", "Blocked");
		String refused = page("refused.html", "Refused");
		String other = page("other.html", "Other");
		f.canvas.addBlockedURL(blocked);
		// The || keeps a block already set, such as the one from the blocked list, and adds a
		// block for the refused URL.
		f.canvas.addBrowserListener(listener(BrowserListener.class, "onLoadIntercept", (BrowserEvent e) -> e.setBlockLoad(e.getBlockLoad() || e.getURL().equals(refused))));
		f.canvas.loadURL(blocked);
		f.canvas.loadURL(refused);
		// Only this load is awaited: the two blocked loads give no document-complete event that
		// could leave a spare permit.
		load(other);
		assertEquals(other, f.canvas.getURL());
		assertEquals("[cancelled " + blocked + ", cancelled " + refused + ", url " + other + "]", seen.subList(0, 3).toString());
	}

	@Test
	public void aSlowLoadLeavesTheEngineFreeAndStopLoadEndsIt() throws Exception
	{
		String slow = "http://127.0.0.1:" + f.serve(ServerSocketFactory.getDefault(), head -> {
			try
			{
				// The 3-second delay keeps the load pending while the test checks that the engine
				// still answers.
				Thread.sleep(3000);
			}
			catch (InterruptedException e)
			{
			}
			return response("200 OK", "", "<html><head><title>Slow</title></head></html>");
		}) + "/";
		load(page("a.html", "A"));
		f.canvas.loadURL(slow);
		// 300 ms gives the slow load time to start.
		Thread.sleep(300);
		long start = System.nanoTime();
		IMozillaBrowserCanvas other = BrowserFactory.spawnMozilla();
		assertEquals("", other.getTitle());
		BrowserFactory.destroyBrowser(other);
		assertEquals("A", f.canvas.getTitle());
		// Creating and querying a second canvas within 2 seconds shows that the pending load does
		// not hold up the engine.
		assertTrue(System.nanoTime() - start < 2_000_000_000L);
		f.canvas.stopLoad();
		assertTrue("no document stop", stops.tryAcquire(2, TimeUnit.SECONDS));
		// 3.5 seconds outlasts the server's 3-second delay, so a late answer would have arrived by
		// now and changed the title.
		Thread.sleep(3500);
		assertEquals("A", f.canvas.getTitle());
		assertFalse(seen.toString(), seen.toString().contains(slow));
	}

	@Test
	public void aListenerThatThrowsLeavesTheLaterEventsToRun() throws Exception
	{
		// This listener is added after the ones from @Before and throws on every document load;
		// the second load must still complete.
		f.canvas.addNetworkListener(listener(NetworkListener.class, "onDocumentLoad", e -> {
			throw new IllegalStateException("a listener fails");
		}));
		f.canvas.loadHTML("<html><head><title>A</title></head></html>", "http://127.0.0.1/a.html");
		awaitLoad();
		f.canvas.loadHTML("<html><head><title>B</title></head></html>", "http://127.0.0.1/b.html");
		awaitLoad();
		assertEquals("B", f.canvas.getTitle());
	}

	@Test
	public void loadingEmptyHTMLRaisesNothing() throws Exception
	{
		// An empty document and an empty base URL still produce a document-complete event and an
		// empty title.
		f.canvas.loadHTML("", "");
		awaitLoad();
		assertEquals("", f.canvas.getTitle());
	}

	@Test
	public void commandsToADestroyedCanvasAnswerNothing() throws Exception
	{
		int awtListeners = Toolkit.getDefaultToolkit().getAWTEventListeners(AWTEvent.FOCUS_EVENT_MASK).length;
		BrowserFactory.destroyBrowser(f.canvas);
		// Destroying the canvas removes exactly one focus AWT listener, the one it had added.
		assertEquals(awtListeners - 1, Toolkit.getDefaultToolkit().getAWTEventListeners(AWTEvent.FOCUS_EVENT_MASK).length);
		// After destroy, the call returns null instead of throwing.
		assertNull(f.canvas.executeScriptWithReturn("1+1"));
	}
}
