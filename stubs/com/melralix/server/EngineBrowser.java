/*
 * STAND-IN for the native browser engine (not part of the library): the state the engine keeps for one
 * browser. See NativeMozillaLibrary.
 */
package com.melralix.server;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.html.dom.HTMLDocumentImpl;
import org.cyberneko.html.parsers.DOMParser;
import org.w3c.dom.html.HTMLDocument;
import org.xml.sax.InputSource;

/** One browser of the engine stand-in: its canvas, page and history. */
public class EngineBrowser
{
	public final int handle;
	public final MozillaBrowserCanvas canvas;
	/** URL of the current page */
	public String url = "about:blank";
	/** source of the current page */
	public String source = "";
	/** the current page, parsed once; both DOM APIs and the painter work on it */
	public HTMLDocument document = parse("");
	/** visited URLs (HTML loaded from a string is kept as its base URL) and the current index */
	public final List<String> history = new ArrayList<String>();
	public final List<String> historySources = new ArrayList<String>();
	public int historyIndex = -1;
	public boolean javascriptEnabled = true;

	EngineBrowser(int handle, MozillaBrowserCanvas canvas)
	{
		this.handle = handle;
		this.canvas = canvas;
	}

	/** Parses HTML into Xerces' HTML DOM through NekoHTML. */
	public static HTMLDocument parse(String html)
	{
		try
		{
			DOMParser parser = new DOMParser();
			parser.setProperty("http://cyberneko.org/html/properties/names/elems", "upper");
			parser.parse(new InputSource(new StringReader(html)));
			return (HTMLDocument) parser.getDocument();
		}
		catch (Exception ex)
		{
			return new HTMLDocumentImpl();
		}
	}

	/** Posts an engine event on the canvas's callback queue. */
	public void post(Runnable callback)
	{
		canvas.getCallbackQueue().postCallback(callback);
	}
}
