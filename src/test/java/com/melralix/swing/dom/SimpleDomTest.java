package com.melralix.swing.dom;

import static org.junit.Assert.*;

import com.melralix.swing.BrowserFactory;
import com.melralix.swing.IMozillaBrowserCanvas;
import com.melralix.swing.dom.w3c.html2.HTMLDocument;
import com.melralix.swing.event.NetworkEvent;
import com.melralix.swing.event.NetworkListener;
import com.melralix.swing.event.ScrollEvent;
import com.melralix.swing.event.ScrollPositionListener;

import java.awt.Color;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/** The simple DOM API (IBrowserCanvas.getDocument()) on a page loaded through the canvas. */
public class SimpleDomTest
{
	static final String PAGE = "<html><head><title>Simple DOM</title></head><body>"
		+ "<p id=\"first\">One <a href=\"a.html\">link</a></p><p id=\"second\">Two <img src=\"i.png\"></p>"
		+ "<form id=\"f\"><input name=\"q\" value=\"v\"></form></body></html>";

	@Rule
	public Timeout timeout = Timeout.seconds(30);

	static IMozillaBrowserCanvas canvas;
	static JFrame frame;

	@BeforeClass
	public static void open() throws Exception
	{
		canvas = BrowserFactory.spawnMozilla();
		SwingUtilities.invokeAndWait(() -> {
			frame = new JFrame();
			frame.getContentPane().add(canvas.getComponent());
			frame.setSize(400, 300);
			frame.setVisible(true);
		});
	}

	@AfterClass
	public static void close() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> frame.dispose());
		BrowserFactory.destroyBrowser(canvas);
	}

	static IDocument load(String html) throws Exception
	{
		final CountDownLatch done = new CountDownLatch(1);
		NetworkListener listener = new NetworkListener()
		{
			public void onProgressChange(NetworkEvent e) {}
			public void onDocumentLoad(NetworkEvent e) {}
			public void onDocumentComplete(NetworkEvent e) { done.countDown(); }
			public void onNetworkStatus(NetworkEvent e) {}
			public void onNetworkError(NetworkEvent e) {}
			public void onHTTPResponse(NetworkEvent e) {}
			public void onHTTPInterceptHeaders(NetworkEvent e) {}
		};
		canvas.addNetworkListener(listener);
		canvas.loadHTML(html, "http://127.0.0.1/page.html");
		assertTrue(done.await(10, TimeUnit.SECONDS));
		canvas.removeNetworkListener(listener);
		return canvas.getDocument();
	}

	@Test
	public void documentAnswersFromThePage() throws Exception
	{
		IDocument doc = load(PAGE);
		assertEquals("Simple DOM", doc.getTitle());
		assertTrue(doc.getBody().getInnerHTML().startsWith("<p id=\"first\">One <a href=\"a.html\">link</a></p>"));
		assertEquals(10, doc.getAll().length());
		assertEquals("a.html", doc.getLinks().item(0).getAttribute("href", 0));
		assertEquals(1, doc.getImages().length());
		assertEquals("FORM", doc.getForms().item(0).getTagName());
		assertEquals("Two ", doc.getElementById("second").getChildElements().item(0).getTextNodeText());
	}

	@Test
	public void changesReadBackAlsoThroughW3C() throws Exception
	{
		IDocument doc = load(PAGE);
		IElement first = doc.getElementById("first");
		first.putInnerHTML("<b>bold</b>");
		assertEquals("<b>bold</b>", first.getInnerHTML());
		first.setAttribute("title", "tip", 0);
		assertEquals("tip", first.getAttribute("title", 0));
		assertTrue(first.removeAttribute("title", 0));
		assertNull(first.getAttribute("title", 0));
		first.insertAdjacentHTML("afterEnd", "<p id=\"third\">Three</p>");
		assertEquals("first", doc.getElementById("third").getParentElement().getChildElements().item(0).getId());

		HTMLDocument w3c = (HTMLDocument) canvas.getW3CDocument();
		assertEquals("B", w3c.getElementById("first").getFirstChild().getNodeName());
		assertEquals("Three", w3c.getElementById("third").getFirstChild().getNodeValue());
	}

	@Test
	public void rangeSurroundsTwoElements() throws Exception
	{
		IDocument doc = load(PAGE);
		IElement first = doc.getElementById("first"), second = doc.getElementById("second");
		IRange range = doc.createRange();
		range.setStartBefore(first);
		range.setEndAfter(second);
		range.surroundContents(doc.createElement("div"));
		assertEquals("DIV", first.getParentElement().getTagName());
		assertTrue(second.getParentElement().equals(first.getParentElement()));
		assertEquals("BODY", first.getParentElement().getParentElement().getTagName());
	}

	@Test
	public void highlightWrapsTheSelection() throws Exception
	{
		IDocument doc = load(PAGE);
		canvas.selectAll();
		canvas.highlightSelectedText(Color.yellow);
		IElement wrapper = doc.getElementById("first").getParentElement();
		assertNotEquals("BODY", wrapper.getTagName());
		assertTrue(wrapper.contains(doc.getElementById("f")));
		assertEquals("BODY", wrapper.getParentElement().getTagName());
	}

	@Test
	public void scrollListenerOfALaterDocumentHearsScrollTo() throws Exception
	{
		StringBuilder html = new StringBuilder("<html><body>");
		for (int i = 0; i < 100; i++)
			html.append("<p>paragraph ").append(i).append("</p>");
		load(html + "</body></html>");
		final BlockingQueue<ScrollEvent> events = new LinkedBlockingQueue<ScrollEvent>();
		IDocument doc = canvas.getDocument();
		doc.addScrollPositionListener(new ScrollPositionListener()
		{
			public void onScrollPositionChange(ScrollEvent e)
			{
				events.add(e);
			}
		});
		doc.scrollTo(0, 120);
		ScrollEvent e = events.poll(10, TimeUnit.SECONDS);
		assertNotNull(e);
		assertEquals(120, e.getY());
	}
}
