/*
 * One run produced by SplitFont: either text in a given font with its metrics, or a blank run of a
 * count of fixed-width spaces, placed at an x offset. getRenderLength gives the width that
 * SplitFont adds to this offset to place the following run.
 */
package com.melralix.server.swing;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;

public class SplitFontItem {
	private Font font;

	private FontMetrics fontMetrics;

	private String text;

	private int xOffset;

	private boolean blankSpace;

	private int spaceWidth;
	
	private int noSpaces;

	public SplitFontItem() {
		font = null;
		text = null;
		xOffset = 0;
		blankSpace = false;
	}

	public SplitFontItem(Font font, String text, int xOffset,
			FontMetrics fontMetrics) {
		this.font = font;
		this.text = text;
		this.xOffset = xOffset;
		this.fontMetrics = fontMetrics;
		blankSpace = false;
		// Metrics passed in by the caller are kept; only when none are given are they looked up
		// from the default toolkit for this font.
		if (this.fontMetrics != null) {
			return;
		}
		this.fontMetrics = Toolkit.getDefaultToolkit().getFontMetrics(this.font);
	}

	public SplitFontItem(int spaceWidth, int  spacesInRow, int xOffset) {
		font = null;
		fontMetrics = null;
		text = null;
		this.xOffset = xOffset;
		blankSpace = true;
		this.spaceWidth = spaceWidth;
		this.noSpaces = spacesInRow;
	}

	public boolean isBlankSpace() {
		return blankSpace;
	}

	public Font getFont() {
		return font;
	}

	public void setFont(Font font) {
		this.font = font;
	}

	public String getTextToDraw() {
		return text;
	}

	public void setTextToDraw(String text) {
		this.text = text;
	}

	public int getXOffset() {
		return xOffset;
	}

	public void setXOffset(int xOffset) {
		this.xOffset = xOffset;
	}
	
	public int getNoSpaces() {
		return noSpaces;
	}

	public int getRenderLength(Graphics g) {
		if (isBlankSpace()) {
			// Blank runs are count times width, so 3 spaces of 4 px give 12; text runs are
			// measured with the font metrics and truncated to int.
			return noSpaces * spaceWidth;
		}
		return (int) fontMetrics.getStringBounds(text, g).getWidth();
	}
}
