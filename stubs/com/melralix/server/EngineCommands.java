/*
 * STAND-IN for the native browser engine (not part of the library): the commands on a page. Selection and
 * find over the page's text, the system clipboard, editing (design mode, insertHTML, typed keys), text zoom,
 * saving the page as it stands, printing the drawn page into a SwingPrintable and the pages of custom URL schemes,
 * all on the page's one document (EngineBrowser).
 */
package com.melralix.server;

import com.melralix.server.swing.SwingClipboard;
import com.melralix.server.swing.SwingPrintable;
import com.melralix.server.swing.drawtypes.SwingSetColor;
import com.melralix.server.swing.drawtypes.SwingSetFont;
import com.melralix.server.swing.drawtypes.SwingText;
import com.melralix.swing.event.KeyEvent;
import com.melralix.swing.event.NetworkEvent;
import com.melralix.swing.event.ProtocolEvent;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.print.PageFormat;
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
		return true;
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

	public static void paste(EngineBrowser b)
	{
		if (editing(b))
			insert(b, b.document.createTextNode(new SwingClipboard(0).getData()));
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

	/** A key press goes to the page's key listeners and, in editing mode, types its character at the caret. */
	public static void sendKeyPress(final EngineBrowser b, int keyCode, int charCode)
	{
		final KeyEvent event = new KeyEvent(b.canvas, keyCode, (char) charCode, 0);
		b.post(() -> b.canvas.domKeyPressPropogator(event));
		if (editing(b) && charCode >= ' ')
			insert(b, b.document.createTextNode(String.valueOf((char) charCode)));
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
