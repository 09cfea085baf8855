/*
 * Finds the page's window object for an applet through its AppletContext.
 */
package com.melralix.server.applet;

import java.applet.Applet;
import java.applet.AppletContext;

import sun.plugin.javascript.JSContext;

/**
 * Finds the page window for an applet (netscape.javascript.JSObject.getWindow).
 */
public class JSObject
{
	public static netscape.javascript.JSObject getWindowInternal(Applet applet)
	{
		AppletContext context = applet.getAppletContext();
		// Only a context that implements JSContext can supply the window; any other context gives
		// null.
		if(context instanceof JSContext)
			return ((JSContext)context).getJSObject();
		return null;
	}
}
