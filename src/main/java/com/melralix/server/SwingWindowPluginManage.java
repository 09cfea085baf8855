/*
 * Engine-thread task that detaches or attaches a plugin's native window to the given port
 * component, chosen by the removing flag.
 */
package com.melralix.server;

import java.awt.Component;

/**
 * Detaches a plugin's window from its port before the port's peer goes, or attaches it again after.
 */
public class SwingWindowPluginManage extends BrowserTask
{
	boolean removing;
	int nativePointer;
	Component pluginPort;

	public SwingWindowPluginManage(MozillaBrowserCanvas canvas, boolean removing, int nativePointer,
			Component pluginPort)
	{
		super(canvas);
		this.removing = removing;
		this.nativePointer = nativePointer;
		this.pluginPort = pluginPort;
	}

	public boolean task(TaskContext ctx)
	{
		// removing true detaches and false attaches; the same port component is passed in both
		// cases.
		if (removing)
			NativeMozillaLibrary.detachPluginWindow(nativePointer, pluginPort);
		else
			NativeMozillaLibrary.attachPluginWindow(nativePointer, pluginPort);
		return false;
	}
}
