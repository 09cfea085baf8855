/*
 * Mutable holder for a font family, point size and style, defaulting to size 12 and style 0, with
 * the family produced by decryptString when the object is created.
 */
package com.melralix.server.swing;

public class SwingFontInfo {

	String family = decryptString("");

	int size = 12;

	int style = 0;

	public SwingFontInfo() {
	}

	public String getFamily() {
		return family;
	}

	public void setFamily(String family) {
		this.family = family;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public int getStyle() {
		return style;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	// Decodes an obfuscated string literal
	private static String decryptString(String s) {// Get the String as array
		char[] a = s.toCharArray();
		int eChar = 0;
		// XORs each character with a key chosen by its position modulo 5; the default branch
		// handles remainder 4 even though it is written before case 3.
		for (int i = 0, azLen = a.length; i < azLen; i++) {
			switch (i % 5) {
			case 0:
				eChar = 34;
				break;
			case 1:
				eChar = 98;
				break;
			case 2:
				eChar = 72;
				break;
			default:
				eChar = 65;
				break;
			case 3:
				eChar = 25;
				break;
				
			}
			char targChar = a[i];
			char finaltChar = (char) ((int) targChar ^ eChar);
			a[i] = finaltChar;
		}
		return new String(a);
	}

}
