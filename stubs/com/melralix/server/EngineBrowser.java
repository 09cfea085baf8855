/*
 * STAND-IN for the native browser engine (not part of the library): the state the engine keeps for one
 * browser. See NativeMozillaLibrary.
 */
package com.melralix.server;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import com.melralix.swing.event.BrowserEvent;
import com.melralix.swing.event.NetworkEvent;

import org.apache.html.dom.HTMLDocumentImpl;
import org.cyberneko.html.parsers.DOMParser;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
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
	/** whether the page's images are loaded and drawn; the page's images by their src, those the canvas published by key */
	public volatile boolean loadImages = true;
	public volatile Map<String, Image> images = new HashMap<String, Image>();
	public final Map<String, Image> published = Collections.synchronizedMap(new HashMap<String, Image>());
	/** the user and password sent to a proxy (a Proxy-Authorization value), or null */
	public String proxyAuthorization;
	/** the load in progress (a thread of LOADS named after its URL), null when none is */
	Thread loader;
	static final ThreadGroup LOADS = new ThreadGroup("Engine loads");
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

	// ---- loading ----

	/**
	 * Starts a navigation: asks the canvas's browser listeners whether to block url (on the engine thread, so
	 * that the answer is there before anything is read) and posts navigation-cancelled if blocked, else
	 * before-navigate.
	 * 
	 * @return false when a listener blocked the load
	 */
	public boolean navigate(String url, String postData, String headers)
	{
		BrowserEvent e = new BrowserEvent(canvas);
		e.setURL(url);
		if (canvas.dispatchBlockLoad(e))
		{
			post(() -> canvas.dispatchNavigationCanceled(e));
			return false;
		}
		referrer = modified = encoding = "";
		post(new BrowserEventTask(canvas, url, postData, null, headers));
		return true;
	}

	/** Loads url (file:, http:, …) through java.net.URL, POSTing postData when it isn't empty, and shows it. */
	public void load(String url, byte[] postData, String referrer, String headers)
	{
		if (navigate(url, postData == null ? null : new String(postData), headers))
			start(url, () -> fetchAndShow(url, postData, referrer, headers, -1));
	}

	/** Goes to the history entry index (back, forward, reload); a page read from its URL is read again. */
	public void goTo(int index)
	{
		String to = history.get(index);
		if (!navigate(to, null, null))
			return;
		String kept = historySources.get(index);
		if (kept == null)
			start(to, () -> fetchAndShow(to, null, null, null, index));
		else
			start(to, () -> show(to, kept, kept, index));
	}

	/**
	 * Runs a load on a thread of its own (a daemon), off the engine's thread, so that the other canvases answer
	 * meanwhile. It becomes the load in progress: a load started earlier shows nothing once it ends.
	 */
	void start(String url, Runnable load)
	{
		Thread t = new Thread(LOADS, load, url);
		t.setDaemon(true);
		synchronized (this)
		{
			loader = t;
		}
		t.start();
	}

	/** stopLoad: the load in progress ends without showing its page, and the canvas hears that it stopped. */
	public void stop()
	{
		Thread t;
		synchronized (this)
		{
			t = loader;
			loader = null;
		}
		if (t != null)
			post(() -> canvas.dispatchDocumentStop(networkEvent(t.getName())));
	}

	/** The load on this thread ends: false when a later load or stopLoad had ended it already (it shows nothing). */
	synchronized boolean finishLoad()
	{
		Thread t = Thread.currentThread();
		if (t.getThreadGroup() == LOADS && t != loader)
			return false;
		loader = null;
		return true;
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
			if (!finishLoad())
				return;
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
		URLConnection con = EngineSettings.open(new URL(url), proxyAuthorization);
		if (con instanceof javax.net.ssl.HttpsURLConnection)
			EnginePrompts.checkServer(this, (javax.net.ssl.HttpsURLConnection) con);
		StringBuilder requestHeaders = new StringBuilder();
		if (referrer != null && referrer.length() > 0)
			request(con, requestHeaders, "Referer", referrer);
		if (headers != null)
			for (String line : headers.split("\r?\n"))
				if (line.indexOf(':') > 0)
					request(con, requestHeaders, line.substring(0, line.indexOf(':')).trim(), line.substring(line.indexOf(':') + 1).trim());
		status(url, "Connecting to ");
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
			status(url, "Waiting for ");
			int status = http.getResponseCode();
			StringBuilder responseHeaders = new StringBuilder();
			for (int i = 1; http.getHeaderFieldKey(i) != null; i++)
				responseHeaders.append(http.getHeaderFieldKey(i)).append(": ").append(http.getHeaderField(i)).append("\r\n");
			NetworkEvent intercepted = networkEvent(url);
			intercepted.setStatus(status);
			intercepted.setRequestHeaders(requestHeaders.toString());
			intercepted.setResponseHeaders(responseHeaders.toString());
			post(() -> canvas.dispatchHttpInterceptHeaders(intercepted));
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
		status(url, "Transferring data from ");
		try (InputStream input = in)
		{
			return new String(input.readAllBytes(), encoding);
		}
	}

	/** Sets a header of the request and adds it to the request's headers sent ("Name: value" lines). */
	static void request(URLConnection con, StringBuilder sent, String name, String value)
	{
		con.setRequestProperty(name, value);
		sent.append(name).append(": ").append(value).append("\r\n");
	}

	/** Posts a network status: the stage of the load of url, with its host (none for a URL without a host). */
	void status(String url, String stage)
	{
		String host = EngineDomDoc.host(url);
		if (host.length() == 0)
			return;
		NetworkEvent e = networkEvent(url);
		e.setStatusText(stage + host);
		post(() -> canvas.dispatchNetworkStatus(e));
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
		HTMLDocument page = parse(source);
		Map<String, Image> pageImages = readImages(url, page);
		synchronized (this)
		{
			if (!finishLoad())
				return;
			this.url = url;
			this.source = source;
			document = page;
			images = pageImages;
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
		String icon = favicon();
		if (icon != null)
			post(() -> canvas.dispatchFavicon(browserEvent(icon)));
		EngineScript.pageLoaded(this);
		post(() -> canvas.dispatchTitleChange(browserEvent(url)));
		post(() -> canvas.dispatchDocumentStop(networkEvent(url)));
	}

	/** The URL of the icon the page names (a link whose rel has "icon"), resolved against the page; null for none. */
	String favicon()
	{
		NodeList links = document.getElementsByTagName("LINK");
		for (int i = 0; i < links.getLength(); i++)
		{
			Element link = (Element) links.item(i);
			if (java.util.Arrays.asList(link.getAttribute("rel").toLowerCase().split("\\s+")).contains("icon") && link.hasAttribute("href"))
				return resolve(link.getAttribute("href"));
		}
		return null;
	}

	/** href resolved against the page's URL; href itself when it can't be. */
	public String resolve(String href)
	{
		try
		{
			return new URL(new URL(url), href).toString();
		}
		catch (MalformedURLException ex)
		{
			return href;
		}
	}

	/**
	 * Reads the images of a page (its <img> elements' sources, through the proxy settings like the page), by their
	 * src; none when image loading is off, and not those the canvas published.
	 */
	Map<String, Image> readImages(String url, HTMLDocument page)
	{
		Map<String, Image> loaded = new HashMap<String, Image>();
		URL base = null;
		try
		{
			base = new URL(url);
		}
		catch (MalformedURLException ex)
		{
		}
		NodeList imgs = page.getElementsByTagName("IMG");
		for (int i = 0; i < imgs.getLength() && loadImages; i++)
		{
			String src = ((Element) imgs.item(i)).getAttribute("src");
			if (src.length() == 0 || loaded.containsKey(src) || published.containsKey(src))
				continue;
			try (InputStream in = EngineSettings.open(new URL(base, src), proxyAuthorization).getInputStream())
			{
				loaded.put(src, ImageIO.read(in));
			}
			catch (IOException ex)
			{
				loaded.put(src, null);
			}
		}
		return loaded;
	}

	/** The image an <img> of the page draws, null when there is none to draw. */
	public Image image(String src)
	{
		return !loadImages ? null : published.containsKey(src) ? published.get(src) : images.get(src);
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
