/*
 * Engine-thread task that passes a key code and a character code to the native library for this
 * canvas's browser.
 */
package com.melralix.server;

/**
 * Sends a key press to the page's focused element.
 */
public class SendKeyPressControl extends BrowserTask
{
	int keyCode;
	/**
	 * Both codes are handed over unchanged and are not checked here.
	 */
	int charCode;

	public SendKeyPressControl(MozillaBrowserCanvas canvas, int keyCode, int charCode)
	{
		super(canvas);
		this.keyCode = keyCode;
		this.charCode = charCode;
	}

	public boolean task(TaskContext ctx)
	{
		int handle = canvas.getMozPointer();
		// No engine pointer yet: true keeps the task so it can run again.
		if (handle == 0)
			return true;
		NativeMozillaLibrary.sendKeyPress(handle, keyCode, charCode);
		return false;
	}
}
