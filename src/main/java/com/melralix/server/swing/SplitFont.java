/*
 * Breaks a string into runs so that each character can be drawn in a font able to show it. The
 * constructor walks the text once and starts a new SplitFontItem whenever a space run begins or
 * ends, or when the next character needs a different font. Each run's x offset is the summed
 * render width of the runs before it. The runs are kept in order in items, then painted either at
 * those offsets or one character at a time using caller-supplied advances.
 */
package com.melralix.server.swing;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Vector;

public class SplitFont {
	/**
	 * Runs in drawing order; getTotalWidth reads the last one, so items must only be appended for
	 * the offsets to stay cumulative.
	 */
	Vector items = new Vector();
	SwingFontMetrics fontMetrics;
	/**
	 * Number of fallback fonts, captured once at construction and used to bound the search in
	 * pickFontForCharacter.
	 */
	int fontCount;
	Graphics g;

	public SplitFont(String textToDraw, SwingFontMetrics swingFontMetrics,
			Graphics g) {
		this.fontMetrics = swingFontMetrics;
		fontCount = swingFontMetrics.fontList.size();
		this.g = g;
		splitFontRemovingSpaces(textToDraw);
	}

	/**
	 * Splits the font into components to draw, with spaces removed
	 * 
	 * @param text
	 */
	public void splitFontRemovingSpaces(String text) {
		if (text == null || text.length() <= 0) return;
		char[] characters = text.toCharArray();
		// -1 stands for the current font and is also the starting value, so leading text the
		// current font can display causes no font change and keeps currFont.
		int fontIndex = -1;
		boolean prevSpace = false;
		String textSoFar = "";
		Font currFont = fontMetrics.currentFont;
		FontMetrics currFontMetrics = fontMetrics.fontMetrics;
		int currentSpaceGroupings = 0;
		for (int i = 0; i < characters.length; i++) {
			if (characters[i] == ' ') {
				if (!prevSpace) {
					prevSpace = true;
					// Closes the pending text run at the first space of a group; text that starts
					// with a space gets an empty leading text item here.
					SplitFontItem newItem = new SplitFontItem(currFont, textSoFar,
							getTotalWidth(), currFontMetrics);
					items.add(newItem);
					textSoFar = "";
					currentSpaceGroupings = 0;
				}
				// Counts consecutive spaces, so "a   b" yields a text item "a", one blank item of
				// 3 spaces, then "b".
				currentSpaceGroupings++;
				continue;
			}
			// Output spaces
			if (prevSpace) {
				prevSpace = false;
				// Blank width is the space count times the space width truncated to int; 3 spaces
				// of 4.6 px give 3 * 4 = 12.
				SplitFontItem newItem = new SplitFontItem((int) fontMetrics
						.GetSpaceWidth(), currentSpaceGroupings,
						getTotalWidth());
				items.add(newItem);
			}
			// Check for font
			int newFontIndex = pickFontForCharacter(characters[i]);
			if (fontIndex != newFontIndex) {
				// Font Changed
				if (textSoFar != null && textSoFar.length() > 0) {
					SplitFontItem newItem = new SplitFontItem(currFont,
							textSoFar, getTotalWidth(), currFontMetrics);
					items.add(newItem);
					textSoFar = "";
				}
				fontIndex = newFontIndex;
				if (fontIndex == -1) {
					currFont = fontMetrics.currentFont;
					currFontMetrics = fontMetrics.fontMetrics;
				} else {
					currFont = (Font) fontMetrics.fontList.elementAt(fontIndex);
					// Null metrics make SplitFontItem look them up from the default toolkit for
					// this fallback font.
					currFontMetrics = null;
				}
			}
			textSoFar += characters[i];
		}
		// Flushes the last run: trailing spaces become a blank item, otherwise the text gathered
		// since the last break is emitted.
		if (prevSpace) {
			SplitFontItem newItem = new SplitFontItem((int) fontMetrics
					.GetSpaceWidth(), currentSpaceGroupings, getTotalWidth());
			items.add(newItem);
		} else {
			SplitFontItem newItem = new SplitFontItem(currFont, textSoFar,
					getTotalWidth(), currFontMetrics);
			items.add(newItem);
		}
		
	}

	/**
	 * Returns the index of the first fallback font that can display the
	 * character, or -1 if the current font can display it (or none can).
	 */
	public int pickFontForCharacter(char character) {
		Font currFont = fontMetrics.currentFont;
		int fontIndex = -1;
		// Fallbacks are searched only when the current font fails, and the first one in list order
		// that can display the character wins.
		if(!currFont.canDisplay(character)) {
			for(int i=0;i<fontCount;i++) {
				if(((Font)fontMetrics.fontList.elementAt(i)).canDisplay(character)) {
					fontIndex = i;
					break;
				}
			}
		}
		return fontIndex;
	}

	public int getListSize() {
		return items.size();
	}
	
	public int getTotalWidth() {
		// Offsets are cumulative, so the end of the last item is the width of everything so far; 0
		// before any item exists.
		if (items.size() < 1) return 0;
		SplitFontItem lastItem = (SplitFontItem) items.elementAt(items.size() - 1);
		return (lastItem.getXOffset() + lastItem.getRenderLength(g));
	}

	public int getMaxAscent() {
		return 0;
	}

	public int getMaxDescent() {
		return 0;
	}

	/**
	 * Draws text runs on one baseline at their precomputed offsets; blank runs are skipped because
	 * their width is already included in later offsets.
	 */
	public void paintString(int x, int y) {
		int count = items.size();
		for(int i=0; i<count; i++) {
			SplitFontItem item = (SplitFontItem)items.elementAt(i);
			if (item.isBlankSpace())
				continue;
			g.setFont(item.getFont());
			g.drawString(item.getTextToDraw(), x+item.getXOffset(), y);
		}
	}

	/**
	 * Ignores stored offsets and advances by one charsCordsBuf entry per character, spaces
	 * included, so the buffer needs at least as many entries as the text has characters.
	 */
	public void paintStringWithSpacing(int x, int y, int[] charsCordsBuf) {
		int count = items.size();
		int currentPositionToDraw = x;
		int c = 0;
		for(int i=0; i<count; i++) {
			SplitFontItem item = (SplitFontItem)items.elementAt(i);
			if (item.isBlankSpace()) {
				// Draw a bunch of spaces
				for(int j=0; j<item.getNoSpaces(); j++) {
					currentPositionToDraw += charsCordsBuf[c];
					c++;
				}
				continue;
			}
			g.setFont(item.getFont());
			String textToDraw = item.getTextToDraw();
			for(int j=0; j<textToDraw.length(); j++) {
				// Each character is drawn separately so that its own advance from the buffer
				// applies.
				String drawItem = new StringBuffer().append(textToDraw.charAt(j)).toString();
				g.drawString(drawItem, currentPositionToDraw, y);
				currentPositionToDraw += charsCordsBuf[c];
				c++;
			}
		}
	}

}
