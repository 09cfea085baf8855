/*
 * Engine-thread task that passes a plugin window's geometry to the native library: first the
 * visible rectangle, then the full client rectangle, each as x, y, width and height.
 */
package com.melralix.server;

/**
 * Gives a plugin the visible part of its widget and the widget's whole bounds.
 */
public class SetPluginSize extends BrowserTask
{
	/**
	 * The plugin widget's own native handle, not the canvas pointer, so this task never waits for
	 * the canvas to be initialized.
	 */
	int nativePointer;
	int visX, visY, visW, visH;
	int clientX, clientY, clientW, clientH;

	public SetPluginSize(MozillaBrowserCanvas canvas, int nativePointer, int visX, int visY, int visW, int visH,
			int clientX, int clientY, int clientW, int clientH)
	{
		super(canvas);
		this.nativePointer = nativePointer;
		this.visX = visX;
		this.visY = visY;
		this.visW = visW;
		this.visH = visH;
		this.clientX = clientX;
		this.clientY = clientY;
		this.clientW = clientW;
		this.clientH = clientH;
	}

	public boolean task(TaskContext ctx)
	{
		NativeMozillaLibrary.setPluginWindow(nativePointer, visX, visY, visW, visH, clientX, clientY, clientW,
				clientH);
		return false;
	}
}
