/*
 * Keeps one process-wide map from lower-cased family name to a font loaded from files in given
 * directories, and registers each font with the local graphics environment so AWT can use it as
 * well. addFontDirectory fills the map, and findFont reads it and derives the requested style and
 * size.
 */
package com.melralix.server.swing.font;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.HashMap;

/**
 * Fonts loaded from font directories the program names, by family.
 */
public class FontList {

	/**
	 * Shared by every caller; each access locks the map itself.
	 */
	static HashMap fonts = new HashMap();

	/**
	 * Loads every TrueType/OpenType/Type 1 font file in a directory.
	 */
	public static void addFontDirectory(File directory) {
		File[] files = directory.listFiles();
		// listFiles gives null when the path is not a readable directory, and then nothing is
		// loaded.
		if (files == null)
			return;
		for (int i = 0; i < files.length; i++) {
			String name = files[i].getName().toLowerCase();
			// .pfb and .pfa load as Type 1; any other accepted name is read as TrueType, which
			// also covers .otf.
			int type = name.endsWith(".pfb") || name.endsWith(".pfa") ? Font.TYPE1_FONT : Font.TRUETYPE_FONT;
			if (!(name.endsWith(".ttf") || name.endsWith(".otf") || type == Font.TYPE1_FONT))
				continue;
			// Any failure to read, parse or register a file is swallowed, and the loop moves on to
			// the next file.
			try {
				Font font = Font.createFont(type, files[i]);
				GraphicsEnvironment.getLocalGraphicsEnvironment().registerFont(font);
				synchronized (fonts) {
					// A later file of the same family replaces the earlier one; for example,
					// regular then bold leaves only the bold stored.
					fonts.put(font.getFamily().toLowerCase(), font);
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * @return the family at the given style and size, or null when no directory held it
	 */
	public static Font findFont(String family, int style, int size) {
		Font font;
		synchronized (fonts) {
			// Lookup ignores case because keys were stored lower-cased; a null family throws
			// NullPointerException.
			font = (Font) fonts.get(family.toLowerCase());
		}
		if (font == null)
			return null;
		// The int size widens to float; size 12 gives a 12-point copy of the stored face.
		return font.deriveFont(style, size);
	}
}
