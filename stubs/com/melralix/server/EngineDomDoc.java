/*
 * STAND-IN for the native browser engine (not part of the library): the engine's answers to the GetDomDoc ops
 * of the simple DOM API (com.melralix.dom.server), worked on the one parsed page document EngineBrowser holds.
 * Documents, nodes and ranges are passed to Java as int handles from the DOM bridge stand-in's table (one table,
 * stable per object, so that convertToW3CNode gives the same node).
 */
package com.melralix.server;

import java.awt.Rectangle;
import java.io.IOException;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import com.melralix.se.event.internal.DOMEvent;
import com.melralix.swing.dom.w3c.internal.DOMBridgeLibrary;

import org.cyberneko.html.parsers.DOMFragmentParser;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.w3c.dom.events.DocumentEvent;
import org.w3c.dom.events.EventTarget;
import org.w3c.dom.events.MouseEvent;
import org.w3c.dom.html.HTMLCollection;
import org.w3c.dom.html.HTMLDocument;
import org.w3c.dom.html.HTMLInputElement;
import org.w3c.dom.html.HTMLOptionElement;
import org.w3c.dom.html.HTMLSelectElement;
import org.w3c.dom.html.HTMLTextAreaElement;
import org.w3c.dom.ranges.DocumentRange;
import org.w3c.dom.ranges.Range;
import org.xml.sax.InputSource;

public class EngineDomDoc
{
	/** handles of the documents whose scroll listening was started (op 41) */
	static final Set<Integer> scrollListening = new HashSet<Integer>();
	/** the pages of frame and iframe elements (op 40), each read once into a browser state of its own */
	static final Map<Node, EngineBrowser> frames = Collections.synchronizedMap(new WeakHashMap<Node, EngineBrowser>());

	/** The handle of an object, from the table the DOM bridge stand-in keeps, so that both DOM APIs agree. */
	static int handle(Object o)
	{
		return DOMBridgeLibrary.handle(o);
	}

	static Object object(int handle)
	{
		return DOMBridgeLibrary.object(handle);
	}

	static int getDocument(EngineBrowser b)
	{
		return b == null ? 0 : handle(b.document);
	}

	/** Posts the scroll callback to the page's document if it listens and the position is no longer before. */
	public static void scrolled(EngineBrowser b, int[] before)
	{
		int[] now = EnginePainter.scrollPosition(b.handle);
		int doc = handle(b.document);
		boolean listening;
		synchronized (EngineDomDoc.class)
		{
			listening = scrollListening.contains(doc);
		}
		if (listening && (now[0] != before[0] || now[1] != before[1]))
			b.post(new ScrollCallback(b.canvas, doc, now[0], now[1]));
	}

	static Object operation(EngineBrowser b, int objPtr, int op, Object[] args)
	{
		Object o = object(objPtr);
		if (b == null || o == null)
			return null;
		try
		{
			if (op < 200)
				return o instanceof HTMLDocument ? document(pageOf(b, o), (HTMLDocument) o, objPtr, op, args) : null;
			if (op < 400)
				return o instanceof Node ? element(b, (Node) o, op, args) : null;
			return o instanceof Range ? range(b, (Range) o, op, args) : null;
		}
		catch (RuntimeException ex)
		{
			// a DOM error: the op has no effect and answers nothing
			return null;
		}
	}

	/** The browser state a document was read into: a frame's own (see childFrames), else the page's. */
	static EngineBrowser pageOf(EngineBrowser b, Object document)
	{
		synchronized (frames)
		{
			for (EngineBrowser page : frames.values())
				if (page.document == document)
					return page;
		}
		return b;
	}

	static Object document(EngineBrowser b, HTMLDocument doc, int docPtr, int op, Object[] args)
	{
		Element body = doc.getBody();
		switch (op)
		{
		case 0: return attribute(body, "bgcolor");
		case 1: return attribute(body, "alink");
		case 5: return attribute(body, "text");
		case 7: return attribute(body, "link");
		case 32: return attribute(body, "vlink");
		case 9: body.setAttribute("bgcolor", str(args, 0)); return null;
		case 13: body.setAttribute("alink", str(args, 0)); return null;
		case 23: body.setAttribute("text", str(args, 0)); return null;
		case 30: body.setAttribute("link", str(args, 0)); return null;
		case 33: body.setAttribute("vlink", str(args, 0)); return null;
		case 2: return b.encoding;
		case 3: return EngineSettings.getCookie(b.url);
		case 16: EngineSettings.setCookie(b.url, str(args, 0)); return null;
		case 4: return host(b.url);
		case 6: return b.modified;
		case 24: return b.referrer;
		case 8: return elements(b, doc.getElementsByTagName("*"));
		case 10: return element(b, EngineCommands.focused(b) != null ? EngineCommands.focused(b) : body);
		case 11: return elements(b, doc.getAnchors());
		case 12: return element(b, body);
		case 14: return elements(b, doc.getApplets());
		case 15: return doc.getTitle();
		case 35: doc.setTitle(str(args, 0)); return null;
		case 17: return element(b, doc.createElement(str(args, 0)));
		case 18: return elements(b, doc.getElementsByTagName("EMBED"));
		case 21: DOMBridgeLibrary.write(doc, null); return null;
		case 19:
		case 20: DOMBridgeLibrary.write(doc, str(args, 0) + (op == 20 ? "\n" : "")); return null;
		case 22: DOMBridgeLibrary.close(doc); return null;
		case 26: return element(b, EnginePainter.elementAt(b.handle, num(args, 0), num(args, 1)));
		case 27: return elements(b, doc.getForms());
		case 28: return elements(b, frameElements(doc));
		case 29: return elements(b, doc.getImages());
		case 31: return elements(b, doc.getLinks());
		case 34: return b.url;
		case 36: return EngineCommands.selectedText(b);
		case 37: return range(b, ((DocumentRange) doc).createRange());
		case 38: return EngineCommands.selection(b) == null ? null : range(b, EngineCommands.selection(b));
		case 39: return element(b, doc.getElementById(str(args, 0)));
		case 40: return childFrames(b, frameElements(doc));
		case 41:
			synchronized (EngineDomDoc.class)
			{
				scrollListening.add(docPtr);
			}
			return null;
		case 42: EnginePainter.scrollPage(b.handle, num(args, 0), num(args, 1)); return null;
		case 43: return b.source;
		case 44:
			if (EngineCommands.selection(b) != null)
				EngineCommands.selection(b).deleteContents();
			return null;
		default: return null;
		}
	}

	static Object element(EngineBrowser b, Node node, int op, Object[] args)
	{
		Element e = node instanceof Element ? (Element) node : null;
		switch (op)
		{
		case 201: return innerHTML(node);
		case 208: replaceChildren(node, fragment(node, str(args, 0))); return null;
		case 216: return outerHTML(node);
		case 217:
			node.getParentNode().insertBefore(fragment(node, str(args, 0)), node);
			node.getParentNode().removeChild(node);
			return null;
		case 209: insertAdjacent(node, str(args, 0), fragment(node, str(args, 1))); return null;
		case 202: return e != null ? e.getTagName() : node.getNodeName();
		case 203: return attribute(e, "class");
		case 204: e.setAttribute("class", str(args, 0)); return null;
		case 205: return attribute(e, "id");
		case 206: e.setAttribute("id", str(args, 0)); return null;
		case 211: return attribute(e, "title");
		case 212: e.setAttribute("title", str(args, 0)); return null;
		case 226: return attribute(e, "lang");
		case 227: e.setAttribute("lang", str(args, 0)); return null;
		case 207: return e != null && e.hasAttribute(str(args, 0)) ? e.getAttribute(str(args, 0)) : null;
		case 218: e.setAttribute(str(args, 0), str(args, 1)); return null;
		case 219:
			boolean had = e != null && e.hasAttribute(str(args, 0));
			if (had)
				e.removeAttribute(str(args, 0));
			return had ? 1 : 0;
		case 210:
			Rectangle box = EnginePainter.boundsOf(b.handle, node);
			int[] at = EnginePainter.scrollPosition(b.handle);
			if (box != null)
				EnginePainter.scrollPage(b.handle, at[0], ((Boolean) args[0]).booleanValue() ? box.y : box.y + box.height - EnginePainter.scrollInfo(b.handle)[1]);
			return null;
		case 213:
			MouseEvent event = (MouseEvent) ((DocumentEvent) node.getOwnerDocument()).createEvent("MouseEvents");
			event.initMouseEvent("click", true, true, null, 1, 0, 0, 0, 0, false, false, false, false, (short) 0, null);
			if (!((EventTarget) node).dispatchEvent(event)) // Xerces answers "default prevented"
				click(b, e);
			return null;
		case 214:
			Object other = object(num(args, 0));
			return contains(node, other instanceof Node ? (Node) other : null) ? 1 : 0;
		case 215: return node.getParentNode() instanceof Element ? element(b, node.getParentNode()) : null;
		case 220:
		case 221:
		case 222:
		case 223:
			Rectangle r = EnginePainter.boundsOf(b.handle, node);
			return r == null ? 0 : op == 220 ? r.y : op == 221 ? r.x : op == 222 ? r.width : r.height;
		case 224: return list(node.getOwnerDocument().getElementsByTagName("*")).indexOf(node);
		case 225:
			Element offsetBody = ((HTMLDocument) node.getOwnerDocument()).getBody();
			return node == offsetBody || node == node.getOwnerDocument().getDocumentElement() || !contains(offsetBody, node) ? null : element(b, offsetBody);
		case 228:
			List<Node> children = list(node.getChildNodes());
			children.removeIf(n -> !(n instanceof Element) && !(n instanceof Text));
			return elements(b, children);
		case 229: return node instanceof Text ? 1 : 0;
		case 230: return node instanceof Text ? node.getNodeValue() : "";
		case 231:
			if (node instanceof HTMLInputElement)
				return ((HTMLInputElement) node).getValue();
			if (node instanceof HTMLTextAreaElement)
				return EngineCommands.value(e);
			if (node instanceof HTMLSelectElement)
				return selectValue((HTMLSelectElement) node);
			return attribute(e, "value");
		case 233:
			if (node instanceof HTMLInputElement)
				((HTMLInputElement) node).setValue(str(args, 0));
			else if (node instanceof HTMLTextAreaElement)
				node.setTextContent(str(args, 0));
			else if (node instanceof HTMLSelectElement)
				setSelectValue((HTMLSelectElement) node, str(args, 0));
			else
				e.setAttribute("value", str(args, 0));
			return null;
		case 234: return DOMBridgeLibrary.wrap(node);
		default: return null;
		}
	}

	static Object range(EngineBrowser b, Range r, int op, Object[] args)
	{
		switch (op)
		{
		case 400: return r.toString();
		case 401: return r.getEndOffset();
		case 402: return element(b, r.getEndContainer());
		case 403: return r.getStartOffset();
		case 404: return element(b, r.getStartContainer());
		case 405: r.surroundContents(node(args, 0)); return null;
		case 406: r.deleteContents(); return null;
		case 407: r.setStart(node(args, 0), num(args, 1)); return null;
		case 408: r.setEndAfter(node(args, 0)); return null;
		case 409: r.setStartBefore(node(args, 0)); return null;
		case 410: r.setStartAfter(node(args, 0)); return null;
		case 411: r.setEnd(node(args, 0), num(args, 1)); return null;
		case 412: r.setEndBefore(node(args, 0)); return null;
		case 413: r.collapse(((Boolean) args[0]).booleanValue()); return null;
		case 414: return element(b, r.getCommonAncestorContainer());
		default: return null;
		}
	}

	/**
	 * A click: a link is followed, a check box toggles, a radio button is selected (the others of its group
	 * unselected); the canvas's DOM listeners hear of the check box, the radio button or the button.
	 */
	static void click(EngineBrowser b, Element e)
	{
		if (e instanceof HTMLInputElement)
		{
			HTMLInputElement input = (HTMLInputElement) e;
			String type = input.getType().toLowerCase();
			if (type.equals("checkbox"))
			{
				input.setChecked(!input.getChecked());
				domEvent(b, input.getChecked() ? b.canvas::dispatchCheckBoxChecked : b.canvas::dispatchCheckBoxUnchecked, e);
			}
			else if (type.equals("radio") && !input.getChecked())
			{
				for (Node n : list(e.getOwnerDocument().getElementsByTagName("INPUT")))
				{
					HTMLInputElement other = (HTMLInputElement) n;
					if ("radio".equalsIgnoreCase(other.getType()) && input.getName().length() > 0
							&& input.getName().equals(other.getName()) && input.getForm() == other.getForm())
						other.setChecked(false);
				}
				input.setChecked(true);
				domEvent(b, b.canvas::dispatchRadioSelected, e);
			}
			else if (type.equals("button") || type.equals("submit") || type.equals("reset") || type.equals("image"))
				domEvent(b, b.canvas::dispatchButtonClicked, e);
		}
		else if (e != null && e.getTagName().equals("BUTTON"))
			domEvent(b, b.canvas::dispatchButtonClicked, e);
		else if (e != null && e.getTagName().equals("A") && e.hasAttribute("href"))
		{
			try
			{
				b.canvas.loadURL(new URL(new URL(b.url), e.getAttribute("href")).toString());
			}
			catch (java.net.MalformedURLException ex)
			{
				// not a URL: nothing to follow
			}
		}
	}

	/** A select's value: its first selected option's (a select-one without one shows its first option). */
	public static String selectValue(HTMLSelectElement select)
	{
		int index = select.getSelectedIndex() < 0 && !select.getMultiple() ? 0 : select.getSelectedIndex();
		return index < 0 || index >= select.getLength() ? "" : optionValue(select.getOptions().item(index));
	}

	/** Setting a select's value selects the first option of that value, or none. */
	public static void setSelectValue(HTMLSelectElement select, String value)
	{
		int index = -1;
		for (int i = select.getLength() - 1; i >= 0; i--)
			if (optionValue(select.getOptions().item(i)).equals(value))
				index = i;
		select.setSelectedIndex(index);
	}

	/** An option's value attribute, or its text when it has none. */
	static String optionValue(Node option)
	{
		return ((Element) option).hasAttribute("value") ? ((HTMLOptionElement) option).getValue() : ((HTMLOptionElement) option).getText();
	}

	/** Posts a DOM event about control (a form control of the page of b) through one of the canvas's DOM dispatchers. */
	static void domEvent(EngineBrowser b, java.util.function.Consumer<DOMEvent> dispatcher, Element control)
	{
		DOMEvent event = new DOMEvent(b.canvas);
		event.setElement(element(b, control));
		b.post(() -> dispatcher.accept(event));
	}

	// ---- wrappers the engine hands to Java ----

	static com.melralix.dom.server.Element element(EngineBrowser b, Node n)
	{
		return n == null ? null : new com.melralix.dom.server.Element(handle(n), b.canvas, b.canvas.controls);
	}

	static com.melralix.dom.server.Element[] elements(EngineBrowser b, List<Node> nodes)
	{
		com.melralix.dom.server.Element[] result = new com.melralix.dom.server.Element[nodes.size()];
		for (int i = 0; i < result.length; i++)
			result[i] = element(b, nodes.get(i));
		return result;
	}

	static com.melralix.dom.server.Element[] elements(EngineBrowser b, NodeList nodes)
	{
		return elements(b, list(nodes));
	}

	static com.melralix.dom.server.Element[] elements(EngineBrowser b, HTMLCollection nodes)
	{
		List<Node> list = new ArrayList<Node>();
		for (int i = 0; i < nodes.getLength(); i++)
			list.add(nodes.item(i));
		return elements(b, list);
	}

	/** The documents of frame elements: each one's src page, read the first time it is asked for. */
	static com.melralix.dom.server.Document[] childFrames(EngineBrowser b, List<Node> elements)
	{
		com.melralix.dom.server.Document[] result = new com.melralix.dom.server.Document[elements.size()];
		for (int i = 0; i < result.length; i++)
		{
			EngineBrowser page = frames.get(elements.get(i));
			if (page == null)
			{
				page = new EngineBrowser(b.handle, b.canvas);
				String src = ((Element) elements.get(i)).getAttribute("src");
				try
				{
					page.url = src.length() == 0 ? page.url : b.resolve(src);
					page.source = page.fetch(page.url, null, b.url, null);
				}
				catch (IOException ex)
				{
					// not readable: the frame shows an empty page
				}
				page.document = EngineBrowser.parse(page.source == null ? "" : page.source);
				frames.put(elements.get(i), page);
			}
			result[i] = new com.melralix.dom.server.Document(handle(page.document), b.canvas.controls, b.canvas);
		}
		return result;
	}

	static com.melralix.dom.server.Range range(EngineBrowser b, Range r)
	{
		return new com.melralix.dom.server.Range(handle(r), b.canvas, b.canvas.controls);
	}

	// ---- helpers ----

	static List<Node> list(NodeList nodes)
	{
		List<Node> list = new ArrayList<Node>();
		for (int i = 0; i < nodes.getLength(); i++)
			list.add(nodes.item(i));
		return list;
	}

	static List<Node> frameElements(HTMLDocument doc)
	{
		List<Node> found = list(doc.getElementsByTagName("*"));
		found.removeIf(n -> !n.getNodeName().equals("FRAME") && !n.getNodeName().equals("IFRAME"));
		return found;
	}

	static String str(Object[] args, int i)
	{
		return args[i] == null ? null : args[i].toString();
	}

	static int num(Object[] args, int i)
	{
		return ((Number) args[i]).intValue();
	}

	static Node node(Object[] args, int i)
	{
		return (Node) object(num(args, i));
	}

	static String attribute(Element e, String name)
	{
		return e == null ? "" : e.getAttribute(name);
	}

	static boolean contains(Node ancestor, Node n)
	{
		for (; n != null; n = n.getParentNode())
			if (n == ancestor)
				return true;
		return false;
	}

	public static String host(String url)
	{
		try
		{
			String host = new URL(url).getHost();
			return host == null ? "" : host;
		}
		catch (java.net.MalformedURLException ex)
		{
			return "";
		}
	}

	/** Parses HTML into nodes of the document that owns node. */
	static DocumentFragment fragment(Node node, String html)
	{
		try
		{
			DOMFragmentParser parser = new DOMFragmentParser();
			parser.setProperty("http://cyberneko.org/html/properties/names/elems", "upper");
			DocumentFragment fragment = node.getOwnerDocument().createDocumentFragment();
			parser.parse(new InputSource(new StringReader(html == null ? "" : html)), fragment);
			return fragment;
		}
		catch (Exception ex)
		{
			throw new IllegalArgumentException(ex);
		}
	}

	static void replaceChildren(Node node, DocumentFragment content)
	{
		while (node.getFirstChild() != null)
			node.removeChild(node.getFirstChild());
		node.appendChild(content);
	}

	static void insertAdjacent(Node node, String where, DocumentFragment content)
	{
		// Positions are matched case-sensitively here, and an unknown position inserts nothing.
		// Browsers' insertAdjacentHTML matches the four positions ignoring ASCII case and throws a
		// SyntaxError for any other position.
		if (where.equals("beforebegin"))
			node.getParentNode().insertBefore(content, node);
		else if (where.equals("afterbegin"))
			node.insertBefore(content, node.getFirstChild());
		else if (where.equals("beforeend"))
			node.appendChild(content);
		else if (where.equals("afterend"))
			node.getParentNode().insertBefore(content, node.getNextSibling());
	}

	// ---- HTML serialisation ----

	static final Set<String> EMPTY = new HashSet<String>(java.util.Arrays.asList("AREA", "BASE", "BASEFONT", "BR", "COL",
			"EMBED", "FRAME", "HR", "IMG", "INPUT", "ISINDEX", "LINK", "META", "PARAM", "SOURCE", "TRACK", "WBR"));

	static String innerHTML(Node node)
	{
		StringBuilder out = new StringBuilder();
		for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling())
			write(c, out);
		return out.toString();
	}

	static String outerHTML(Node node)
	{
		StringBuilder out = new StringBuilder();
		write(node, out);
		return out.toString();
	}

	static void write(Node node, StringBuilder out)
	{
		switch (node.getNodeType())
		{
		case Node.ELEMENT_NODE:
			String tag = node.getNodeName().toLowerCase();
			out.append('<').append(tag);
			NamedNodeMap attributes = node.getAttributes();
			for (int i = 0; i < attributes.getLength(); i++)
			{
				Node a = attributes.item(i);
				out.append(' ').append(a.getNodeName().toLowerCase()).append("=\"").append(escape(a.getNodeValue(), true)).append('"');
			}
			out.append('>');
			if (EMPTY.contains(node.getNodeName().toUpperCase()))
				return;
			for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling())
				write(c, out);
			out.append("</").append(tag).append('>');
			return;
		case Node.TEXT_NODE:
			// This stub writes text unescaped only under SCRIPT and STYLE. The HTML serialisation
			// that browsers follow also leaves text unescaped under XMP, IFRAME, NOEMBED, NOFRAMES
			// and PLAINTEXT.
			String parent = node.getParentNode() == null ? "" : node.getParentNode().getNodeName().toUpperCase();
			out.append(parent.equals("SCRIPT") || parent.equals("STYLE") ? node.getNodeValue() : escape(node.getNodeValue(), false));
			return;
		case Node.COMMENT_NODE:
			out.append("<!--").append(node.getNodeValue()).append("-->");
			return;
		default:
			for (Node c = node.getFirstChild(); c != null; c = c.getNextSibling())
				write(c, out);
		}
	}

	static String escape(String s, boolean attribute)
	{
		StringBuilder out = new StringBuilder();
		for (char c : s.toCharArray())
		{
			if (c == '&')
				out.append("&amp;");
			else if (c == '<' && !attribute)
				out.append("&lt;");
			else if (c == '>' && !attribute)
				out.append("&gt;");
			else if (c == '"' && attribute)
				out.append("&quot;");
			else if (c == '\u00a0')
				out.append("&nbsp;");
			else
				out.append(c);
		}
		return out.toString();
	}
}
