/*
 * A ReturnValueTask whose only result is that it has finished; the caller can block in getResult
 * until the native shutdown has returned.
 */
package com.melralix.server;

/**
 * Shuts down the plugin instances of the given ports when the JVM exits.
 */
public class ShutdownPlugin extends ReturnValueTask
{
	int[] pluginPorts;

	public ShutdownPlugin(MozillaBrowserCanvas canvas, int[] pluginPorts)
	{
		super(canvas);
		this.pluginPorts = pluginPorts;
	}

	public boolean task(TaskContext ctx)
	{
		NativeMozillaLibrary.shutdownPlugins(pluginPorts);
		// setResult(null) wakes whoever waits in getResult; the null only marks that the work is
		// done.
		setResult(null);
		return false;
	}
}
