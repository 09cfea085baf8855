/*
 * Engine-thread task that applies one ProxySetting's protocol, server and port; it uses no browser
 * handle.
 */
package com.melralix.server;

import com.melralix.swing.ProxySetting;

/**
 * Sets the proxy server for the protocols of a setting.
 */
public class SetProxyControl extends BrowserTask
{
	ProxySetting setting;

	public SetProxyControl(MozillaBrowserCanvas canvas, ProxySetting setting)
	{
		super(canvas);
		this.setting = setting;
	}

	public boolean task(TaskContext ctx)
	{
		// The setting is read when the task runs, not when it is built, so changes made to it in
		// between are what get sent.
		NativeMozillaLibrary.setProxy(setting.getProtocol(), setting.getServer(), setting.getPort());
		return false;
	}
}
