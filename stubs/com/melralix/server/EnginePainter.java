/*
 * STAND-IN for the native browser engine (not part of the library): the engine's widgets, plain painting and
 * input handling. It creates the root and content SwingWindows of a browser, lays the page's body out plainly
 * (text and images in lines, no CSS layout), draws it through StaticDrawingCalls/SwingFontMetrics/SwingNativeTheme when
 * StartPaint asks (with the selection highlighted, or as print preview's sheets), keeps where it drew each
 * element, scrolls both ways, and reports mouse and key input to the canvas and to the focused control (Tab).
 */
package com.melralix.server;

import com.melralix.server.swing.StaticDrawingCalls;
import com.melralix.server.swing.SwingFontMetrics;
import com.melralix.server.swing.SwingNativeTheme;
import com.melralix.server.swing.SwingScrollBar;
import com.melralix.server.swing.SwingWindow;
import com.melralix.swing.IBrowserCanvas;
import com.melralix.swing.dom.w3c.internal.DOMBridgeLibrary;
import com.melralix.swing.dom.w3c.internal.MozillaDOMWRSupports;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.events.DocumentEvent;
import org.w3c.dom.events.EventListener;
import org.w3c.dom.events.EventTarget;
import org.w3c.dom.events.MouseEvent;
import org.w3c.dom.html.HTMLDocument;

public class EnginePainter
{
	static final int MARGIN = 8;
	static final int FONT_SIZE = 14;

	/** What the engine draws and scrolls for one browser. */
	public static class Page
	{
		final EngineBrowser browser;
		final int rootPtr, viewPtr, barPtr, hbarPtr;
		SwingWindow root, view;
		SwingScrollBar bar, hbar;
		int width, height;
		int scrollX, scrollY;
		boolean showScrollBars = true;
		boolean barShown, hbarShown;
		/** whether the view has the keyboard focus (focusEvent) */
		boolean viewFocused;
		/** in print preview, the sheets the page is shown as; else null */
		List<BufferedImage> sheets;
		HTMLDocument listened;
		Element pressed;
		/** the link the pointer is over, or null */
		Element hovered;

		Page(EngineBrowser browser)
		{
			this.browser = browser;
			rootPtr = nextWidget++;
			viewPtr = nextWidget++;
			barPtr = nextWidget++;
			hbarPtr = nextWidget++;
		}
	}

	/** One thing the layout placed: a word, or a form control. Boxes are in page coordinates. */
	static class Piece
	{
		Rectangle box;
		int ascent;
		int baseline;
		String text;
		SwingFontMetrics fm;
		Color color;
		boolean underline;
		int widget;
		int state = SwingNativeTheme.WIDGET_NORMAL;
		boolean checked;
		/** an <img>'s image (null when there is none to draw); an image piece has no text */
		Image image;
		Element element;
		/** the elements the piece is in, outermost first */
		Element[] chain;
		/** a word's text node and where in it the word starts */
		Node node;
		int start;
	}

	/** The page laid out for a width. */
	static class Layout
	{
		final List<Piece> pieces = new ArrayList<Piece>();
		final Map<Node, Rectangle> bounds = new IdentityHashMap<Node, Rectangle>();
		Color background = Color.white;
		Color link = Color.blue;
		int height, width;
	}

	static int nextWidget = 1;
	static final Map<Integer, Page> pages = new HashMap<Integer, Page>();
	static final Map<String, SwingFontMetrics> fonts = new HashMap<String, SwingFontMetrics>();
	static int nextFont = 1;

	// ---- widgets ----

	/** Creates the root and content windows of a new browser in its canvas (on the event thread). */
	public static synchronized void createWindows(final EngineBrowser b)
	{
		final Page page = new Page(b);
		pages.put(page.rootPtr, page);
		pages.put(page.viewPtr, page);
		pages.put(page.barPtr, page);
		pages.put(page.hbarPtr, page);
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				int w = b.canvas.getWidth(), h = b.canvas.getHeight();
				SwingWindow root = new SwingWindow(page.rootPtr);
				root.Create(b.canvas, new Rectangle(0, 0, w, h), 0, null);
				SwingWindow view = new SwingWindow(page.viewPtr);
				view.Create(root, new Rectangle(0, 0, w, h), false);
				SwingScrollBar bar = new SwingScrollBar(page.barPtr);
				bar.Create(view, new Rectangle(w, 0, 0, h), false);
				bar.Show(false);
				SwingScrollBar hbar = new SwingScrollBar(page.hbarPtr);
				hbar.Create(view, new Rectangle(0, h, w, 0), false);
				hbar.makeHorizontal();
				hbar.Show(false);
				view.Show(true);
				root.Show(true);
				synchronized (EnginePainter.class)
				{
					page.root = root;
					page.view = view;
					page.bar = bar;
					page.hbar = hbar;
				}
				place(page, w, h);
			}
		});
	}

	/** The browser is gone: its windows leave the canvas. */
	public static void destroyWindows(int handle)
	{
		final Page page;
		synchronized (EnginePainter.class)
		{
			page = page(handle);
			if (page == null)
				return;
			pages.values().removeIf(p -> p == page);
		}
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				if (page.root == null)
					return;
				page.bar.Destroy();
				page.hbar.Destroy();
				page.view.Destroy();
				page.root.Destroy();
			}
		});
	}

	/** The engine's widget was resized: the root window follows, and it has the engine resize the view. */
	public static void resize(EngineBrowser b, final int w, final int h)
	{
		final Page page = page(b);
		if (page == null)
			return;
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				if (page.root != null)
					page.root.Resize(0, 0, w, h, false);
			}
		});
	}

	/** Lays the view and the vertical scroll bar out in the root's size (event thread). */
	static void place(Page page, int w, int h)
	{
		if (page.view == null)
			return;
		int barWidth = SwingScrollBar.getDefaultSize();
		Layout layout;
		synchronized (EnginePainter.class)
		{
			page.width = w;
			page.height = h;
			page.barShown = false;
			page.hbarShown = false;
			layout = currentLayout(page);
			page.barShown = page.showScrollBars && layout.height > h;
			if (page.barShown)
				layout = currentLayout(page);
			// a page wider than the view gets the horizontal bar, which may leave too little height
			page.hbarShown = page.showScrollBars && layout.width > viewWidth(page);
			if (page.hbarShown && !page.barShown && layout.height > viewHeight(page))
			{
				page.barShown = true;
				layout = currentLayout(page);
			}
			clampScroll(page, layout);
		}
		page.view.Resize(0, 0, w, h, false);
		page.bar.Resize(w - barWidth, 0, barWidth, viewHeight(page), false);
		// from 0, a new range clamps no position that the bars would then report back as moved
		page.bar.setScrollPosition(0);
		page.hbar.setScrollPosition(0);
		page.bar.setScrollMaxRange(Math.max(0, layout.height - viewHeight(page)));
		page.bar.setScrollViewSize(viewHeight(page));
		page.bar.setScrollLineIncrement(lineHeight());
		page.bar.setScrollPosition(page.scrollY);
		page.bar.Show(page.barShown);
		page.hbar.Resize(0, h - barWidth, viewWidth(page), barWidth, false);
		page.hbar.setScrollMaxRange(Math.max(0, layout.width - viewWidth(page)));
		page.hbar.setScrollViewSize(viewWidth(page));
		page.hbar.setScrollLineIncrement(lineHeight());
		page.hbar.setScrollPosition(page.scrollX);
		page.hbar.Show(page.hbarShown);
		page.view.Invalidate(new Rectangle(0, 0, w, h), false);
	}

	/** Lays out again, fits the scroll bar and repaints, on the event thread. */
	static void refresh(final Page page)
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				place(page, page.width, page.height);
			}
		});
	}

	/** A new page was loaded into the browser: it is shown from its top (out of print preview). */
	public static void pageLoaded(EngineBrowser b)
	{
		Page page = page(b);
		if (page == null)
			return;
		synchronized (EnginePainter.class)
		{
			page.scrollX = 0;
			page.scrollY = 0;
			page.sheets = null;
		}
		refresh(page);
	}

	static Page page(EngineBrowser b)
	{
		return b == null ? null : page(b.handle);
	}

	static synchronized Page page(int handle)
	{
		for (Page page : pages.values())
			if (page.browser.handle == handle)
				return page;
		return null;
	}

	/** The page a widget pointer belongs to, or null. */
	static synchronized Page pageOfWidget(int widget)
	{
		return pages.get(widget);
	}

	/** Repaints the page whenever its document changes (a DOM call, a new document). */
	static void listen(final Page page)
	{
		HTMLDocument doc = page.browser.document;
		if (page.listened == doc)
			return;
		page.listened = doc;
		try
		{
			((EventTarget) doc).addEventListener("DOMSubtreeModified", new EventListener()
			{
				public void handleEvent(org.w3c.dom.events.Event evt)
				{
					refresh(page);
				}
			}, true);
		}
		catch (RuntimeException ex)
		{
		}
	}

	// ---- layout ----

	static SwingFontMetrics font(boolean bold, boolean italic, String family, int size)
	{
		String key = bold + "/" + italic + "/" + family + "/" + size;
		SwingFontMetrics fm = fonts.get(key);
		if (fm == null)
		{
			fm = new SwingFontMetrics(nextFont++);
			fm.Init(bold, italic, family, size);
			if (family != null)
				for (String name : family.split(","))
					if (name.trim().length() > 0)
						fm.SwingFontEnumCallback(name.trim().replace("\"", "").replace("'", ""), false);
			fm.SwingFontEnumCallback("SansSerif", true);
			fm.SetupBaseFont();
			fonts.put(key, fm);
		}
		return fm;
	}

	static int lineHeight()
	{
		synchronized (EnginePainter.class)
		{
			return font(false, false, null, FONT_SIZE).GetHeight();
		}
	}

	static final String BLOCKS = " P DIV H1 H2 H3 H4 H5 H6 UL OL LI TABLE TR FORM BLOCKQUOTE PRE HR CENTER DL DT DD"
			+ " ADDRESS BODY CAPTION FIELDSET SECTION ARTICLE HEADER FOOTER NAV MAIN ";
	static final String SKIPPED = " HEAD SCRIPT STYLE TITLE ";
	static final int[] HEADINGS = { 28, 22, 18, 16, 14, 12 };

	static class Style
	{
		boolean bold, italic, link;
		int size = FONT_SIZE;
		String family;
		Color color = Color.black;

		Style copy()
		{
			Style s = new Style();
			s.bold = bold;
			s.italic = italic;
			s.link = link;
			s.size = size;
			s.family = family;
			s.color = color;
			return s;
		}
	}

	/** Places words and controls in lines across a width. */
	static class Flow
	{
		final Layout layout;
		final int maxX;
		int x = MARGIN, y = MARGIN;
		/** the browser's text zoom in percent; the browser, whose images the page draws */
		int zoom;
		EngineBrowser browser;
		boolean space;
		final List<Piece> line = new ArrayList<Piece>();
		final List<Element> open = new ArrayList<Element>();

		Flow(Layout layout, int width)
		{
			this.layout = layout;
			this.maxX = MARGIN + Math.max(width, 20);
		}

		void add(Piece p, int width, int ascent, int descent, int spaceWidth)
		{
			if (space && x > MARGIN)
				x += spaceWidth;
			space = false;
			if (x + width > maxX && x > MARGIN)
				newLine(0);
			p.box = new Rectangle(x, 0, width, ascent + descent);
			p.ascent = ascent;
			p.element = open.isEmpty() ? null : open.get(open.size() - 1);
			p.chain = open.toArray(new Element[open.size()]);
			x += width;
			line.add(p);
			layout.pieces.add(p);
		}

		void newLine(int minHeight)
		{
			int ascent = 0, descent = 0;
			for (Piece p : line)
			{
				ascent = Math.max(ascent, p.ascent);
				descent = Math.max(descent, p.box.height - p.ascent);
			}
			for (Piece p : line)
			{
				p.baseline = y + ascent;
				p.box.y = p.baseline - p.ascent;
				for (Element e : p.chain)
					union(e, p.box);
			}
			y += Math.max(ascent + descent, minHeight);
			line.clear();
			x = MARGIN;
			space = false;
		}

		void union(Node e, Rectangle box)
		{
			Rectangle r = layout.bounds.get(e);
			if (r == null)
				layout.bounds.put(e, new Rectangle(box));
			else
				r.add(box);
		}

		void text(Node node, Style style)
		{
			String s = node.getNodeValue();
			SwingFontMetrics fm = font(style.bold, style.italic, style.family, style.size * zoom / 100);
			int spaceWidth = (int) fm.GetSpaceWidth();
			int i = 0, n = s.length();
			while (i < n)
			{
				if (Character.isWhitespace(s.charAt(i)))
				{
					space = true;
					i++;
					continue;
				}
				int start = i;
				while (i < n && !Character.isWhitespace(s.charAt(i)))
					i++;
				Piece p = new Piece();
				p.text = s.substring(start, i);
				p.fm = fm;
				p.color = style.link ? layout.link : style.color;
				p.underline = style.link;
				p.node = node;
				p.start = start;
				add(p, fm.MeasureString(p.text), fm.GetMaxAscent(), fm.GetMaxDescent(), spaceWidth);
			}
		}

		void control(Element e, int widget, int width, int height, String label, boolean checked, Style style)
		{
			SwingFontMetrics fm = font(false, false, style.family, FONT_SIZE);
			Piece p = new Piece();
			p.widget = widget;
			p.text = label;
			p.fm = fm;
			p.color = Color.black;
			p.checked = checked;
			if (e.hasAttribute("disabled"))
				p.state = SwingNativeTheme.WIDGET_DISABLED;
			open.add(e);
			add(p, width, height - fm.GetMaxDescent(), fm.GetMaxDescent(), (int) fm.GetSpaceWidth());
			open.remove(open.size() - 1);
			space = true;
		}
	}

	/** Lays the current page out across a width (call with the class lock held). */
	static Layout layout(Page page, int width)
	{
		Layout layout = new Layout();
		Node body = EngineCommands.body(page.browser);
		if (body == null)
			return layout;
		Element bodyElement = (Element) body;
		Color bg = color(bodyElement.getAttribute("bgcolor"));
		if (bg != null)
			layout.background = bg;
		Color link = color(bodyElement.getAttribute("link"));
		if (link != null)
			layout.link = link;
		Style style = new Style();
		Color text = color(bodyElement.getAttribute("text"));
		if (text != null)
			style.color = text;
		Flow flow = new Flow(layout, width);
		flow.zoom = page.browser.textZoom;
		flow.browser = page.browser;
		walk(flow, body, style);
		flow.newLine(0);
		layout.height = flow.y + MARGIN;
		for (Piece p : layout.pieces)
			layout.width = Math.max(layout.width, p.box.x + p.box.width + MARGIN);
		return layout;
	}

	static void walk(Flow flow, Node node, Style style)
	{
		if (node.getNodeType() == Node.TEXT_NODE)
		{
			flow.text(node, style);
			return;
		}
		if (node.getNodeType() != Node.ELEMENT_NODE)
			return;
		Element e = (Element) node;
		String tag = " " + e.getTagName().toUpperCase() + " ";
		if (SKIPPED.contains(tag))
			return;
		if (tag.equals(" BR "))
		{
			flow.newLine(lineHeight());
			return;
		}
		if (tag.equals(" INPUT ") || tag.equals(" SELECT ") || tag.equals(" TEXTAREA ") || tag.equals(" BUTTON "))
		{
			control(flow, e, tag.trim(), style);
			return;
		}
		if (tag.equals(" IMG "))
		{
			image(flow, e);
			return;
		}
		boolean block = BLOCKS.contains(tag);
		if (block && (flow.x > MARGIN || !flow.line.isEmpty()))
			flow.newLine(0);
		if (tag.startsWith(" H") && tag.length() == 4 && Character.isDigit(tag.charAt(2)))
			flow.y += 6;
		Style s = style.copy();
		if (tag.equals(" B ") || tag.equals(" STRONG ") || tag.equals(" TH "))
			s.bold = true;
		else if (tag.equals(" I ") || tag.equals(" EM "))
			s.italic = true;
		else if (tag.equals(" A ") && e.hasAttribute("href"))
			s.link = true;
		else if (tag.equals(" FONT "))
		{
			Color c = color(e.getAttribute("color"));
			if (c != null)
				s.color = c;
			if (e.hasAttribute("face"))
				s.family = e.getAttribute("face");
		}
		else if (tag.startsWith(" H") && tag.length() == 4 && Character.isDigit(tag.charAt(2)))
		{
			int level = tag.charAt(2) - '1';
			if (level >= 0 && level < HEADINGS.length)
			{
				s.bold = true;
				s.size = HEADINGS[level];
			}
		}
		else if (tag.equals(" TD "))
			flow.space = true;
		flow.open.add(e);
		for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
			walk(flow, c, s);
		if (block && !flow.line.isEmpty())
			flow.newLine(0);
		flow.open.remove(flow.open.size() - 1);
		if (tag.equals(" P ") || (tag.startsWith(" H") && tag.length() == 4 && Character.isDigit(tag.charAt(2))))
			flow.y += 6;
	}

	static void control(Flow flow, Element e, String tag, Style style)
	{
		SwingFontMetrics fm = font(false, false, style.family, FONT_SIZE);
		int ch = fm.GetAveCharWidth(), lh = fm.GetHeight();
		String type = e.getAttribute("type").toLowerCase();
		if (tag.equals("INPUT"))
		{
			if (type.equals("hidden") || type.equals("image"))
				return;
			if (type.equals("checkbox") || type.equals("radio"))
			{
				flow.control(e, type.equals("checkbox") ? SwingNativeTheme.NS_THEME_CHECKBOX
						: SwingNativeTheme.NS_THEME_RADIO, 16, 16, null, e.hasAttribute("checked"), style);
				return;
			}
			if (type.equals("submit") || type.equals("reset") || type.equals("button"))
			{
				String label = e.hasAttribute("value") ? e.getAttribute("value")
						: type.equals("submit") ? "Submit" : type.equals("reset") ? "Reset" : "";
				flow.control(e, SwingNativeTheme.NS_THEME_BUTTON, fm.MeasureString(label) + 16, lh + 8, label, false,
						style);
				return;
			}
			int size = 20;
			try
			{
				size = Integer.parseInt(e.getAttribute("size").trim());
			}
			catch (NumberFormatException ex)
			{
			}
			String value = e.getAttribute("value");
			if (type.equals("password"))
				value = value.replaceAll(".", "*");
			flow.control(e, SwingNativeTheme.NS_THEME_TEXTFIELD, size * ch + 8, lh + 6, value, false, style);
		}
		else if (tag.equals("BUTTON"))
		{
			String label = e.getTextContent().trim();
			flow.control(e, SwingNativeTheme.NS_THEME_BUTTON, fm.MeasureString(label) + 16, lh + 8, label, false,
					style);
		}
		else if (tag.equals("TEXTAREA"))
		{
			int cols = 20;
			try
			{
				cols = Integer.parseInt(e.getAttribute("cols").trim());
			}
			catch (NumberFormatException ex)
			{
			}
			int rows = 2;
			try
			{
				rows = Integer.parseInt(e.getAttribute("rows").trim());
			}
			catch (NumberFormatException ex)
			{
			}
			flow.control(e, SwingNativeTheme.NS_THEME_TEXTFIELD, cols * ch + 8, rows * lh + 6,
					e.getTextContent(), false, style);
		}
		else
		{
			String selected = null;
			int width = 0;
			org.w3c.dom.NodeList options = e.getElementsByTagName("OPTION");
			for (int i = 0; i < options.getLength(); i++)
			{
				Element o = (Element) options.item(i);
				String text = o.getTextContent().trim();
				width = Math.max(width, fm.MeasureString(text));
				if (selected == null || o.hasAttribute("selected") && i > 0)
					selected = text;
			}
			flow.control(e, SwingNativeTheme.NS_THEME_DROPDOWN, width + 32, lh + 6, selected, false, style);
		}
	}

	/** An <img>: a box of its width and height (the image's own where it gives none), on the text's baseline. */
	static void image(Flow flow, Element e)
	{
		Piece p = new Piece();
		p.image = flow.browser.image(e.getAttribute("src"));
		// When the image is missing and no width or height attribute is given, the box here is
		// zero by zero and the alt text is never drawn. Mozilla's engine shows the alt text in
		// place of an image that cannot be shown.
		int width = size(e.getAttribute("width"), p.image == null ? 0 : p.image.getWidth(null));
		int height = size(e.getAttribute("height"), p.image == null ? 0 : p.image.getHeight(null));
		flow.open.add(e);
		flow.add(p, width, height, 0, (int) font(false, false, null, FONT_SIZE).GetSpaceWidth());
		flow.open.remove(flow.open.size() - 1);
	}

	/** A size attribute in pixels, or otherwise when it gives none. */
	static int size(String value, int otherwise)
	{
		try
		{
			return Integer.parseInt(value.trim());
		}
		catch (NumberFormatException ex)
		{
			return otherwise;
		}
	}

	static final String[] COLOR_NAMES = { "black", "000000", "white", "ffffff", "red", "ff0000", "green", "008000",
			"blue", "0000ff", "yellow", "ffff00", "gray", "808080", "silver", "c0c0c0", "maroon", "800000", "purple",
			"800080", "fuchsia", "ff00ff", "lime", "00ff00", "olive", "808000", "navy", "000080", "teal", "008080",
			"aqua", "00ffff", "orange", "ffa500" };

	/** An HTML colour attribute (#rrggbb or a basic name), or null. */
	static Color color(String value)
	{
		// Only six hex digits, with or without '#', and the names listed in COLOR_NAMES are read
		// here, so any other value gives null. Mozilla's engine parses HTML colour attributes more
		// loosely: it also takes #rgb, every CSS colour name and malformed values.
		String v = value.trim().toLowerCase();
		for (int i = 0; i < COLOR_NAMES.length; i += 2)
			if (v.equals(COLOR_NAMES[i]))
				v = COLOR_NAMES[i + 1];
		if (v.startsWith("#"))
			v = v.substring(1);
		if (v.length() != 6)
			return null;
		try
		{
			return new Color(Integer.parseInt(v, 16));
		}
		catch (NumberFormatException ex)
		{
			return null;
		}
	}

	// ---- painting ----

	static void fillColor(SwingWindow w, Color c, Graphics g)
	{
		StaticDrawingCalls.setColor(w, c.getRed(), c.getGreen(), c.getBlue(), 255, g);
	}

	/** Draws the page into a window over a clip (window coordinates), scrolled by dx/dy. */
	static void drawPage(Page page, SwingWindow w, Graphics g, int x, int y, int cw, int chh, int dx, int dy)
	{
		listen(page);
		Layout layout = currentLayout(page);
		StaticDrawingCalls.setClip(w, x, y, cw, chh, g);
		fillColor(w, layout.background, g);
		StaticDrawingCalls.fillRect(w, x, y, cw, chh, g);
		drawSheets(page, w, g, dx, dy);
		Rectangle clip = new Rectangle(x + dx, y + dy, cw, chh);
		Map<Node, int[]> selected = EngineCommands.selectedParts(page.browser);
		Element focused = page.viewFocused ? EngineCommands.focused(page.browser) : null;
		for (Piece p : layout.pieces)
		{
			if (!p.box.intersects(clip))
				continue;
			int px = p.box.x - dx, py = p.box.y - dy;
			if (p.widget != 0)
			{
				SwingNativeTheme.DrawWidgetBackground(p.widget, w, g, px, py, p.box.width, p.box.height, p.state,
						p.checked);
				if (p.widget == SwingNativeTheme.NS_THEME_DROPDOWN)
					SwingNativeTheme.DrawWidgetBackground(SwingNativeTheme.NS_THEME_DROPDOWN_BUTTON, w, g,
							px + p.box.width - 20, py + 2, 18, p.box.height - 4, p.state, false);
				if (p.element == focused && p.widget == SwingNativeTheme.NS_THEME_TEXTFIELD)
					SwingNativeTheme.DrawWidgetBackground(SwingNativeTheme.NS_THEME_TEXTFIELD_CARET, w, g, px + 4
							+ p.fm.MeasureString(p.text.substring(0, Math.min(page.browser.caret, p.text.length()))),
							py + 3, 1, p.box.height - 6, p.state, false);
				if (p.text == null || p.text.length() == 0)
					continue;
				StaticDrawingCalls.setFont(w, p.fm, g);
				fillColor(w, p.color, g);
				int tx = p.widget == SwingNativeTheme.NS_THEME_BUTTON ? px + 8 : px + 4;
				StaticDrawingCalls.drawString(w, p.text, tx, py + 3 + p.fm.GetMaxAscent(), g, null);
				continue;
			}
			if (p.text == null)
			{
				drawImage(w, p, px, py, g);
				continue;
			}
			StaticDrawingCalls.setFont(w, p.fm, g);
			fillColor(w, p.color, g);
			StaticDrawingCalls.drawString(w, p.text, px, p.baseline - dy, g, null);
			if (p.underline)
				StaticDrawingCalls.drawLine(w, px, p.baseline - dy + 1, px + p.box.width, p.baseline - dy + 1, g);
			if (selected.containsKey(p.node))
				drawSelected(w, g, p, selected.get(p.node), px, dy);
		}
	}

	/** Draws an image piece's image scaled into its box at px/py. */
	static void drawImage(SwingWindow w, Piece p, int px, int py, Graphics g)
	{
		if (p.image != null)
			StaticDrawingCalls.drawImage(w, p.image, 0, 0, p.image.getWidth(null), p.image.getHeight(null), px, py,
					p.box.width, p.box.height, g);
	}

	/** Highlights the selected characters ({from, to} of the word's text node) of a word drawn at px. */
	static void drawSelected(SwingWindow w, Graphics g, Piece p, int[] part, int px, int dy)
	{
		int from = Math.max(0, part[0] - p.start), to = Math.min(p.text.length(), part[1] - p.start);
		if (from >= to)
			return;
		int x1 = px + p.fm.MeasureString(p.text.substring(0, from));
		// in the look and feel's selection colours, as Swing's text fields show a selection
		Color back = UIManager.getColor("TextField.selectionBackground");
		Color front = UIManager.getColor("TextField.selectionForeground");
		fillColor(w, back != null ? back : SystemColor.textHighlight, g);
		StaticDrawingCalls.fillRect(w, x1, p.box.y - dy, p.fm.MeasureString(p.text.substring(from, to)), p.box.height, g);
		fillColor(w, front != null ? front : SystemColor.textHighlightText, g);
		StaticDrawingCalls.drawString(w, p.text.substring(from, to), x1, p.baseline - dy, g, null);
	}

	static final int GAP = 10;

	/** In print preview: the sheets one under another on the background, scaled to the view's width. */
	static void drawSheets(Page page, SwingWindow w, Graphics g, int dx, int dy)
	{
		if (page.sheets == null)
			return;
		int top = GAP;
		for (BufferedImage sheet : page.sheets)
		{
			int sw = (int) (sheet.getWidth() * sheetScale(page)), sh = (int) (sheet.getHeight() * sheetScale(page));
			StaticDrawingCalls.drawImage(w, sheet, 0, 0, sheet.getWidth(), sheet.getHeight(), GAP - dx, top - dy, sw, sh, g);
			top += sh + GAP;
		}
	}

	static double sheetScale(Page page)
	{
		return Math.min(1, (viewWidth(page) - 2.0 * GAP) / page.sheets.get(0).getWidth());
	}

	/** Print preview: the page shows as sheets from now until the next load. */
	static void showSheets(Page page, List<BufferedImage> sheets)
	{
		synchronized (EnginePainter.class)
		{
			page.sheets = sheets;
			page.scrollX = 0;
			page.scrollY = 0;
		}
		refresh(page);
	}

	/** StartPaint: the widget's window asks for its content over a clip. */
	static void paint(int widget, int x, int y, int w, int h, SwingWindow window, Graphics g)
	{
		synchronized (EnginePainter.class)
		{
			Page page = pages.get(widget);
			if (page == null)
				return;
			if (widget == page.viewPtr)
				drawPage(page, window, g, x, y, w, h, page.scrollX, page.scrollY);
			else if (widget == page.rootPtr)
			{
				fillColor(window, Color.white, g);
				StaticDrawingCalls.fillRect(window, x, y, w, h, g);
			}
		}
	}

	/** StartPaint.callPaintDirectly: the same, for the window the widget pointer names. */
	static void paintDirectly(int widget, int x, int y, int w, int h, Graphics g)
	{
		SwingWindow window;
		synchronized (EnginePainter.class)
		{
			Page page = pages.get(widget);
			if (page == null)
				return;
			window = widget == page.viewPtr ? page.view : widget == page.rootPtr ? page.root : null;
		}
		if (window != null)
			paint(widget, x, y, w, h, window, g);
	}

	/** The page as an image: the canvas's windows as they show, or the whole page from its top. */
	static BufferedImage snapshot(final int handle, final boolean fullPage)
	{
		if (!SwingUtilities.isEventDispatchThread())
		{
			final BufferedImage[] image = new BufferedImage[1];
			try
			{
				SwingUtilities.invokeAndWait(new Runnable()
				{
					public void run()
					{
						image[0] = snapshot(handle, fullPage);
					}
				});
			}
			catch (Exception ex)
			{
			}
			return image[0];
		}
		EngineBrowser b = NativeMozillaLibrary.browser(handle);
		Page page = page(b);
		if (page == null || page.view == null)
			return null;
		int w = Math.max(1, b.canvas.getWidth()), h = Math.max(1, b.canvas.getHeight());
		if (fullPage)
		{
			int viewWidth, height;
			synchronized (EnginePainter.class)
			{
				viewWidth = Math.max(Math.max(1, page.view.getWidth()), currentLayout(page).width);
				height = Math.max(h, currentLayout(page).height);
			}
			BufferedImage image = new BufferedImage(viewWidth, height, BufferedImage.TYPE_INT_RGB);
			Graphics g = image.createGraphics();
			synchronized (EnginePainter.class)
			{
				drawPage(page, page.view, g, 0, 0, viewWidth, height, 0, 0);
			}
			g.dispose();
			return image;
		}
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics g = image.createGraphics();
		g.setClip(0, 0, w, h);
		b.canvas.paintToBuffered(g);
		g.dispose();
		return image;
	}

	// ---- scrolling ----

	static void clampScroll(Page page, Layout layout)
	{
		page.scrollY = Math.max(0, Math.min(page.scrollY, layout.height - viewHeight(page)));
		page.scrollX = Math.max(0, Math.min(page.scrollX, layout.width - viewWidth(page)));
	}

	/** The width and height of the view that the scroll bars leave. */
	static int viewWidth(Page page)
	{
		return page.width - (page.barShown ? SwingScrollBar.getDefaultSize() : 0);
	}

	static int viewHeight(Page page)
	{
		return page.height - (page.hbarShown ? SwingScrollBar.getDefaultSize() : 0);
	}

	/** Scrolls the view to a position; the scroll bar follows unless it asked for it. */
	static void scroll(final Page page, int x, int y, final boolean moveBar)
	{
		int[] before = scrollPosition(page.browser.handle);
		synchronized (EnginePainter.class)
		{
			page.scrollX = x;
			page.scrollY = y;
			clampScroll(page, currentLayout(page));
		}
		EngineDomDoc.scrolled(page.browser, before);
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				if (page.view == null)
					return;
				if (moveBar)
				{
					page.bar.setScrollPosition(page.scrollY);
					page.hbar.setScrollPosition(page.scrollX);
				}
				page.view.Invalidate(new Rectangle(0, 0, page.view.getWidth(), page.view.getHeight()), false);
			}
		});
	}

	static void scrollBy(Page page, int lines)
	{
		scroll(page, page.scrollX, page.scrollY + lines, true);
	}

	/** {totalHeight, viewHeight, y, totalWidth, viewWidth, x} */
	static synchronized int[] scrollInfo(int handle)
	{
		Page page = page(handle);
		if (page == null)
			return new int[6];
		Layout layout = currentLayout(page);
		return new int[] { Math.max(layout.height, viewHeight(page)), viewHeight(page), page.scrollY,
				Math.max(layout.width, viewWidth(page)), viewWidth(page), page.scrollX };
	}

	/** Scrolls the view the least that shows the word drawn for a character of a text node. */
	static void reveal(EngineBrowser b, Node node, int offset)
	{
		Page page = page(b);
		if (page == null)
			return;
		int x, y;
		synchronized (EnginePainter.class)
		{
			Rectangle box = null;
			for (Piece p : currentLayout(page).pieces)
				if (box == null && p.node == node && offset < p.start + p.text.length())
					box = p.box;
			if (box == null)
			{
				refresh(page);
				return;
			}
			x = Math.min(box.x, Math.max(page.scrollX, box.x + box.width - viewWidth(page)));
			y = Math.min(box.y, Math.max(page.scrollY, box.y + box.height - viewHeight(page)));
		}
		scroll(page, x, y, true);
	}

	// ---- where things were drawn ----

	/** The innermost element drawn at a point of the canvas, the body where no element was drawn, or null. */
	public static synchronized Element elementAt(int handle, int x, int y)
	{
		Page page = page(handle);
		if (page == null)
			return null;
		Layout layout = currentLayout(page);
		int px = x + page.scrollX, py = y + page.scrollY;
		for (Piece p : layout.pieces)
			if (p.box.contains(px, py) && p.element != null)
				return p.element;
		Element found = null;
		Rectangle smallest = null;
		for (Map.Entry<Node, Rectangle> entry : layout.bounds.entrySet())
		{
			Rectangle r = entry.getValue();
			if (r.contains(px, py) && (smallest == null || r.width * r.height < smallest.width * smallest.height))
			{
				smallest = r;
				found = (Element) entry.getKey();
			}
		}
		if (found != null)
			return found;
		return page.browser.document.getBody();
	}

	/** Where a node of the page was drawn, in page coordinates (unscrolled), or null when it wasn't. */
	public static synchronized Rectangle boundsOf(int handle, Node node)
	{
		Page page = page(handle);
		if (page == null)
			return null;
		Rectangle r = currentLayout(page).bounds.get(node);
		if (r == null && node != null && node.getNodeType() == Node.TEXT_NODE)
			r = currentLayout(page).bounds.get(node.getParentNode());
		return r == null ? null : new Rectangle(r);
	}

	/** Where a node of the W3C DOM API was drawn, in the canvas's coordinates, or null. */
	static Rectangle nodeBounds(int handle, com.melralix.swing.dom.w3c.Node node)
	{
		Object backing = node instanceof MozillaDOMWRSupports
				? DOMBridgeLibrary.object(((MozillaDOMWRSupports) node).Pointer) : null;
		Rectangle r = backing instanceof Node ? boundsOf(handle, (Node) backing) : null;
		if (r == null)
			return null;
		int[] scroll = scrollPosition(handle);
		r.translate(-scroll[0], -scroll[1]);
		return r;
	}

	/** The page's scroll position {x, y}. */
	public static synchronized int[] scrollPosition(int handle)
	{
		Page page = page(handle);
		return page == null ? new int[2] : new int[] { page.scrollX, page.scrollY };
	}

	/** Scrolls the page as a script or a DOM call asks. */
	public static void scrollPage(int handle, int x, int y)
	{
		Page page = page(handle);
		if (page != null)
			scroll(page, x, y, true);
	}

	static Layout currentLayout(Page page)
	{
		if (page.sheets != null)
		{
			Layout layout = new Layout();
			layout.background = Color.gray;
			layout.width = viewWidth(page);
			layout.height = GAP;
			for (BufferedImage sheet : page.sheets)
				layout.height += (int) (sheet.getHeight() * sheetScale(page)) + GAP;
			return layout;
		}
		return layout(page, viewWidth(page) - 2 * MARGIN);
	}

	static SwingWindow viewOf(int handle)
	{
		Page page = page(handle);
		return page == null ? null : page.view;
	}

	// ---- input ----

	static void mouse(int widget, int type, int x, int y, int modifiers, int button, int clickCount)
	{
		final Page page = pageOfWidget(widget);
		if (page == null || widget != page.viewPtr)
			return;
		final MozillaBrowserCanvas canvas = page.browser.canvas;
		final com.melralix.swing.event.MouseEvent event = new com.melralix.swing.event.MouseEvent(canvas, x, y,
				button, modifiers);
		Element target = elementAt(page.browser.handle, x, y);
		switch (type)
		{
		case SwingWindow.MOUSE_PRESSED_EVENT:
			page.pressed = target;
			page.view.SetFocus(true);
			// a press focuses the control under it (a text field's caret where it was pressed), elsewhere none
			Element control = target == null ? null : focusable(target) ? target : link(target);
			EngineCommands.focus(page.browser, control,
					control != null && EngineCommands.textField(control) ? caretAt(page, control, x) : 0);
			domEvent(page, target, "mousedown", x, y, button);
			if (button == java.awt.event.MouseEvent.BUTTON3)
				EnginePrompts.contextMenu(page.browser, target, x, y);
			page.browser.post(new Runnable()
			{
				public void run()
				{
					canvas.domMouseDownPropogator(event);
				}
			});
			break;
		case SwingWindow.MOUSE_RELEASED_EVENT:
			domEvent(page, target, "mouseup", x, y, button);
			page.browser.post(new Runnable()
			{
				public void run()
				{
					canvas.domMouseUpPropogator(event);
				}
			});
			// a press and a release on the same element make a click
			if (target != null && target == page.pressed)
				click(page, target, event, x, y, button, clickCount);
			page.pressed = null;
			break;
		case SwingWindow.MOUSE_MOVED_EVENT:
		case SwingWindow.MOUSE_DRAGGED_EVENT:
			// the hand over a link, the standard cursor elsewhere
			page.view.SetMozillaCursor(link(target) != null ? 3 : 0);
			hover(page, link(target));
			domEvent(page, target, "mousemove", x, y, button);
			page.browser.post(new Runnable()
			{
				public void run()
				{
					canvas.domMouseMovePropogator(event);
				}
			});
			break;
		case SwingWindow.MOUSE_EXITED_EVENT:
			hover(page, null);
			break;
		default:
		}
	}

	/** The pointer is over link (null: over no link): a change is posted as a link change (the link's URL, or ""). */
	static void hover(Page page, Element link)
	{
		if (link == page.hovered)
			return;
		page.hovered = link;
		EngineBrowser b = page.browser;
		String url = link == null ? "" : b.resolve(link.getAttribute("href"));
		b.post(() -> b.canvas.dispatchLinkChange(b.browserEvent(url)));
	}

	static void click(Page page, Element target, final com.melralix.swing.event.MouseEvent event, int x, int y,
			int button, int clickCount)
	{
		final MozillaBrowserCanvas canvas = page.browser.canvas;
		domEvent(page, target, "click", x, y, button);
		page.browser.post(new Runnable()
		{
			public void run()
			{
				canvas.domClickPropogator(event);
			}
		});
		if (clickCount == 2)
		{
			domEvent(page, target, "dblclick", x, y, button);
			page.browser.post(new Runnable()
			{
				public void run()
				{
					canvas.domDblClickPropogator(event);
				}
			});
		}
		if (button > 1 || target.hasAttribute("disabled"))
			return;
		// the left button follows the link the target is in, or toggles it
		EngineDomDoc.click(page.browser, link(target) != null ? link(target) : target);
	}

	/** The link an element is in, or null. */
	static Element link(Element target)
	{
		Element link = null;
		for (Node n = target; n instanceof Element; n = n.getParentNode())
			if (((Element) n).getTagName().equals("A") && ((Element) n).hasAttribute("href"))
				link = (Element) n;
		return link;
	}

	/** Whether an element takes the focus: a form control or a link, not disabled. */
	static boolean focusable(Element e)
	{
		String tag = " " + e.getTagName() + " ";
		return (" SELECT TEXTAREA BUTTON ".contains(tag) || tag.equals(" INPUT ")
				&& !e.getAttribute("type").equalsIgnoreCase("hidden") || tag.equals(" A ") && e.hasAttribute("href"))
				&& !e.hasAttribute("disabled");
	}

	/** The place in a text field's text nearest to a point x of the view. */
	static synchronized int caretAt(Page page, Element field, int x)
	{
		for (Piece p : currentLayout(page).pieces)
			if (p.element == field && p.widget != 0)
			{
				int left = p.box.x - page.scrollX + 4, at = 0;
				while (at < p.text.length() && left + (p.fm.MeasureString(p.text.substring(0, at))
						+ p.fm.MeasureString(p.text.substring(0, at + 1))) / 2 < x)
					at++;
				return at;
			}
		return 0;
	}

	/**
	 * Tab moves the focus through the page's controls in document order (Shift+Tab backwards); past the last
	 * (first) the page keeps none and the next (previous) Swing component gets the focus.
	 */
	static void tab(Page page, final boolean backwards)
	{
		final EngineBrowser b = page.browser;
		List<Element> controls = new ArrayList<Element>();
		// Focus order here is plain document order, because the tabindex attribute is never read.
		// Mozilla's engine orders controls by tabindex and skips those with a negative tabindex.
		for (Node n : EngineDomDoc.list(b.document.getElementsByTagName("*")))
			if (focusable((Element) n))
				controls.add((Element) n);
		int next = controls.indexOf(EngineCommands.focused(b));
		if (next < 0)
			next = backwards ? controls.size() : -1;
		next += backwards ? -1 : 1;
		if (next >= 0 && next < controls.size())
		{
			EngineCommands.focus(b, controls.get(next), Integer.MAX_VALUE);
			return;
		}
		EngineCommands.focus(b, null, 0);
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				if (backwards)
					b.canvas.focusPreviousSwingComponent();
				else
					b.canvas.focusNextSwingComponent();
			}
		});
	}

	/** The view gained or lost the keyboard focus: the focused text field's caret shows only while it has it. */
	static void focusEvent(int widget, boolean gained)
	{
		Page page = pageOfWidget(widget);
		if (page == null || widget != page.viewPtr)
			return;
		page.viewFocused = gained;
		refresh(page);
	}

	/** Hands an event to the DOM listeners of the element (the page's own event machinery). */
	static void domEvent(Page page, Element target, String type, int x, int y, int button)
	{
		if (target == null)
			return;
		try
		{
			MouseEvent event = (MouseEvent) ((DocumentEvent) page.browser.document).createEvent("MouseEvents");
			// Both the screen and the client coordinates get the view's point here, detail is
			// always 1 and the view is null. Mozilla's engine gives screen coordinates, the click
			// count as detail and the window as the view.
			event.initMouseEvent(type, true, true, null, 1, x, y, x, y, false, false, false, false,
					(short) Math.max(0, button - 1), null);
			((EventTarget) target).dispatchEvent(event);
		}
		catch (RuntimeException ex)
		{
		}
	}

	/** A click the program asked for at a point of the view. */
	static void clickAt(int widget, int x, int y)
	{
		mouse(widget, SwingWindow.MOUSE_PRESSED_EVENT, x, y, 0, 1, 1);
		mouse(widget, SwingWindow.MOUSE_RELEASED_EVENT, x, y, 0, 1, 1);
	}

	static void key(int widget, int type, int keyCode, char keyChar, int modifiers)
	{
		final Page page = pageOfWidget(widget);
		if (page == null || widget != page.viewPtr)
			return;
		final MozillaBrowserCanvas canvas = page.browser.canvas;
		final com.melralix.swing.event.KeyEvent event = new com.melralix.swing.event.KeyEvent(canvas, keyCode,
				keyChar, modifiers);
		if (type == SwingWindow.KEY_PRESSED_EVENT)
		{
			page.browser.post(new Runnable()
			{
				public void run()
				{
					canvas.domKeyDownPropogator(event);
				}
			});
			if (keyCode == KeyEvent.VK_TAB)
				tab(page, (modifiers & java.awt.event.InputEvent.SHIFT_DOWN_MASK) != 0);
			else if (keyCode == KeyEvent.VK_BACK_SPACE || keyCode == KeyEvent.VK_DELETE)
				EngineCommands.edit(page.browser, keyCode == KeyEvent.VK_DELETE
						? IBrowserCanvas.KEY_CODE_DELETE : IBrowserCanvas.KEY_CODE_BACKSPACE, 0);
		}
		else if (type == SwingWindow.KEY_RELEASED_EVENT)
			page.browser.post(new Runnable()
			{
				public void run()
				{
					canvas.domKeyUpPropogator(event);
				}
			});
		else
		{
			page.browser.post(new Runnable()
			{
				public void run()
				{
					canvas.domKeyPressPropogator(event);
				}
			});
			// a typed character goes into the focused text field (or the page in editing mode)
			if (keyCode == KeyEvent.VK_UNDEFINED)
				EngineCommands.edit(page.browser, 0, keyChar);
			// the caret keys move in the focused text field, the navigation keys scroll the view
			int line = lineHeight();
			Element field = EngineCommands.focused(page.browser);
			if (field != null && EngineCommands.textField(field) && (keyCode == KeyEvent.VK_LEFT
					|| keyCode == KeyEvent.VK_RIGHT || keyCode == KeyEvent.VK_HOME || keyCode == KeyEvent.VK_END))
			{
				int caret = Math.min(page.browser.caret, EngineCommands.value(field).length());
				EngineCommands.focus(page.browser, field, keyCode == KeyEvent.VK_HOME ? 0 : keyCode == KeyEvent.VK_END
						? Integer.MAX_VALUE : Math.max(0, caret + (keyCode == KeyEvent.VK_LEFT ? -1 : 1)));
			}
			else if (keyCode == KeyEvent.VK_DOWN)
				scrollBy(page, line);
			else if (keyCode == KeyEvent.VK_UP)
				scrollBy(page, -line);
			else if (keyCode == KeyEvent.VK_PAGE_DOWN)
				scrollBy(page, page.height - line);
			else if (keyCode == KeyEvent.VK_PAGE_UP)
				scrollBy(page, line - page.height);
			else if (keyCode == KeyEvent.VK_HOME)
				scroll(page, 0, 0, true);
			else if (keyCode == KeyEvent.VK_END)
				scroll(page, 0, Integer.MAX_VALUE, true);
		}
	}

	/** The wheel turned over a widget: the page scrolls by the lines it asks for, sideways for orientation 1 (Shift). */
	static void wheel(int widget, int orientation, int pixelCount)
	{
		Page page = pageOfWidget(widget);
		if (page != null && orientation == 0)
			scrollBy(page, pixelCount * lineHeight());
		else if (page != null)
			scroll(page, page.scrollX + pixelCount * lineHeight(), page.scrollY, true);
	}

	/** The user moved the scroll bar. */
	static void barMoved(int widget, int position)
	{
		Page page = pageOfWidget(widget);
		if (page != null && widget == page.hbarPtr)
			scroll(page, position, page.scrollY, false);
		else if (page != null)
			scroll(page, page.scrollX, position, false);
	}

	/** The root window was resized: the view and the scroll bar follow. */
	static void viewResized(int widget, final int w, final int h)
	{
		final Page page = pageOfWidget(widget);
		if (page == null)
			return;
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				place(page, w, h);
			}
		});
	}

	static void showScrollBars(int handle, boolean show)
	{
		Page page = page(handle);
		if (page == null)
			return;
		page.showScrollBars = show;
		refresh(page);
	}
}
