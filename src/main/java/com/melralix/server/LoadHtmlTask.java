/*
 * Browser task that passes an HTML string to the native library for the canvas's native browser
 * pointer. Along with it go the path wrapped between two fixed strings and a URL form of that
 * path.
 */
package com.melralix.server;

import java.net.MalformedURLException;
import java.net.URL;

class LoadHtmlTask extends BrowserTask {

	protected String HTML;
	protected String path;

	public LoadHtmlTask(MozillaBrowserCanvas canvas, String HTML, String path) {
		super(canvas);
		this.HTML = HTML;
		this.path = path;
	}

	/**
	 * When the pointer is nonzero the HTML is loaded and the method returns false. A zero pointer
	 * loads nothing and returns true. With branchFlag set the result is the pointer's low bit.
	 */
	public boolean task(TaskContext context) {
		int b = canvas.getMozPointer();
		if (!MozillaBrowserCanvas.branchFlag) {
			if (b != 0) {
				// Insert default in case it does not exist.
				String realURL = "";
				// Path may not be a valid URL, e.g. an empty string.
				try {
					// A valid path is normalised through URL. On MalformedURLException, for
					// example for an empty path or one with no known protocol, a fixed string is
					// used instead.
					realURL = new URL(path).toString();
				} catch (MalformedURLException e) {
					realURL = decryptString("");
				}
				// The field is reassigned, so after this call path holds the wrapped form.
				path = decryptString("") + path + decryptString("");
				NativeMozillaLibrary.loadHTML(
						canvas.getMozPointer(), HTML, path, realURL);
				return false;
			} else
				b = 1;
		}
		return (b & 1) != 0;
	}

	private static String decryptString(String text) {
		char[] chars = text.toCharArray();
		for (int i = 0, n = chars.length; i < n; i++) {
			char c = chars[i];
			char d = 0;
			switch (i % 5) {
				case 0:
					d = 45;
					break;
				case 1:
					d = 11;
					break;
				case 2:
					d = 122;
					break;
				case 3:
					d = 99;
					break;
				default:
					d = 85;
			}
			chars[i] = (char) (c ^ d);
		}
		return new String(chars);
	}
}
