/*
 * STAND-IN for the native browser engine (not part of the library): the page's script engine. Scripts run in
 * Rhino, in one global scope per page, with the page's document (Xerces' HTML DOM, through Rhino's Java
 * wrapping; its cookie is the engine's cookie store) bound as `document` and the global object as `window`. A
 * loaded page's inline scripts and its body's onload run here too.
 */
package com.melralix.server;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.WrapFactory;
import org.mozilla.javascript.Wrapper;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.html.HTMLDocument;
import org.w3c.dom.html.HTMLTextAreaElement;

import com.melralix.swing.event.JavascriptEvent;

public class EngineScript
{
	/** Script's Java wrapping, but a textarea's value is its text, as typing (EngineCommands) and the painter keep it. */
	static final WrapFactory WRAPPING = new WrapFactory()
	{
		public Scriptable wrapAsJavaObject(Context cx, Scriptable scope, Object object, Class<?> type)
		{
			if (!(object instanceof HTMLTextAreaElement))
				return super.wrapAsJavaObject(cx, scope, object, type);
			return new NativeJavaObject(scope, object, type)
			{
				public Object get(String name, Scriptable start)
				{
					return name.equals("value") ? EngineCommands.value((Element) object) : super.get(name, start);
				}

				public void put(String name, Scriptable start, Object value)
				{
					if (name.equals("value"))
						((Element) object).setTextContent(Context.toString(value));
					else
						super.put(name, start, value);
				}
			};
		}
	};

	/** The global scope of the browser's current page, made at its first script. */
	public static synchronized Scriptable scope(EngineBrowser b)
	{
		if (b.scriptScope == null || b.scriptDocument != b.document)
		{
			Context cx = Context.enter();
			try
			{
				ScriptableObject scope = cx.initStandardObjects();
				setUp(scope, b);
				b.scriptScope = scope;
				b.scriptDocument = b.document;
			}
			finally
			{
				Context.exit();
			}
		}
		return (Scriptable) b.scriptScope;
	}

	/** What the page's scripts see; everything a page's global object offers is defined here. */
	static void setUp(ScriptableObject scope, EngineBrowser b)
	{
		// Only window, document, status and what EnginePrompts adds are defined, so browser
		// globals such as setTimeout, location or navigator are undefined in these scripts.
		ScriptableObject.putProperty(scope, "window", scope);
		ScriptableObject.putProperty(scope, "document", new NativeJavaObject(scope, b.document, null)
		{
			public Object get(String name, Scriptable start)
			{
				return name.equals("cookie") ? EngineSettings.getCookie(b.url) : super.get(name, start);
			}

			public void put(String name, Scriptable start, Object value)
			{
				if (name.equals("cookie"))
					EngineSettings.setCookie(b.url, Context.toString(value));
				else
					super.put(name, start, value);
			}
		});
		String[] status = { "" };
		scope.defineProperty("status", () -> status[0], value -> {
			status[0] = Context.toString(value);
			JavascriptEvent e = new JavascriptEvent(b.canvas);
			e.setText(status[0]);
			b.post(() -> b.canvas.dispatchStatusChange(e));
		}, ScriptableObject.PERMANENT);
		EnginePrompts.setUp(scope, b);
	}

	/** A page was shown: its inline scripts run in document order, then its body's onload. */
	public static void pageLoaded(EngineBrowser b)
	{
		HTMLDocument page = b.document;
		NodeList scripts = page.getElementsByTagName("SCRIPT");
		// Scripts with a src attribute are skipped rather than fetched and run as in a browser,
		// and of the load handlers only the body's onload attribute runs.
		for (int i = 0; i < scripts.getLength(); i++)
			if (!((Element) scripts.item(i)).hasAttribute("src"))
				run(b, scripts.item(i).getTextContent());
		if (page.getBody() != null && page.getBody().hasAttribute("onload"))
			run(b, page.getBody().getAttribute("onload"));
	}

	/**
	 * Runs a script in the browser's page and gives its value as a string ("" for undefined, null, an error, or
	 * when JavaScript is off). A changed title is reported to the canvas, an error as a script message.
	 */
	public static String run(final EngineBrowser b, String script)
	{
		if (!b.javascriptEnabled || script == null)
			return "";
		String title = b.document.getTitle();
		Context cx = Context.enter();
		cx.setWrapFactory(WRAPPING);
		try
		{
			Object result = cx.evaluateString(scope(b), script, b.url, 1, null);
			if (result instanceof Wrapper)
				result = ((Wrapper) result).unwrap();
			return result == null || result instanceof Undefined ? "" : Context.toString(result);
		}
		catch (RhinoException ex)
		{
			JavascriptEvent e = new JavascriptEvent(b.canvas);
			e.setText(ex.getMessage());
			b.post(() -> b.canvas.dispatchJavascriptMessage(e));
			return "";
		}
		finally
		{
			Context.exit();
			if (!title.equals(b.document.getTitle()))
			{
				synchronized (b)
				{
					if (b.historyIndex >= 0)
						b.historyTitles.set(b.historyIndex, b.document.getTitle());
				}
				b.post(() -> b.canvas.dispatchTitleChange(b.browserEvent(b.url)));
			}
		}
	}
}
