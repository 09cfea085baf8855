/*
 * Reloads PAGE into one shared canvas before every test and drives it only through the W3C DOM
 * interfaces the canvas returns: reading and changing the tree, HTML select and table-row
 * elements, inline and computed CSS, style sheets, events, tree walking, ranges and DOM
 * exceptions. The document is cast to the DOM Level 2 document interfaces (DocumentEvent,
 * DocumentRange, DocumentTraversal, DocumentView, DocumentStyle), so each test also shows that the
 * one returned object implements them. Only uncheckedReadsGiveTheBridgesAnswers touches the static
 * MozillaDOMNode.bypassChecks flag, and it always clears the flag again.
 */
package com.melralix.swing.dom;

import static org.junit.Assert.*;

import com.melralix.swing.CanvasFixture;
import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.Element;
import com.melralix.swing.dom.w3c.Node;
import com.melralix.swing.dom.w3c.NodeList;
import com.melralix.swing.dom.w3c.css.CSSPrimitiveValue;
import com.melralix.swing.dom.w3c.css.CSSStyleDeclaration;
import com.melralix.swing.dom.w3c.css.ElementCSSInlineStyle;
import com.melralix.swing.dom.w3c.css.ViewCSS;
import com.melralix.swing.dom.w3c.events.DocumentEvent;
import com.melralix.swing.dom.w3c.events.Event;
import com.melralix.swing.dom.w3c.events.EventTarget;
import com.melralix.swing.dom.w3c.html2.HTMLDocument;
import com.melralix.swing.dom.w3c.html2.HTMLOptionsCollection;
import com.melralix.swing.dom.w3c.html2.HTMLSelectElement;
import com.melralix.swing.dom.w3c.html2.HTMLTableRowElement;
import com.melralix.swing.dom.w3c.internal.MozillaDOMNode;
import com.melralix.swing.dom.w3c.ranges.DocumentRange;
import com.melralix.swing.dom.w3c.ranges.Range;
import com.melralix.swing.dom.w3c.stylesheets.DocumentStyle;
import com.melralix.swing.dom.w3c.traversal.DocumentTraversal;
import com.melralix.swing.dom.w3c.traversal.NodeFilter;
import com.melralix.swing.dom.w3c.traversal.TreeWalker;
import com.melralix.swing.dom.w3c.views.DocumentView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/** The page as a W3C DOM (IBrowserCanvas.getW3CDocument()) on a page loaded through the canvas. */
public class W3CDocumentTest
{
	/**
	 * The tests rely on this layout: p#one has its text split into three nodes by the b element,
	 * .wide sets width in a style element without media and height only in a print style element,
	 * the select has two options without value attributes, and row r has two cells.
	 */
	static final String PAGE = "<html><head><title>W3C page</title><style>.wide { width: 5px }</style>"
		+ "<style media=\"print\">.wide { height: 9px }</style></head><body>"
		+ "<p id=\"one\">First <b>bold</b> text</p><p id=\"two\" class=\"wide\">Second</p>"
		+ "<select id=\"s\"><option>a</option><option>b</option></select>"
		+ "<table><tr id=\"r\"><td>c1</td><td>c2</td></tr></table></body></html>";

	/**
	 * A hang fails the test after 30 seconds instead of blocking the run.
	 */
	@Rule
	public Timeout timeout = Timeout.seconds(30);

	/**
	 * One canvas serves the whole class, so anything the page does not replace on reload is shared
	 * between tests.
	 */
	@ClassRule
	public static CanvasFixture f = new CanvasFixture();
	HTMLDocument doc;

	@Before
	public void load() throws Exception
	{
		f.load(PAGE);
		// The cast fails with ClassCastException unless the canvas gives an HTML document.
		doc = (HTMLDocument) f.canvas.getW3CDocument();
	}

	@Test
	public void readsThePage()
	{
		assertEquals("W3C page", doc.getTitle());
		assertEquals("BODY", doc.getBody().getTagName());
		NodeList paragraphs = doc.getElementsByTagName("p");
		assertEquals(2, paragraphs.getLength());
		assertEquals("Second", paragraphs.item(1).getFirstChild().getNodeValue());
	}

	@Test
	public void changesTheTree()
	{
		Element div = doc.createElement("div");
		div.setAttribute("id", "added");
		doc.getBody().appendChild(div);
		assertEquals("DIV", doc.getBody().getLastChild().getNodeName());
		assertEquals("added", doc.getElementById("added").getAttribute("id"));
		doc.getBody().removeChild(div);
		// The lookup follows the live tree, so the removed div is no longer found.
		assertNull(doc.getElementById("added"));
	}

	@Test
	public void selectOptionsAndRowCells()
	{
		HTMLSelectElement select = (HTMLSelectElement) doc.getElementById("s");
		HTMLOptionsCollection options = select.getOptions();
		assertEquals(2, options.getLength());
		assertEquals("b", options.item(1).getFirstChild().getNodeValue());
		assertEquals("select-one", select.getType());
		// No option is marked selected and none has a value attribute, so the value is the first
		// option's text.
		assertEquals("a", select.getValue());
		select.setSelectedIndex(1);
		assertEquals("b", select.getValue());
		select.setValue("a");
		assertEquals(0, select.getSelectedIndex());
		select.setMultiple(true);
		assertEquals("select-multiple", select.getType());
		// Growing the options collection adds an option to the select itself, as the select's own
		// length shows.
		options.setLength(3);
		assertEquals(3, select.getLength());
		HTMLTableRowElement row = (HTMLTableRowElement) doc.getElementById("r");
		assertEquals(2, row.getCells().getLength());
		assertEquals("c2", row.getCells().item(1).getFirstChild().getNodeValue());
	}

	@Test
	public void inlineStyleReadsBackAndComputedStyleAnswers()
	{
		Element two = doc.getElementById("two");
		((ElementCSSInlineStyle) two).getStyle().setProperty("color", "red", "");
		assertEquals("red", ((ElementCSSInlineStyle) two).getStyle().getPropertyValue("color"));
		// The inline style is written back to the style attribute as "color: red", with no
		// trailing semicolon.
		assertEquals("color: red", two.getAttribute("style"));
		CSSStyleDeclaration computed = ((ViewCSS) ((DocumentView) doc).getDefaultView()).getComputedStyle(two, "");
		assertEquals("red", computed.getPropertyValue("color"));
		assertEquals("5px", computed.getPropertyValue("width"));
		// The print-only rule does not apply, so the unset height reads as an empty string, while
		// the width comes from the rule without media.
		assertEquals("", computed.getPropertyValue("height"));
		// Item 1 is the second style element's sheet, the one with media="print".
		assertEquals("print", ((DocumentStyle) doc).getStyleSheets().item(1).getMedia().getMediaText());
	}

	@Test
	public void uncheckedReadsGiveTheBridgesAnswers()
	{
		CSSStyleDeclaration style = ((ElementCSSInlineStyle) doc.getElementById("two")).getStyle();
		style.setCssText("width: 5px; color: red");
		CSSPrimitiveValue width = (CSSPrimitiveValue) style.getPropertyCSSValue("width");
		HTMLOptionsCollection options = ((HTMLSelectElement) doc.getElementById("s")).getOptions();
		Event event = ((DocumentEvent) doc).createEvent("Events");
		event.initEvent("ping", false, false);
		Range range = ((DocumentRange) doc).createRange();
		range.selectNode(doc.getElementById("two"));
		Range start = ((DocumentRange) doc).createRange();
		final List<Short> phases = new ArrayList<Short>();
		((EventTarget) doc.getBody()).addEventListener("ping", e -> {
			MozillaDOMNode.bypassChecks = true;
			phases.add(e.getEventPhase());
			MozillaDOMNode.bypassChecks = false;
		}, false);
		try
		{
			((EventTarget) doc.getBody()).dispatchEvent(event);
			MozillaDOMNode.bypassChecks = true;
			assertEquals(2, style.getLength());
			assertEquals(2, options.getLength());
			assertEquals(CSSPrimitiveValue.CSS_PX, width.getPrimitiveType());
			assertEquals(5f, width.getFloatValue(CSSPrimitiveValue.CSS_PX), 0f);
			try
			{
				width.getStringValue();
				// fail() throws AssertionError, which the DOMException catch below does not take,
				// so a missing exception still fails the test.
				fail();
			}
			catch (DOMException e)
			{
				assertEquals(DOMException.INVALID_ACCESS_ERR, e.code);
			}
			try
			{
				// The space in "1 x" makes it an invalid attribute name even with the flag on.
				doc.getElementById("one").setAttribute("1 x", "y");
				fail();
			}
			catch (DOMException e)
			{
				assertEquals(DOMException.INVALID_CHARACTER_ERR, e.code);
			}
			assertFalse(range.getCollapsed());
			// start is a fresh range that is never positioned, and range begins at p#two, after
			// start's start, so the comparison gives 1.
			assertEquals(1, range.compareBoundaryPoints(Range.START_TO_START, start));
			assertFalse(event.getBubbles());
			assertFalse(event.getCancelable());
		}
		finally
		{
			// Clearing the flag in finally keeps a failed assertion from leaving it on for the
			// other tests.
			MozillaDOMNode.bypassChecks = false;
		}
		// The listener is on body and the event is dispatched on body, so it fires exactly once,
		// in the at-target phase.
		assertEquals("[" + Event.AT_TARGET + "]", phases.toString());
	}

	@Test
	public void listenerFiresOnDispatch()
	{
		final List<String> fired = new ArrayList<String>();
		((EventTarget) doc.getBody()).addEventListener("ping", e -> fired.add(e.getType() + " " + ((Node) e.getTarget()).getNodeName()), false);
		Event event = ((DocumentEvent) doc).createEvent("Events");
		event.initEvent("ping", true, true);
		assertTrue(((EventTarget) doc.getElementById("one")).dispatchEvent(event));
		// The event bubbles from p#one up to the body listener, and getTarget still names the P
		// where it was dispatched.
		assertEquals("[ping P]", fired.toString());
	}

	@Test
	public void treeWalkerVisitsWhatTheFilterAccepts()
	{
		// FILTER_SKIP, unlike FILTER_REJECT, still lets the walker descend into skipped nodes, and
		// nextNode never returns the root body, so only the two P elements come back.
		TreeWalker walker = ((DocumentTraversal) doc).createTreeWalker(doc.getBody(), NodeFilter.SHOW_ELEMENT,
				n -> n.getNodeName().equals("P") ? NodeFilter.FILTER_ACCEPT : NodeFilter.FILTER_SKIP, false);
		assertEquals("one", ((Element) walker.nextNode()).getAttribute("id"));
		assertEquals("two", ((Element) walker.nextNode()).getAttribute("id"));
		assertNull(walker.nextNode());
	}

	@Test
	public void rangeGivesTheTextBetweenTwoNodes()
	{
		Range range = ((DocumentRange) doc).createRange();
		range.setStart(doc.getElementById("one").getFirstChild(), 0);
		range.setEnd(doc.getElementById("two").getFirstChild(), 3);
		// The range runs "First " + "bold" + " text" in p#one, then the first 3 characters of
		// "Second"; toString joins text data only, so nothing separates the two paragraphs.
		assertEquals("First bold textSec", range.toString());
	}

	@Test
	public void domErrorThrowsWithItsCode()
	{
		try
		{
			// The body is an ancestor of p#one, so appending it there would make a cycle.
			doc.getElementById("one").appendChild(doc.getBody());
			fail();
		}
		catch (DOMException e)
		{
			assertEquals(DOMException.HIERARCHY_REQUEST_ERR, e.code);
		}
		// The same invalid name goes through all three methods that take a name, and each must
		// reject it with INVALID_CHARACTER_ERR.
		for (Runnable badName : new Runnable[] { () -> doc.createElement("bad name!"), () -> doc.createAttribute("bad name!"),
				() -> doc.getBody().setAttribute("bad name!", "v") })
		{
			try
			{
				badName.run();
				fail();
			}
			catch (DOMException e)
			{
				assertEquals(DOMException.INVALID_CHARACTER_ERR, e.code);
			}
		}
	}
}
