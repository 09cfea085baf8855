/*
 * STAND-IN for the native browser engine (not part of the library): the commands on a page. Selection and
 * find over the page's text, the system clipboard, editing (design mode, insertHTML, typed keys), the focused
 * control and the text typed into it, text zoom, saving the page as it stands, printing the drawn page into a
 * SwingPrintable (and print preview) and the pages of custom URL schemes,
 * all on the page's one document (EngineBrowser).
 */
package com.melralix.server;

import com.melralix.server.swing.SwingClipboard;
import com.melralix.server.swing.SwingPrintable;
import com.melralix.server.swing.drawtypes.SwingSetColor;
import com.melralix.server.swing.drawtypes.SwingSetFont;
import com.melralix.server.swing.drawtypes.SwingText;
import com.melralix.swing.IBrowserCanvas;
import com.melralix.swing.event.KeyEvent;
import com.melralix.swing.event.NetworkEvent;
import com.melralix.swing.event.ProtocolEvent;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.ranges.DocumentRange;
import org.w3c.dom.ranges.Range;

public class EngineCommands
{
	// ---- the page's text, selection and find ----

	/**
	 * The text of a node as the page shows it (white space collapsed, blocks on lines of their own), with the
	 * text node and offset each character comes from (null for a line break).
	 */
	static class PageText
	{
		final StringBuilder text = new StringBuilder();
		final List<Node> nodes = new ArrayList<Node>();
		final List<Integer> offsets = new ArrayList<Integer>();

		PageText(Node root)
		{
			walk(root);
			trim();
		}

		void add(char c, Node node, int offset)
		{
			text.append(c);
			nodes.add(node);
			offsets.add(offset);
		}

		boolean endsWith(char c)
		{
			return text.length() > 0 && text.charAt(text.length() - 1) == c;
		}

		void trim()
		{
			while (endsWith(' ') || endsWith('\n'))
				dropLast();
		}

		void dropLast()
		{
			text.setLength(text.length() - 1);
			nodes.remove(nodes.size() - 1);
			offsets.remove(offsets.size() - 1);
		}

		void walk(Node n)
		{
			if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
			{
				String data = n.getNodeValue();
				for (int i = 0; i < data.length(); i++)
					if (!Character.isWhitespace(data.charAt(i)))
						add(data.charAt(i), n, i);
					else if (text.length() > 0 && !endsWith(' ') && !endsWith('\n'))
						add(' ', n, i);
				return;
			}
			String name = " " + n.getNodeName().toUpperCase() + " ";
			boolean element = n.getNodeType() == Node.ELEMENT_NODE;
			if (element && EnginePainter.SKIPPED.contains(name))
				return;
			boolean block = element && (EnginePainter.BLOCKS.contains(name) || name.equals(" BR "));
			if (block)
				lineBreak();
			for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
				walk(c);
			if (block)
				lineBreak();
		}

		void lineBreak()
		{
			if (endsWith(' '))
				dropLast();
			if (text.length() > 0 && !endsWith('\n'))
				add('\n', null, 0);
		}
	}

	/** Where the last find put the selection in the page's text: the selection's range -> {start, end}. */
	static final Map<Range, int[]> found = new WeakHashMap<Range, int[]>();

	static Node body(EngineBrowser b)
	{
		Node body = b.document.getBody();
		return body != null ? body : b.document.getDocumentElement();
	}

	/** The browser's selection when it lies in the current page, else null. */
	static Range selection(EngineBrowser b)
	{
		Range r = b.selection;
		if (r == null)
			return null;
		Node start = r.getStartContainer();
		Document owner = start.getNodeType() == Node.DOCUMENT_NODE ? (Document) start : start.getOwnerDocument();
		return owner == b.document ? r : null;
	}

	public static void selectAll(EngineBrowser b)
	{
		Range r = ((DocumentRange) b.document).createRange();
		r.selectNodeContents(body(b));
		b.selection = r;
		EnginePainter.refresh(EnginePainter.page(b));
	}

	public static String selectedText(EngineBrowser b)
	{
		Range r = selection(b);
		return r == null ? "" : new PageText(r.cloneContents()).text.toString();
	}

	/** Finds text in the page's text after (or before) the last find's match, and selects it. */
	public static boolean find(EngineBrowser b, String what, boolean matchCase, boolean wrap, boolean backwards)
	{
		if (what == null || what.length() == 0)
			return false;
		PageText page = new PageText(body(b));
		String text = matchCase ? page.text.toString() : page.text.toString().toLowerCase();
		String needle = matchCase ? what : what.toLowerCase();
		Range current = selection(b);
		int[] last = current == null ? null : found.get(current);
		int at = backwards ? text.lastIndexOf(needle, last == null ? text.length() : last[0] - 1)
				: text.indexOf(needle, last == null ? 0 : last[1]);
		if (at < 0 && wrap && last != null)
			at = backwards ? text.lastIndexOf(needle) : text.indexOf(needle);
		if (at < 0)
			return false;
		int end = at + needle.length();
		int first = at, lastChar = end - 1;
		while (first < lastChar && page.nodes.get(first) == null)
			first++;
		while (lastChar > first && page.nodes.get(lastChar) == null)
			lastChar--;
		Range r = ((DocumentRange) b.document).createRange();
		r.setStart(page.nodes.get(first), page.offsets.get(first));
		r.setEnd(page.nodes.get(lastChar), page.offsets.get(lastChar) + 1);
		b.selection = r;
		found.put(r, new int[] { at, end });
		EnginePainter.reveal(b, page.nodes.get(first), page.offsets.get(first));
		return true;
	}

	/** The selected characters of each text node in the browser's selection: text node -> {from, to}. */
	static Map<Node, int[]> selectedParts(EngineBrowser b)
	{
		Map<Node, int[]> parts = new HashMap<Node, int[]>();
		Range r = selection(b);
		if (r != null)
			mark(b.document, r, new boolean[1], parts);
		return parts;
	}

	/** Walks a node in document order, inside[0] telling whether the walk is between the range's boundaries. */
	static void mark(Node n, Range r, boolean[] inside, Map<Node, int[]> parts)
	{
		if (n.getNodeType() == Node.TEXT_NODE)
		{
			int length = n.getNodeValue().length();
			int from = n == r.getStartContainer() ? r.getStartOffset() : inside[0] ? 0 : length;
			inside[0] |= n == r.getStartContainer();
			int to = n == r.getEndContainer() ? r.getEndOffset() : inside[0] ? length : 0;
			inside[0] &= n != r.getEndContainer();
			if (from < to)
				parts.put(n, new int[] { from, to });
			return;
		}
		int i = 0;
		for (Node c = n.getFirstChild();; c = c.getNextSibling(), i++)
		{
			inside[0] |= n == r.getStartContainer() && i == r.getStartOffset();
			inside[0] &= n != r.getEndContainer() || i != r.getEndOffset();
			if (c == null)
				return;
			mark(c, r, inside, parts);
		}
	}

	// ---- clipboard and editing ----

	public static void copy(EngineBrowser b)
	{
		String text = selectedText(b);
		if (text.length() > 0)
			Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null);
	}

	public static void cut(EngineBrowser b)
	{
		copy(b);
		Range r = selection(b);
		if (editing(b) && r != null)
			r.deleteContents();
	}

	/** Pastes the clipboard's text at the caret of the focused text field, or else of a page in editing mode. */
	public static void paste(EngineBrowser b)
	{
		String text = new SwingClipboard(0).getData();
		if (!editField(b, text, 0, 0) && editing(b))
			insert(b, b.document.createTextNode(text));
	}

	public static void setEditingMode(EngineBrowser b, boolean on)
	{
		b.editedDocument = on ? b.document : null;
	}

	static boolean editing(EngineBrowser b)
	{
		return b.editedDocument == b.document;
	}

	/** Inserts HTML at the caret of a page in editing mode, in place of the selection. */
	public static void insertHTML(EngineBrowser b, String html)
	{
		if (editing(b))
			insert(b, EngineDomDoc.fragment(body(b), html));
	}

	/** A key press goes to the page's key listeners and is an edit (see edit). */
	public static void sendKeyPress(final EngineBrowser b, int keyCode, int charCode)
	{
		final KeyEvent event = new KeyEvent(b.canvas, keyCode, (char) charCode, 0);
		b.post(() -> b.canvas.domKeyPressPropogator(event));
		edit(b, keyCode, charCode);
	}

	/**
	 * A key's edit at the caret of the focused text field or else of a page in editing mode: a character
	 * (charCode) is typed, KEY_CODE_BACKSPACE deletes before the caret and KEY_CODE_DELETE after it.
	 */
	static void edit(EngineBrowser b, int keyCode, int charCode)
	{
		String typed = charCode > 0 && charCode < 0xFFFF && !Character.isISOControl(charCode)
				? String.valueOf((char) charCode) : "";
		int before = typed.isEmpty() && keyCode == IBrowserCanvas.KEY_CODE_BACKSPACE ? 1 : 0;
		int after = typed.isEmpty() && keyCode == IBrowserCanvas.KEY_CODE_DELETE ? 1 : 0;
		if (typed.isEmpty() && before + after == 0 || editField(b, typed, before, after) || !editing(b))
			return;
		if (typed.isEmpty())
			deleteAtCaret(b, after > 0);
		else
			insert(b, b.document.createTextNode(typed));
	}

	/** Deletes the selection or, where it is collapsed, the character before (or after) it, in the page's text. */
	static void deleteAtCaret(EngineBrowser b, boolean forward)
	{
		Range r = selection(b);
		if (r == null)
			return;
		if (r.getCollapsed())
		{
			PageText page = new PageText(body(b));
			Range at = ((DocumentRange) b.document).createRange();
			int found = -1;
			for (int i = 0; i < page.text.length(); i++)
			{
				if (page.nodes.get(i) == null)
					continue;
				at.setStart(page.nodes.get(i), page.offsets.get(i));
				boolean before = at.compareBoundaryPoints(Range.START_TO_START, r) < 0;
				if (forward ? !before && found < 0 : before)
					found = i;
			}
			if (found < 0)
				return;
			r.setStart(page.nodes.get(found), page.offsets.get(found));
			r.setEnd(page.nodes.get(found), page.offsets.get(found) + 1);
		}
		r.deleteContents();
	}

	// ---- focus and text fields ----

	/** The browser's focused control when it is in the current page, else null. */
	public static Element focused(EngineBrowser b)
	{
		Element e = b.focused;
		return e != null && e.getOwnerDocument() == b.document ? e : null;
	}

	/** Gives a control of the page the focus (null: none), the caret at a place in its text (past its end: at the end). */
	public static void focus(EngineBrowser b, Element e, int caret)
	{
		b.focused = e;
		b.caret = caret;
		EnginePainter.refresh(EnginePainter.page(b));
	}

	/** Whether a control takes typed text: a textarea or a text input, neither disabled nor read-only. */
	static boolean textField(Element e)
	{
		String type = " " + e.getAttribute("type").toLowerCase() + " ";
		return (e.getTagName().equals("TEXTAREA") || e.getTagName().equals("INPUT")
				&& !" hidden image checkbox radio submit reset button ".contains(type))
				&& !e.hasAttribute("disabled") && !e.hasAttribute("readonly");
	}

	/** The text of a text field (its value) or of a textarea (its content, as the painter shows it). */
	static String value(Element field)
	{
		return field.getTagName().equals("TEXTAREA") ? field.getTextContent() : field.getAttribute("value");
	}

	/**
	 * Edits the text of the focused text field: text takes the place of the characters before and after the
	 * caret, and the canvas hears of the change.
	 * 
	 * @return false when no text field has the focus
	 */
	static boolean editField(EngineBrowser b, String text, int before, int after)
	{
		Element field = focused(b);
		if (field == null || !textField(field))
			return false;
		String value = value(field);
		int caret = Math.min(b.caret, value.length());
		int from = Math.max(0, caret - before);
		String changed = value.substring(0, from) + text + value.substring(Math.min(value.length(), caret + after));
		if (field.getTagName().equals("TEXTAREA"))
			field.setTextContent(changed);
		else
			field.setAttribute("value", changed);
		focus(b, field, from + text.length());
		if (!changed.equals(value))
			EngineDomDoc.domEvent(b, b.canvas::dispatchInputTextChanged, field);
		return true;
	}

	/** Puts a node (or a fragment's nodes) in place of the selection; the caret is left after them. */
	static void insert(EngineBrowser b, Node node)
	{
		Node last = node instanceof DocumentFragment ? node.getLastChild() : node;
		if (last == null)
			return;
		Range r = selection(b);
		if (r == null)
		{
			r = ((DocumentRange) b.document).createRange();
			r.setStart(body(b), 0);
			r.collapse(true);
		}
		r.deleteContents();
		r.insertNode(node);
		r.setStartAfter(last);
		r.collapse(true);
		b.selection = r;
	}

	/** Text zoom moves in steps of 10 percent, from 30 to 300; the page's text is laid out again at its new size. */
	public static void changeTextZoom(EngineBrowser b, int steps)
	{
		b.textZoom = Math.max(30, Math.min(300, b.textZoom + 10 * steps));
		EnginePainter.refresh(EnginePainter.page(b));
	}

	// ---- output ----

	/** Saves the page's document as it stands now (after script and DOM changes), as HTML; its resources stay unsaved. */
	public static void save(EngineBrowser b, String file)
	{
		try
		{
			Files.write(Paths.get(file), EngineDomDoc.outerHTML(b.document).getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException ex)
		{
			NetworkEvent e = b.networkEvent(b.url);
			e.setStatusText(ex.toString());
			b.post(() -> b.canvas.dispatchNetworkError(e));
		}
	}

	/** Lays the page out as the painter draws it, across the page format's width, and queues it page by page. */
	public static void print(EngineBrowser b, SwingPrintable printable, PageFormat format)
	{
		int width = (int) format.getImageableWidth(), height = Math.max(1, (int) format.getImageableHeight());
		synchronized (EnginePainter.class)
		{
			EnginePainter.Page page = EnginePainter.page(b);
			if (page == null)
				return;
			EnginePainter.Layout layout = EnginePainter.layout(page, width - 2 * EnginePainter.MARGIN);
			for (int i = 0; i <= layout.height / height; i++)
				printable.queueCommand(new SwingSetColor(Color.black), i);
			for (EnginePainter.Piece p : layout.pieces)
			{
				if (p.text == null || p.text.length() == 0)
					continue;
				int index = p.box.y / height;
				int baseline = p.widget != 0 ? p.box.y + 3 + p.fm.GetMaxAscent() : p.baseline;
				printable.queueCommand(new SwingSetFont(p.fm), index);
				printable.queueCommand(new SwingSetColor(p.color), index);
				printable.queueCommand(new SwingText(p.text, p.box.x + (p.widget != 0 ? 4 : 0), baseline - index * height,
						p.fm, null, false), index);
			}
		}
	}

	/** Print preview: the page shows as the sheets print cuts it into, until the next load. */
	public static void printPreview(EngineBrowser b)
	{
		EnginePainter.Page page = EnginePainter.page(b);
		if (page == null)
			return;
		PageFormat format = PrinterJob.getPrinterJob().defaultPage();
		SwingPrintable printable = new SwingPrintable();
		print(b, printable, format);
		List<BufferedImage> sheets = new ArrayList<BufferedImage>();
		try
		{
			for (int i = 0;; i++)
			{
				BufferedImage sheet = new BufferedImage((int) format.getWidth(), (int) format.getHeight(),
						BufferedImage.TYPE_INT_RGB);
				Graphics g = sheet.createGraphics();
				g.setColor(Color.white);
				g.fillRect(0, 0, sheet.getWidth(), sheet.getHeight());
				int result = printable.print(g, format, i);
				g.dispose();
				if (result != Printable.PAGE_EXISTS)
					break;
				sheets.add(sheet);
			}
		}
		catch (PrinterException ex)
		{
			// the printable draws what was queued and throws nothing
		}
		EnginePainter.showSheets(page, sheets);
	}

	// ---- custom URL schemes ----

	/** One request of a custom scheme: the page it will become and what the program fed back so far. */
	static class Request
	{
		EngineBrowser browser;
		String url;
		int index;
		String type;
		final ByteArrayOutputStream data = new ByteArrayOutputStream();
	}

	static final Map<Integer, Set<String>> schemes = new HashMap<Integer, Set<String>>();
	static final Map<Integer, Request> requests = new HashMap<Integer, Request>();
	static int nextRequest = 1;

	public static synchronized void registerProtocol(EngineBrowser b, String scheme)
	{
		Set<String> set = schemes.get(b.handle);
		if (set == null)
			schemes.put(b.handle, set = new HashSet<String>());
		set.add(scheme.toLowerCase());
	}

	/**
	 * A URL of a scheme the browser registered is handed to the program's ProtocolListener, which feeds the page
	 * back (start, data, stop); index = the history entry it will be, -1 for a new one.
	 * 
	 * @return false when the URL's scheme isn't registered
	 */
	public static boolean open(final EngineBrowser b, String url, int index)
	{
		int colon = url.indexOf(':');
		Request request = new Request();
		int id;
		synchronized (EngineCommands.class)
		{
			Set<String> set = schemes.get(b.handle);
			if (colon <= 0 || set == null || !set.contains(url.substring(0, colon).toLowerCase()))
				return false;
			id = nextRequest++;
			requests.put(id, request);
		}
		request.browser = b;
		request.url = url;
		request.index = index;
		final ProtocolEvent e = new ProtocolEvent(b.canvas, url, id);
		b.post(() -> b.canvas.dispatchProtocolOpen(e));
		return true;
	}

	static synchronized Request request(int id, boolean remove)
	{
		return remove ? requests.remove(id) : requests.get(id);
	}

	public static void startRequest(int id, String contentType)
	{
		Request r = request(id, false);
		if (r != null)
			r.type = contentType;
	}

	public static void dataAvailable(int id, byte[] data)
	{
		Request r = request(id, false);
		if (r != null && data != null)
			r.data.write(data, 0, data.length);
	}

	/** The request ends: with status 0 what was fed becomes the page, else the load fails with the status. */
	public static void stopRequest(int id, int status)
	{
		final Request r = request(id, true);
		if (r == null)
			return;
		if (status != 0)
		{
			NetworkEvent e = r.browser.networkEvent(r.url);
			e.setStatus(status);
			r.browser.post(() -> r.browser.canvas.dispatchNetworkError(e));
			return;
		}
		String page;
		try
		{
			page = r.data.toString(EngineBrowser.charset(String.valueOf(r.type).toLowerCase()));
		}
		catch (IOException ex)
		{
			page = r.data.toString();
		}
		r.browser.show(r.url, page, null, r.index);
	}
}
