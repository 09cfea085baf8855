/*
 * STAND-IN for the native browser engine (not part of the library): what the engine asks of the user. Script
 * alert/confirm/prompt, the HTTP login, window.open/close, the save-file prompt for a response it can't show
 * and the question about an untrusted server certificate are raised through the canvas's propagators, as the
 * native engine calls them, and the answers steer the page. See NativeMozillaLibrary.
 */
package com.melralix.server;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.swing.SwingUtilities;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

import com.melralix.se.event.internal.PromptSaveToFileEvent;
import com.melralix.swing.IBrowserCanvas;
import com.melralix.swing.event.BadCertificateEvent;
import com.melralix.swing.event.PromptEvent;
import com.melralix.swing.event.WindowEvent;

public class EnginePrompts
{
	/** server certificates the user accepted for this session (DER, Base64) */
	static final Set<String> sessionTrust = new HashSet<String>();

	/** The page's alert, confirm, prompt, window.open/close and resizeTo/resizeBy (the global object is the window). */
	static void setUp(ScriptableObject scope, EngineBrowser b)
	{
		define(scope, "alert", args -> {
			alert(b, arg(args, 0));
			return Undefined.instance;
		});
		define(scope, "confirm", args -> confirm(b, arg(args, 0)));
		define(scope, "prompt", args -> prompt(b, arg(args, 0), arg(args, 1)));
		// Only the first argument is used. A browser's window.open also takes a target name and a
		// features string, which are ignored here, and the script gets the wrapped canvas rather
		// than the new window's window object.
		define(scope, "open", args -> {
			IBrowserCanvas popup = openWindow(b, arg(args, 0));
			return popup == null ? null : Context.javaToJS(popup, scope);
		});
		define(scope, "close", args -> {
			closeWindow(b);
			return Undefined.instance;
		});
		define(scope, "resizeTo", args -> {
			resizeWindow(b, (int) Context.toNumber(arg(args, 0)), (int) Context.toNumber(arg(args, 1)));
			return Undefined.instance;
		});
		define(scope, "resizeBy", args -> {
			resizeWindow(b, b.width + (int) Context.toNumber(arg(args, 0)), b.height + (int) Context.toNumber(arg(args, 1)));
			return Undefined.instance;
		});
	}

	interface Function
	{
		Object call(Object[] args);
	}

	static void define(ScriptableObject scope, String name, Function f)
	{
		ScriptableObject.putProperty(scope, name, new BaseFunction()
		{
			public Object call(Context cx, Scriptable s, Scriptable thisObj, Object[] args)
			{
				return f.call(args);
			}
		});
	}

	/** Argument i of a script's call as a string, null when not given. */
	static String arg(Object[] args, int i)
	{
		return args.length > i && args[i] != null && !(args[i] instanceof Undefined) ? Context.toString(args[i]) : null;
	}

	/** Runs r on the Swing thread and waits for it; false when it threw. */
	static boolean onSwingThread(Runnable r)
	{
		try
		{
			if (SwingUtilities.isEventDispatchThread())
				r.run();
			else
				SwingUtilities.invokeAndWait(r);
			return true;
		}
		catch (RuntimeException | InterruptedException | InvocationTargetException ex)
		{
			ex.printStackTrace();
			return false;
		}
	}

	/** Raises a prompt of the given type for the page of b and waits for the answer; a failed dialog answers cancel. */
	public static PromptEvent prompt(EngineBrowser b, int type, String text, String userName)
	{
		PromptEvent e = new PromptEvent(b.canvas, type, b.url, text, null, null, null, null);
		if (userName != null)
			e.setUserName(userName);
		if (!onSwingThread(() -> b.canvas.promptOnPromptDialogPropogator(e)))
			e.setButtonResult(1);
		return e;
	}

	/** Script's alert(text). */
	public static void alert(EngineBrowser b, String text)
	{
		prompt(b, 0, text, null);
	}

	/** Script's confirm(text): true for OK. */
	public static boolean confirm(EngineBrowser b, String text)
	{
		return prompt(b, 2, text, null).getButtonResult() == 0;
	}

	/** Script's prompt(text, value): the text given, or null when cancelled. */
	public static String prompt(EngineBrowser b, String text, String value)
	{
		PromptEvent e = prompt(b, 7, text, value == null ? "" : value);
		return e.getButtonResult() == 0 ? e.getUserName() : null;
	}

	/**
	 * An HTTP response asked for a login: asks the user name and password and gives the Authorization header
	 * value to retry with, or null when the user cancelled.
	 */
	public static String login(EngineBrowser b, HttpURLConnection http)
	{
		String realm = http.getHeaderField("WWW-Authenticate");
		PromptEvent e = prompt(b, 6, (realm == null ? "" : realm + " ") + http.getURL(), "");
		if (e.getButtonResult() != 0)
			return null;
		// Always answers with Basic credentials, whatever scheme the WWW-Authenticate header asks
		// for, and shows that header whole rather than its realm; Mozilla also answers Digest,
		// NTLM and Negotiate challenges.
		return basic(e.getUserName(), e.getPassword());
	}

	/** The value of an Authorization or Proxy-Authorization header for a user and password (basic). */
	public static String basic(String user, String password)
	{
		String pair = user + ":" + (password == null ? "" : password);
		return "Basic " + Base64.getEncoder().encodeToString(pair.getBytes());
	}

	/** Script's window.open(url): a new canvas in a new window when the canvas allows popups, else null. */
	public static IBrowserCanvas openWindow(EngineBrowser b, String url)
	{
		if (!b.canvas.getAllowPopups())
			return null;
		IBrowserCanvas popup = com.melralix.swing.BrowserFactory.spawnMozilla();
		WindowEvent e = new WindowEvent(b.canvas, popup, b.width, b.height);
		b.post(() -> b.canvas.dispatchNewWindow(e));
		if (url != null && url.length() > 0)
			popup.loadURL(b.resolve(url));
		return popup;
	}

	/** Script's window.close(). */
	public static void closeWindow(EngineBrowser b)
	{
		WindowEvent e = new WindowEvent(b.canvas, null, b.width, b.height);
		b.post(() -> b.canvas.dispatchWindowDestroy(e));
	}

	/** Script's window.resizeTo/resizeBy: the canvas's window listeners hear the new size. */
	public static void resizeWindow(EngineBrowser b, int width, int height)
	{
		WindowEvent e = new WindowEvent(b.canvas, null, width, height);
		b.post(() -> b.canvas.dispatchWindowResize(e));
	}

	/** A right click on target (an element of the page of b): the canvas's context menu for what is there. */
	public static void contextMenu(EngineBrowser b, org.w3c.dom.Element target, int x, int y)
	{
		int flags = MozillaBrowserCanvas.CONTEXT_DOCUMENT;
		String tag = target == null ? "" : target.getNodeName();
		org.w3c.dom.Node link = EnginePainter.link(target);
		org.w3c.dom.Node node = link != null && !tag.equals("IMG") ? link : target;
		if (link != null)
			flags |= MozillaBrowserCanvas.CONTEXT_LINK;
		if (tag.equals("IMG"))
			flags |= MozillaBrowserCanvas.CONTEXT_IMAGE;
		if (tag.equals("INPUT") || tag.equals("TEXTAREA"))
			flags |= MozillaBrowserCanvas.CONTEXT_INPUT;
		com.melralix.swing.dom.w3c.Node wrapped = (com.melralix.swing.dom.w3c.Node) com.melralix.swing.dom.w3c.internal.DOMBridgeLibrary.wrap(node == null ? b.document : node);
		int menuFlags = flags;
		SwingUtilities.invokeLater(() -> b.canvas.showContextMenu(wrapped, menuFlags, x, y));
	}

	/** Whether the stand-in shows a response of this content type as a page. */
	public static boolean canShow(String contentType)
	{
		// Only a missing type, text/ types and types naming html or xml count as showable here, so
		// an image such as image/png, which a browser displays by itself, is not shown as a page.
		return contentType == null || contentType.startsWith("text/") || contentType.contains("html") || contentType.contains("xml");
	}

	/** A response it can't show: asks where to save it and writes it there. */
	public static void saveToDisk(EngineBrowser b, URLConnection con, InputStream in) throws IOException
	{
		String name = con.getHeaderField("Content-Disposition");
		if (name != null && name.contains("filename="))
			name = name.substring(name.indexOf("filename=") + 9).replace("\"", "").trim();
		else
			name = new File(con.getURL().getPath()).getName();
		PromptSaveToFileEvent e = new PromptSaveToFileEvent(b.canvas, name, con.getURL().toString());
		boolean[] done = new boolean[1];
		onSwingThread(new PromptSaveFileTask(b.canvas.getCallbackQueue(), b.canvas, done, e, false, 0));
		try (InputStream input = in)
		{
			if (done[0] && e.getFilePath() != null)
				Files.copy(input, new File(e.getFilePath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	/**
	 * Lets an https: connection of b through a server whose certificate the system doesn't trust only when the
	 * canvas (its listeners or the default dialog) accepts it; accepted for the session or for good, it is kept.
	 */
	public static void checkServer(EngineBrowser b, HttpsURLConnection con) throws IOException
	{
		try
		{
			TrustManagerFactory f = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			f.init((KeyStore) null);
			X509TrustManager system = (X509TrustManager) f.getTrustManagers()[0];
			SSLContext ssl = SSLContext.getInstance("TLS");
			ssl.init(null, new TrustManager[] { new X509TrustManager() {
				public void checkServerTrusted(X509Certificate[] chain, String auth) throws CertificateException
				{
					try
					{
						system.checkServerTrusted(chain, auth);
					}
					catch (CertificateException ex)
					{
						if (!accept(b, chain[0], con.getURL().toString()))
							throw ex;
					}
				}

				public void checkClientTrusted(X509Certificate[] chain, String auth) throws CertificateException
				{
					system.checkClientTrusted(chain, auth);
				}

				public X509Certificate[] getAcceptedIssuers()
				{
					return system.getAcceptedIssuers();
				}
			} }, null);
			con.setSSLSocketFactory(ssl.getSocketFactory());
		}
		catch (java.security.GeneralSecurityException ex)
		{
			throw new IOException(ex);
		}
	}

	static boolean accept(EngineBrowser b, X509Certificate cert, String url) throws CertificateException
	{
		String der = Base64.getEncoder().encodeToString(cert.getEncoded());
		Object[] stored = EngineSettings.certificate(BrowserFactory.getCertificateNickname(cert));
		synchronized (sessionTrust)
		{
			if (sessionTrust.contains(der) || stored != null && Boolean.TRUE.equals(stored[1]) && Arrays.equals((byte[]) stored[0], cert.getEncoded()))
				return true;
		}
		boolean expired = !cert.getNotAfter().after(new java.util.Date());
		BadCertificateEvent e = new BadCertificateEvent(b.canvas, cert.getEncoded(), url,
				expired ? BadCertificateEvent.CONFIRM_CERTIFICATE_EXPIRED : BadCertificateEvent.CONFIRM_UNKNOWN_ISSUER);
		short[] action = { BadCertificateEvent.ADD_NOT_TRUSTED };
		onSwingThread(() -> action[0] = expired ? b.canvas.badCertConfirmCertExpiredPropogator(e) : b.canvas.badCertConfirmUnknownIssuerPropogator(e));
		if (action[0] == BadCertificateEvent.ADD_TRUSTED_PERMANENTLY)
			EngineSettings.importCertificate(cert.getEncoded(), true);
		else if (action[0] != BadCertificateEvent.ADD_TRUSTED_FOR_SESSION)
			return false;
		synchronized (sessionTrust)
		{
			sessionTrust.add(der);
		}
		return true;
	}
}
