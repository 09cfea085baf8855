/*
 * STAND-IN for sun.plugin.javascript.JSContext, the Java Plug-in's interface (plugin.jar) that JDK 17 no
 * longer has: an applet context that can hand out the page's window object.
 */
package sun.plugin.javascript;

import netscape.javascript.JSObject;

public interface JSContext
{
	JSObject getJSObject();
}
