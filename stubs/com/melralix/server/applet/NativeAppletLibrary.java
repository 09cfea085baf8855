/*
 * STAND-IN for the native browser engine (not part of the library): the engine's applet mode.
 * 0 = applets off, 1 = on, 2 = on and every applet trusted.
 */
package com.melralix.server.applet;

public class NativeAppletLibrary
{
	public static int securityMode = 0;

	public static void setAppletMode(int mode)
	{
		securityMode = mode;
	}
}
