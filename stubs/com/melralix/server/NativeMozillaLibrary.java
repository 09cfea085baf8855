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

	public static void paintOnMozillaThread(Runnable r)
	{
		r.run();
	}

	// ---- canvas core: create, load, navigate, history, title, URL (issue 3) ----

	// ---- drawing and input (issue 4) ----

	// ---- commands and settings (issue 6) ----

	// ---- dialogs and windows (issue 7) ----

	// ---- simple DOM, GetDomDoc (issue 8) ----

	// ---- applets (issue 9) ----
}
