/*
 * Checks the simple document API that the canvas gives for a loaded page: queries, edits, ranges,
 * highlighting, frames and scroll listeners, with some edits cross-checked through the page's W3C
 * document. Each test loads its page first, because the canvas is shared and still holds whatever
 * the previous test left.
 */
package com.melralix.swing.dom;

import static org.junit.Assert.*;

import com.melralix.swing.CanvasFixture;
import com.melralix.swing.dom.w3c.events.EventTarget;
import com.melralix.swing.dom.w3c.html2.HTMLDocument;
import com.melralix.swing.event.ScrollEvent;

import java.awt.Color;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/** The simple DOM API (IBrowserCanvas.getDocument()) on a page loaded through the canvas. */
public class SimpleDomTest
{
	/**
	 * The page has two paragraphs, one link, one image and a form with a text input, a checkbox
	 * and a select whose second option is preselected. These fix the counts and values asserted
	 * below.
	 */
	static final String PAGE = "<html><head><title>Simple DOM</title></head><body>"
		+ "<p id=\"first\">One <a href=\"a.html\">link</a></p><p id=\"second\">Two <img src=\"i.png\"></p>"
		+ "<form id=\"f\"><input name=\"q\" value=\"v\"><input type=\"checkbox\" id=\"c\">"
		+ "<select id=\"s\"><option value=\"x\">X</option><option value=\"y\" selected>Y</option></select></form></body></html>";

	@Rule
	public Timeout timeout = Timeout.seconds(30);

	@ClassRule
	public static CanvasFixture f = new CanvasFixture();

	/**
	 * Returns the document that the canvas gives after the page has been loaded through f.load.
	 */
	static IDocument load(String html) throws Exception
	{
		f.load(html);
		return f.canvas.getDocument();
	}

	@Test
	public void documentAnswersFromThePage() throws Exception
	{
		IDocument doc = load(PAGE);
		assertEquals("Simple DOM", doc.getTitle());
		assertTrue(doc.getBody().getInnerHTML().startsWith("<p id=\"first\">One <a href=\"a.html\">link</a></p>"));
		// The 14 elements are html, head, title, body, two p, a, img, form, two input, select and
		// two option.
		assertEquals(14, doc.getAll().length());
		assertEquals("a.html", doc.getLinks().item(0).getAttribute("href", 0));
		assertEquals(1, doc.getImages().length());
		assertEquals("FORM", doc.getForms().item(0).getTagName());
		// Item 0 of second's children must read "Two ", the text in front of the img.
		assertEquals("Two ", doc.getElementById("second").getChildElements().item(0).getTextNodeText());
		// The select's value must be y, the option marked selected.
		assertEquals("y", doc.getElementById("s").getValue());

		// An iframe pointing at a page served by the fixture must appear as one child document
		// with its own title, URL and elements.
		String inner = f.page("inner.html", "<html><head><title>Inner</title></head><body><p id=\"in\">framed</p></body></html>");
		IDocument[] frames = load("<html><body><iframe src=\"" + inner + "\"></iframe></body></html>").getChildFrames();
		assertEquals(1, frames.length);
		assertEquals("Inner", frames[0].getTitle());
		assertEquals(inner, frames[0].getURL());
		assertEquals("framed", frames[0].getElementById("in").getInnerHTML());
	}

	@Test
	public void changesReadBackAlsoThroughW3C() throws Exception
	{
		IDocument doc = load(PAGE);
		IElement first = doc.getElementById("first");
		// Each edit is read back straight away. A numeric attribute comes back as the string "3",
		// and removeAttribute must return true for an attribute that was present.
		first.putInnerHTML("<b>bold</b>");
		assertEquals("<b>bold</b>", first.getInnerHTML());
		first.setAttribute("title", "tip", 0);
		assertEquals("tip", first.getAttribute("title", 0));
		first.setAttribute("tabindex", 3, 0);
		assertEquals("3", first.getAttribute("tabindex", 0));
		assertTrue(first.removeAttribute("title", 0));
		assertNull(first.getAttribute("title", 0));
		// The new paragraph is inserted after first, so the first child element of their common
		// parent must still be first.
		first.insertAdjacentHTML("afterEnd", "<p id=\"third\">Three</p>");
		assertEquals("first", doc.getElementById("third").getParentElement().getChildElements().item(0).getId());

		// The W3C document of the same page must show the edits: first now begins with B, and
		// third holds the text Three.
		HTMLDocument w3c = (HTMLDocument) f.canvas.getW3CDocument();
		assertEquals("B", w3c.getElementById("first").getFirstChild().getNodeName());
		assertEquals("Three", w3c.getElementById("third").getFirstChild().getNodeValue());
		IElement box = doc.getElementById("c");
		// The first click checks the box. Then a click listener calling preventDefault is added,
		// and after a second click the checked attribute must still be present.
		box.click();
		assertNotNull(box.getAttribute("checked", 0));
		((EventTarget) w3c.getElementById("c")).addEventListener("click", e -> e.preventDefault(), false);
		box.click();
		assertNotNull(box.getAttribute("checked", 0));

		// open, write and close replace the whole document, and the same doc object must then
		// answer for the new page.
		doc.open();
		doc.write("<html><body><p id=\"w\">written</p></body></html>");
		doc.close();
		assertEquals("written", doc.getElementById("w").getInnerHTML());
		assertEquals("<p id=\"w\">written</p>", doc.getBody().getInnerHTML());
	}

	@Test
	public void rangeSurroundsTwoElements() throws Exception
	{
		IDocument doc = load(PAGE);
		IElement first = doc.getElementById("first"), second = doc.getElementById("second");
		IRange range = doc.createRange();
		// The range runs from just before first to just after second. Wrapping it in a new div
		// must make that div the common parent of both, directly under body.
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
		// Highlighting everything must wrap the selection in one element between body and the
		// content, and that element must also contain the form.
		f.canvas.selectAll();
		f.canvas.highlightSelectedText(Color.yellow);
		IElement wrapper = doc.getElementById("first").getParentElement();
		assertNotEquals("BODY", wrapper.getTagName());
		assertTrue(wrapper.contains(doc.getElementById("f")));
		assertEquals("BODY", wrapper.getParentElement().getTagName());
	}

	@Test
	public void scrollListenerOfALaterDocumentHearsEveryScroll() throws Exception
	{
		// One hundred paragraphs make the page long enough to scroll 200 pixels.
		StringBuilder html = new StringBuilder("<html><body>");
		for (int i = 0; i < 100; i++)
			html.append("<p>paragraph ").append(i).append("</p>");
		load(html + "</body></html>");
		IDocument doc = f.canvas.getDocument();
		BlockingQueue<ScrollEvent> events = new LinkedBlockingQueue<ScrollEvent>();
		// The listener hangs on the document returned after this load. A scroll made through the
		// document and one made through the canvas must both reach it with their y positions.
		doc.addScrollPositionListener(events::add);
		doc.scrollTo(0, 120);
		ScrollEvent e = events.poll(10, TimeUnit.SECONDS);
		assertNotNull(e);
		assertEquals(120, e.getY());
		f.canvas.scrollToY(200);
		e = events.poll(10, TimeUnit.SECONDS);
		assertNotNull(e);
		assertEquals(200, e.getY());
	}
}
