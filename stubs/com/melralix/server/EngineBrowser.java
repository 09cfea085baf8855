/*
 * STAND-IN for the native browser engine (not part of the library): the state the engine keeps for one
 * browser. See NativeMozillaLibrary.
 */
package com.melralix.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import com.melralix.swing.event.BrowserEvent;
import com.melralix.swing.event.NetworkEvent;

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
	/** the referrer the current page was loaded with, its Last-Modified header and its charset ("" for none) */
	public String referrer = "", modified = "", encoding = "";
	/** the current page, parsed once; both DOM APIs and the painter work on it */
	public HTMLDocument document = parse("");
	/** visited URLs (HTML loaded from a string is kept as its base URL) and the current index */
	public final List<String> history = new ArrayList<String>();
	/** per history entry: the HTML of a page loaded from a string, null for a page read from its URL */
	public final List<String> historySources = new ArrayList<String>();
	public final List<String> historyTitles = new ArrayList<String>();
	public int historyIndex = -1;
	public boolean javascriptEnabled = true;
	/** the page's selection (a range of document), or null when nothing is selected */
	public org.w3c.dom.ranges.Range selection;
	/** the page's focused control (null for none) and the caret's place in its text (EngineCommands.focus) */
	public org.w3c.dom.Element focused;
	public int caret;
	/** the document in editing (design) mode, if it is the current one; the text zoom in percent (EngineCommands) */
	public Object editedDocument;
	public int textZoom = 100;
	/** the page's script scope and the document it was made for (EngineScript) */
	public Object scriptScope;
	public Object scriptDocument;
	/** size of the canvas, whether popups get the canvas's window as parent */
	public int width;
	public int height;
	public boolean popupParent;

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
			// without namespaces every element is made by the HTML DOM (else a HEAD NekoHTML adds is no HTMLHeadElement)
			parser.setFeature("http://xml.org/sax/features/namespaces", false);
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

	// ---- loading (issue 3) ----

	/**
	 * Starts a navigation: asks the canvas's browser listeners whether to block url (on the engine thread, so
	 * that the answer is there before anything is read) and, if not blocked, posts before-navigate.
	 * 
	 * @return false when a listener blocked the load
	 */
	public boolean navigate(String url, String postData, String headers)
	{
		BrowserEvent e = new BrowserEvent(canvas);
		e.setURL(url);
		if (canvas.dispatchBlockLoad(e))
			return false;
		referrer = modified = encoding = "";
		post(new BrowserEventTask(canvas, url, postData, null, headers));
		return true;
	}

	/** Loads url (file:, http:, …) through java.net.URL, POSTing postData when it isn't empty, and shows it. */
	public void load(String url, byte[] postData, String referrer, String headers)
	{
		if (navigate(url, postData == null ? null : new String(postData), headers))
			fetchAndShow(url, postData, referrer, headers, -1);
	}

	/** Goes to the history entry index (back, forward, reload); a page read from its URL is read again. */
	public void goTo(int index)
	{
		String to = history.get(index);
		if (!navigate(to, null, null))
			return;
		if (historySources.get(index) == null)
			fetchAndShow(to, null, null, null, index);
		else
			show(to, historySources.get(index), historySources.get(index), index);
	}

	void fetchAndShow(String url, byte[] postData, String referrer, String headers, int index)
	{
		if (EngineCommands.open(this, url, index))
			return;
		try
		{
			String page = fetch(url, postData, referrer, headers);
			if (page != null)
				show(url, page, null, index);
		}
		catch (IOException ex)
		{
			NetworkEvent e = networkEvent(url);
			e.setStatusText(ex.toString());
			post(() -> canvas.dispatchNetworkError(e));
		}
	}

	/**
	 * Reads url. Over HTTP it sends the referrer, the extra headers ("Name: value" lines) and the POST data,
	 * posts the response to the canvas and reads an error page as a page. Null when the response was no page
	 * and went to a file (EnginePrompts.saveToDisk).
	 */
	public String fetch(String url, byte[] postData, String referrer, String headers) throws IOException
	{
		if (url.equals("about:blank"))
			return "";
		URLConnection con = new URL(url).openConnection();
		if (con instanceof javax.net.ssl.HttpsURLConnection)
			EnginePrompts.checkServer(this, (javax.net.ssl.HttpsURLConnection) con);
		if (referrer != null && referrer.length() > 0)
			con.setRequestProperty("Referer", referrer);
		if (headers != null)
			for (String line : headers.split("\r?\n"))
				if (line.indexOf(':') > 0)
					con.setRequestProperty(line.substring(0, line.indexOf(':')).trim(), line.substring(line.indexOf(':') + 1).trim());
		if (postData != null && postData.length > 0 && con instanceof HttpURLConnection)
		{
			con.setDoOutput(true);
			try (OutputStream out = con.getOutputStream())
			{
				out.write(postData);
			}
		}
		InputStream in;
		if (con instanceof HttpURLConnection)
		{
			HttpURLConnection http = (HttpURLConnection) con;
			int status = http.getResponseCode();
			StringBuilder responseHeaders = new StringBuilder();
			for (int i = 1; http.getHeaderFieldKey(i) != null; i++)
				responseHeaders.append(http.getHeaderFieldKey(i)).append(": ").append(http.getHeaderField(i)).append("\r\n");
			post(new NetworkResponseTask(canvas, status, http.getResponseMessage(), responseHeaders.toString(), 0, headers, url));
			String auth = status == 401 ? EnginePrompts.login(this, http) : null;
			if (auth != null)
				return fetch(url, postData, referrer, (headers == null ? "" : headers + "\r\n") + "Authorization: " + auth);
			in = status >= 400 ? http.getErrorStream() : http.getInputStream();
		}
		else
			in = con.getInputStream();
		if (in == null)
			return "";
		String type = String.valueOf(con.getContentType()).toLowerCase();
		if (!EnginePrompts.canShow(con.getContentType() == null ? null : type))
		{
			EnginePrompts.saveToDisk(this, con, in);
			return null;
		}
		this.referrer = referrer == null ? "" : referrer;
		modified = con.getHeaderField("Last-Modified") == null ? "" : con.getHeaderField("Last-Modified");
		encoding = charset(type);
		try (InputStream input = in)
		{
			return new String(input.readAllBytes(), encoding);
		}
	}

	/** The charset a (lower-case) content type names, UTF-8 when it names none. */
	static String charset(String type)
	{
		return type.contains("charset=") ? type.substring(type.indexOf("charset=") + 8).replace("\"", "").trim() : "UTF-8";
	}

	/**
	 * Shows HTML given as a string: source becomes the page at url (parsed once), a new history entry, and the
	 * load events are posted (URL change, progress, document load, title change, document stop).
	 */
	public void show(String url, String source)
	{
		show(url, source, source, -1);
	}

	/** kept = what the history keeps of the page (see historySources); index = the history entry shown, -1 for a new one */
	void show(String url, String source, String kept, int index)
	{
		synchronized (this)
		{
			this.url = url;
			this.source = source;
			document = parse(source);
			if (index < 0)
			{
				while (history.size() > historyIndex + 1)
				{
					history.remove(history.size() - 1);
					historySources.remove(historySources.size() - 1);
					historyTitles.remove(historyTitles.size() - 1);
				}
				history.add(url);
				historySources.add(kept);
				historyTitles.add(document.getTitle());
				historyIndex = history.size() - 1;
			}
			else
			{
				historyIndex = index;
				historyTitles.set(index, document.getTitle());
			}
		}
		EnginePainter.pageLoaded(this);
		com.melralix.server.applet.EngineApplets.pageLoaded(this);
		post(() -> canvas.dispatchUrlChange(browserEvent(url)));
		post(() -> canvas.dispatchProgressChange(networkEvent(url)));
		post(() -> canvas.dispatchDocumentLoad(networkEvent(url)));
		post(() -> canvas.dispatchTitleChange(browserEvent(url)));
		post(() -> canvas.dispatchDocumentStop(networkEvent(url)));
	}

	BrowserEvent browserEvent(String url)
	{
		BrowserEvent e = new BrowserEvent(canvas);
		e.setURL(url);
		return e;
	}

	NetworkEvent networkEvent(String url)
	{
		NetworkEvent e = new NetworkEvent(canvas);
		e.setURL(url);
		return e;
	}
}
