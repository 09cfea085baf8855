/*
 * Browser task that saves the canvas's current page to filename through the native library. It
 * also passes a resources directory name built from the filename without its extension. The result
 * is false except when branchFlag is set and the name is empty.
 */
package com.melralix.server;

class SaveFileTask extends BrowserTask {

	protected String filename;

	public SaveFileTask(MozillaBrowserCanvas canvas, String filename) {
		super(canvas);
		this.filename = filename;
	}

	public boolean task(TaskContext context) {
		int index = filename.length();
		int current;
		int limit;
		if (MozillaBrowserCanvas.branchFlag) {
			index--;
			if (index <= 0)
				return (index & 1) != 0;
			current = filename.charAt(index - 1);
			limit = '.';
		} else {
			// remove an extension: step back to just after the last '.'
			while (index > 0 && filename.charAt(index - 1) != '.')
				index--;
			current = index;
			limit = 1;
		}
		// Without branchFlag, index is the position just after the last dot, and the save runs
		// only when that is above 1. For "page.html" index is 5, strippedFilename is "page", and
		// the resources name is "page" plus a fixed suffix. A name with no dot gives 0 and ".html"
		// gives 1, so neither is saved.
		if (current > limit) {
			// crop
			String strippedFilename = filename.substring(0, index - 1);
			// make the name of the resources directory
			String resourcesDir = strippedFilename + decryptString("");
			NativeMozillaLibrary.saveToFile(
					canvas.getMozPointer(), resourcesDir, filename, false);
		}
		return false;
	}

	/**
	 * Each char is XORed with one of five keys chosen by its index modulo 5.
	 */
	private static String decryptString(String text) {
		char[] chars = text.toCharArray();
		for (int i = 0, n = chars.length; i < n; i++) {
			char c = chars[i];
			char d = 0;
			switch (i % 5) {
				case 0:
					d = 40;
					break;
				case 1:
					d = 117;
					break;
				case 2:
					d = 93;
					break;
				case 3:
					d = 32;
					break;
				default:
					d = 94;
			}
			chars[i] = (char) (c ^ d);
		}
		return new String(chars);
	}
}
