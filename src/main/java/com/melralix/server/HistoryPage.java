/*
 * Holds one history entry: its URL, its title and whether it belongs to a subframe. The
 * package-private constructor sets these values, and the getters return them unchanged; there are
 * no setters.
 */
package com.melralix.server;

import com.melralix.swing.IHistoryPage;

/**
 * Implementation of the IHistoryPage
 * 
 */
public class HistoryPage implements IHistoryPage
{
	String url;
	String title;
	boolean subFrame;

	HistoryPage(String url, String title, boolean subFrame)
	{
		this.url = url;
		this.title = title;
		this.subFrame = subFrame;
	}

	public String getTitle() {
		return this.title;
	}

	public String getURL() {
		return this.url;
	}

	public boolean isSubFrame() {
		return this.subFrame;
	}

	public String toString() {
		// Builds the text from fixed separators placed between url, title and subFrame; a null url
		// or title shows up as "null" because StringBuffer.append converts it that way.
		return new StringBuffer(decryptString("")).append(url).append(decryptString("")).append(title).append(decryptString("")).append(subFrame).append("").toString();
	}

	/** Decodes an XOR-obfuscated string. */
	private static String decryptString(String encoded) {
		char[] chars = encoded.toCharArray();
		int len = chars.length;
		// Each character is XORed with a key chosen by its index mod 5, so index 7 uses the same
		// key as index 2, and applying the method twice gives back the input.
		for(int i = 0; i < len; i++){
			int val = chars[i];
			int key;
			switch((i % 5)){
				case 0:
					key = 104;
					break;
				case 1:
					key = 121;
					break;
				case 2:
					key = 20;
					break;
				case 3:
					key = 39;
					break;
				default:
					key = 73;
			}
			val = val ^ key;
			chars[i] = (char) val;
		}
		return new String(chars);
	}
}
