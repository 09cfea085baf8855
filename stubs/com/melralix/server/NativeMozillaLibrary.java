/*
 * STAND-IN for the native browser engine (not part of the library). The real engine is a native renderer
 * reached by JNI; it can't be had here. This class answers the library's engine calls plainly from the
 * state kept in EngineBrowser: no layout engine, no network stack beyond java.net.URL.
 */
package com.melralix.server;

import java.util.HashMap;
import java.util.Map;

public class NativeMozillaLibrary
{
	static final Map<Integer, EngineBrowser> browsers = new HashMap<Integer, EngineBrowser>();
	static int nextHandle = 1;

	/** The state of a browser handle, or null. */
	public static synchronized EngineBrowser browser(int handle)
	{
		return browsers.get(handle);
	}

	/** The state of the browser a canvas was created with, or null. */
	public static synchronized EngineBrowser browser(MozillaBrowserCanvas canvas)
	{
		for (EngineBrowser b : browsers.values())
			if (b.canvas == canvas)
				return b;
		return null;
	}

	/** The browser whose current page is document, or null. */
	public static synchronized EngineBrowser browserOf(Object document)
	{
		for (EngineBrowser b : browsers.values())
			if (b.document == document)
				return b;
		return null;
	}

	public static void paintOnMozillaThread(Runnable r)
	{
		r.run();
	}

	// ---- canvas core: create, load, navigate, history, title, URL ----

	public static int createBrowser(MozillaBrowserCanvas canvas, boolean popupsOn, Object treeLock, boolean onEDT)
	{
		synchronized (NativeMozillaLibrary.class)
		{
			int handle = nextHandle++;
			browsers.put(handle, new EngineBrowser(handle, canvas));
			EnginePainter.createWindows(browsers.get(handle));
			NativeSupport.loaded = true;
			return handle;
		}
	}

	public static void killGtkWidget(int handle, Object treeLock, boolean onEDT)
	{
		synchronized (NativeMozillaLibrary.class)
		{
			browsers.remove(handle);
		}
		EnginePainter.destroyWindows(handle);
		com.melralix.server.applet.EngineApplets.stopAll(handle);
	}

	/** Nothing of GTK runs here. */
	public static void killGTK(Object treeLock, boolean onEDT)
	{
	}

	public static void loadURL(int handle, String url)
	{
		browser(handle).load(url, null, null, null);
	}

	public static void loadURLWithData(int handle, int flags, String url, byte[] postData, String referrer, String headers)
	{
		browser(handle).load(url, postData, referrer, headers);
	}

	/** path is where the HTML is said to come from; the page takes realURL ("" = about:blank) as its URL. */
	public static void loadHTML(int handle, String html, String path, String realURL)
	{
		EngineBrowser b = browser(handle);
		String url = realURL == null || realURL.length() == 0 ? "about:blank" : realURL;
		if (b.navigate(url, null, null))
			b.start(url, () -> b.show(url, html == null ? "" : html));
	}

	public static void stopLoad(int handle)
	{
		browser(handle).stop();
	}

	public static void reload(int handle, int flags)
	{
		EngineBrowser b = browser(handle);
		if (b.historyIndex >= 0)
			b.goTo(b.historyIndex);
	}

	public static void goBack(int handle)
	{
		EngineBrowser b = browser(handle);
		if (b.historyIndex > 0)
			b.goTo(b.historyIndex - 1);
	}

	public static void goForward(int handle)
	{
		EngineBrowser b = browser(handle);
		if (b.historyIndex < b.history.size() - 1)
			b.goTo(b.historyIndex + 1);
	}

	public static boolean canGoBack(int handle, Object treeLock, boolean onEDT)
	{
		EngineBrowser b = browser(handle);
		return b != null && b.historyIndex > 0;
	}

	public static boolean canGoForward(int handle, Object treeLock, boolean onEDT)
	{
		EngineBrowser b = browser(handle);
		return b != null && b.historyIndex < b.history.size() - 1;
	}

	public static String getTitle(int handle, Object treeLock, boolean onEDT)
	{
		EngineBrowser b = browser(handle);
		return b == null ? null : b.document.getTitle();
	}

	public static String getURL(int handle, Object treeLock, boolean onEDT)
	{
		EngineBrowser b = browser(handle);
		return b == null ? null : b.url;
	}

	/** The history object of a browser is the browser's handle (an empty history before its first page). */
	public static int getHistory(int handle, Object treeLock, boolean onEDT)
	{
		return browser(handle) == null ? 0 : handle;
	}

	public static int getHistoryCount(int history, Object treeLock, boolean onEDT)
	{
		EngineBrowser b = browser(history);
		synchronized (b)
		{
			return b.history.size();
		}
	}

	public static int getHistoryIndex(int history, Object treeLock, boolean onEDT)
	{
		return browser(history).historyIndex;
	}

	public static String getHistoryURL(int history, int index, Object treeLock, boolean onEDT)
	{
		EngineBrowser b = browser(history);
		synchronized (b)
		{
			return b.history.get(index);
		}
	}

	public static String getHistoryTitle(int history, int index, Object treeLock, boolean onEDT)
	{
		EngineBrowser b = browser(history);
		synchronized (b)
		{
			return b.historyTitles.get(index);
		}
	}

	/** The version of the HTML parser the stand-in reads pages with. */
	public static String getMozillaVersion(Object treeLock, boolean onEDT)
	{
		return org.apache.xerces.impl.Version.getVersion();
	}

	public static boolean getPopupParentWindow(int handle, Object treeLock, boolean onEDT)
	{
		return browser(handle).popupParent;
	}

	public static void setPopupParentWindow(int handle, boolean popupParent)
	{
		browser(handle).popupParent = popupParent;
	}

	public static void setJavascriptEnabled(int handle, boolean enabled)
	{
		browser(handle).javascriptEnabled = enabled;
	}

	/** The view's focus comes through focusEvent; the page's focused control stays the same. */
	public static void focusBrowser(int handle, boolean activate)
	{
	}

	public static void setSize(int handle, int width, int height)
	{
		EngineBrowser b = browser(handle);
		b.width = width;
		b.height = height;
		EnginePainter.resize(b, width, height);
	}

	/** The licence: no key is checked or accepted here, so nothing ever becomes licensed. */
	public static void setRegistration(String name, String key)
	{
	}

	// ---- drawing and input ----

	public static void paint(int widget, int x, int y, int w, int h, com.melralix.server.swing.SwingWindow window,
			java.awt.Graphics g, Object treeLock, boolean onEDT)
	{
		EnginePainter.paint(widget, x, y, w, h, window, g);
	}

	public static void paintDirectly(int widget, int x, int y, int w, int h, java.awt.Graphics g)
	{
		EnginePainter.paintDirectly(widget, x, y, w, h, g);
	}

	public static void mouseEvent(int widget, int type, int x, int y, int modifiers, int button, int clickCount,
			long when)
	{
		EnginePainter.mouse(widget, type, x, y, modifiers, button, clickCount);
	}

	public static void scrollEvent(int widget, int orientation, int delta, int pixelCount, int count, int x, int y,
			int step)
	{
		EnginePainter.wheel(widget, orientation, pixelCount);
	}

	public static void keyEvent(int widget, int type, int keyCode, char keyChar, int modifiers)
	{
		EnginePainter.key(widget, type, keyCode, keyChar, modifiers);
	}

	public static void focusEvent(int widget, boolean gained)
	{
		EnginePainter.focusEvent(widget, gained);
	}

	public static void clickAt(int widget, int x, int y)
	{
		EnginePainter.clickAt(widget, x, y);
	}

	public static void resizeWidget(int widget, int x, int y, int w, int h)
	{
		EnginePainter.viewResized(widget, w, h);
	}

	/** The stand-in runs no native plugins, so it has no plugin windows to move, detach or shut down. */
	public static void setPluginWindow(int widget, int visX, int visY, int visW, int visH, int clientX, int clientY,
			int clientW, int clientH)
	{
	}

	public static void detachPluginWindow(int widget, java.awt.Component port)
	{
	}

	public static void attachPluginWindow(int widget, java.awt.Component port)
	{
	}

	public static void shutdownPlugins(int[] ports)
	{
	}

	public static void scrollTo(int widget, int position)
	{
		EnginePainter.barMoved(widget, position);
	}

	public static void showScrollBars(int handle, boolean show)
	{
		EnginePainter.showScrollBars(handle, show);
	}

	public static int[] getScrollBarInfo(int handle, Object treeLock, boolean onEDT)
	{
		return EnginePainter.scrollInfo(handle);
	}

	public static void scrollToX(int handle, int x)
	{
		EnginePainter.scrollPage(handle, x, EnginePainter.scrollPosition(handle)[1]);
	}

	public static void scrollToY(int handle, int y)
	{
		EnginePainter.scrollPage(handle, EnginePainter.scrollPosition(handle)[0], y);
	}

	public static java.awt.image.BufferedImage savePageToBufferedImage(int handle, boolean fullPage, boolean option,
			Object treeLock, boolean onEDT)
	{
		return EnginePainter.snapshot(handle, fullPage);
	}

	/**
	 * The bytes of a clipboard the engine owns, for a flavour's MIME type. The stand-in's copy puts plain text on
	 * the system clipboard itself (EngineCommands.copy) and owns no clipboard, so it holds none.
	 */
	public static byte[] getClipboardData(int clipboard, String mime, int kind)
	{
		return null;
	}

	public static com.melralix.server.swing.SwingWindow getSwingWindowForNode(int handle,
			com.melralix.swing.dom.w3c.Node node, Object treeLock, boolean onEDT)
	{
		return EnginePainter.viewOf(handle);
	}

	/** Where a node was drawn, in the canvas's coordinates; null when it wasn't drawn. */
	public static java.awt.Rectangle getNodeBounds(int handle, com.melralix.swing.dom.w3c.Node node, Object treeLock,
			boolean onEDT)
	{
		return EnginePainter.nodeBounds(handle, node);
	}

	public static void saveToPNGImage(java.awt.image.BufferedImage image, String path)
	{
		try
		{
			javax.imageio.ImageIO.write(image, "png", new java.io.File(path));
		}
		catch (java.io.IOException ex)
		{
		}
	}

	// ---- commands and settings ----

	static
	{
		EngineSettings.install();
	}

	public static void copy(int handle)
	{
		EngineCommands.copy(browser(handle));
	}

	public static void cut(int handle)
	{
		EngineCommands.cut(browser(handle));
	}

	public static void paste(int handle)
	{
		EngineCommands.paste(browser(handle));
	}

	public static void selectAll(int handle)
	{
		EngineCommands.selectAll(browser(handle));
	}

	public static String getSelectedText(int handle, Object treeLock, boolean onEDT)
	{
		return EngineCommands.selectedText(browser(handle));
	}

	public static void setEditingMode(int handle, boolean on)
	{
		EngineCommands.setEditingMode(browser(handle), on);
	}

	public static void insertHTML(int handle, String html)
	{
		EngineCommands.insertHTML(browser(handle), html);
	}

	public static void sendKeyPress(int handle, int keyCode, int charCode)
	{
		EngineCommands.sendKeyPress(browser(handle), keyCode, charCode);
	}

	public static void changeTextZoom(int handle, int steps)
	{
		EngineCommands.changeTextZoom(browser(handle), steps);
	}

	public static boolean findInPage(int handle, String text, boolean matchCase, boolean wrapAround, boolean backwards,
			Object treeLock, boolean onEDT)
	{
		return EngineCommands.find(browser(handle), text, matchCase, wrapAround, backwards);
	}

	public static void executeScript(int handle, String script)
	{
		EngineScript.run(browser(handle), script);
	}

	public static String executeScriptWithReturn(int handle, String script, Object treeLock, boolean onEDT)
	{
		return EngineScript.run(browser(handle), script);
	}

	/** resourcesDir: where the page's resources would go; the stand-in saves the document alone. */
	public static void saveToFile(int handle, String resourcesDir, String file, boolean includeResources)
	{
		EngineCommands.save(browser(handle), file);
	}

	/** Queues the page's drawing into the printable, page by page for the format. */
	public static void print(int handle, com.melralix.server.swing.SwingPrintable printable, java.awt.print.PageFormat format)
	{
		EngineCommands.print(browser(handle), printable, format);
	}

	public static void printPreview(int handle)
	{
		EngineCommands.printPreview(browser(handle));
	}

	/** The image is drawn by an <img> whose src is the key. */
	public static void makeImageUrl(int handle, int key, java.awt.image.BufferedImage image)
	{
		browser(handle).published.put(String.valueOf(key), image);
	}

	/** Off: the pages loaded next read no images, and no image is drawn. */
	public static void enableLoadImages(int handle, boolean enable)
	{
		EngineBrowser b = browser(handle);
		if (b != null)
			b.loadImages = enable;
	}

	/** The stand-in draws no plugins, so their scrolling has nothing to change. */
	public static void setRenderingOptimizations(int handle, boolean windowlessFlashSmoothScrolling)
	{
	}

	public static void setBoolPref(String key, boolean value)
	{
		EngineSettings.setPref(key, value);
	}

	public static void setIntPref(String key, int value)
	{
		EngineSettings.setPref(key, value);
	}

	public static void setCharPref(String key, String value)
	{
		EngineSettings.setPref(key, value);
	}

	public static boolean getBoolPref(String key, Object treeLock, boolean onEDT)
	{
		return Boolean.TRUE.equals(EngineSettings.pref(key, Boolean.class));
	}

	public static int getIntPref(String key, Object treeLock, boolean onEDT)
	{
		Object value = EngineSettings.pref(key, Integer.class);
		return value == null ? 0 : (Integer) value;
	}

	public static String getCharPref(String key, Object treeLock, boolean onEDT)
	{
		return (String) EngineSettings.pref(key, String.class);
	}

	public static void setProxyMode(int mode)
	{
		EngineSettings.setProxyMode(mode);
	}

	public static void setProxy(int protocols, String server, int port)
	{
		EngineSettings.setProxy(protocols, server, port);
	}

	public static String getProxyBypasses(Object treeLock, boolean onEDT)
	{
		synchronized (EngineSettings.class)
		{
			return EngineSettings.proxyBypasses;
		}
	}

	public static void setProxyBypasses(String bypasses)
	{
		synchronized (EngineSettings.class)
		{
			EngineSettings.proxyBypasses = bypasses;
		}
	}

	public static void autoconfigureProxy(String url)
	{
		EngineSettings.autoconfigureProxy(url);
	}

	public static void setProxyAuthentication(int handle, String user, String password)
	{
		browser(handle).proxyAuthorization = EnginePrompts.basic(user, password);
	}

	public static void setCookieMode(int mode)
	{
		EngineSettings.setCookieMode(mode);
	}

	public static int getCookieMode(Object treeLock, boolean onEDT)
	{
		return EngineSettings.getCookieMode();
	}

	public static String getCookie(String url, Object treeLock, boolean onEDT)
	{
		return EngineSettings.getCookie(url);
	}

	public static void setCookie(String url, String cookie)
	{
		EngineSettings.setCookie(url, cookie);
	}

	public static void deleteCookies()
	{
		EngineSettings.deleteCookies();
	}

	public static void importCertificate(byte[] der, boolean trusted)
	{
		EngineSettings.importCertificate(der, trusted);
	}

	public static String[] getCertificateNameList(Object treeLock, boolean onEDT)
	{
		synchronized (EngineSettings.certificates)
		{
			return EngineSettings.certificates.keySet().toArray(new String[0]);
		}
	}

	/** The DER bytes of a certificate, or null. */
	public static byte[] getCertificateByName(String nickname, Object treeLock, boolean onEDT)
	{
		Object[] entry = EngineSettings.certificate(nickname);
		return entry == null ? null : (byte[]) entry[0];
	}

	/** The DER bytes of every certificate in the store. */
	public static Object[] getCertificates(Object treeLock, boolean onEDT)
	{
		synchronized (EngineSettings.certificates)
		{
			Object[] ders = new Object[EngineSettings.certificates.size()];
			int i = 0;
			for (Object[] entry : EngineSettings.certificates.values())
				ders[i++] = entry[0];
			return ders;
		}
	}

	public static boolean getCertificateTrust(String nickname, Object treeLock, boolean onEDT)
	{
		Object[] entry = EngineSettings.certificate(nickname);
		return entry != null && (Boolean) entry[1];
	}

	public static void setCertificateTrust(String nickname, boolean trusted)
	{
		EngineSettings.setCertificateTrust(nickname, trusted);
	}

	public static void deleteCertificate(String nickname)
	{
		synchronized (EngineSettings.certificates)
		{
			EngineSettings.certificates.remove(nickname);
		}
	}

	public static void registerProtocol(int handle, String scheme)
	{
		EngineCommands.registerProtocol(browser(handle), scheme);
	}

	public static void protocolStartRequest(int request, String contentType)
	{
		EngineCommands.startRequest(request, contentType);
	}

	public static void protocolDataAvailable(int request, byte[] data)
	{
		EngineCommands.dataAvailable(request, data);
	}

	public static void protocolStopRequest(int request, int status)
	{
		EngineCommands.stopRequest(request, status);
	}

	// ---- simple DOM, GetDomDoc ----

	/** Handle of the browser's current document (see EngineDomDoc). */
	public static int getDocument(int handle, Object treeLock, boolean onEDT)
	{
		return EngineDomDoc.getDocument(browser(handle));
	}

	/** One GetDomDoc op on a document, element or range handle (see EngineDomDoc). */
	public static Object domOperation(int handle, int objPtr, int op, Object[] args, Object treeLock, boolean onEDT)
	{
		return EngineDomDoc.operation(browser(handle), objPtr, op, args);
	}

	/** The element drawn at a point of the canvas, as a simple DOM element (see EngineDomDoc). */
	public static com.melralix.swing.dom.IElement browserElementFromPoint(int handle, int window, int x, int y, Object treeLock, boolean onEDT)
	{
		EngineBrowser b = browser(handle);
		return b == null ? null : EngineDomDoc.element(b, EnginePainter.elementAt(handle, x, y));
	}

	// ---- applets ----

	/** An applet's showDocument: the page at url is loaded into the applet's browser (the stand-in has no frames, so target names none). */
	public static void appletShowDocument(int handle, String url, String target)
	{
		EngineBrowser b = browser(handle);
		if (b != null)
			b.load(url, null, null, null);
	}
}
