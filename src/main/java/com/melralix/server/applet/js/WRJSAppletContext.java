/*
 * Applet context that also acts as a JavaScript context, returning the browser window object for
 * the wrapped applet via AppletCalls.
 */
package com.melralix.server.applet.js;

import com.melralix.server.AppletCalls;
import com.melralix.server.applet.AppletWrapper;
import com.melralix.server.applet.WRAppletContext;
import com.melralix.swing.dom.w3c.internal.MozillaDOMWRSupports;

import netscape.javascript.JSObject;

import sun.plugin.javascript.JSContext;

public class WRJSAppletContext extends WRAppletContext implements JSContext {
    public static boolean ownerWindowFirst = false;

	public WRJSAppletContext(AppletWrapper owner){
		super(owner);
	}

	public JSObject getJSObject(){
	    // With ownerWindowFirst false, a null owner returns null without calling AppletCalls; with
	    // it true, the owner is used directly and the shared instanceCount is incremented.
	    JSObject window = (!ownerWindowFirst) ? ((owner != null) ? AppletCalls.getWindow(owner.getNativePtr(), owner.getTreeLock()) : null) : AppletCalls.getWindow(owner.getNativePtr(), owner.getTreeLock());
	    if (ownerWindowFirst) { MozillaDOMWRSupports.instanceCount++; }
	    return window;
	}

}
