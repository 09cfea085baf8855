/*
 * Checks two things: SwingFontMetrics picks a later font in its list when the first cannot display
 * a string, and SplitFont draws spaced text one character at a time at positions built from
 * per-character advances.
 */
package com.melralix.server.swing;

import static org.junit.Assert.*;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

/** Choosing fonts for text and drawing text with per-character spacing. */
public class FontTest
{
	/**
	 * Metrics with a base font set up, which each test then adjusts or draws with.
	 */
	SwingFontMetrics metrics()
	{
		SwingFontMetrics m = new SwingFontMetrics(0);
		m.Init(false, false, "none", 14);
		m.SetupBaseFont();
		return m;
	}

	@Test
	public void theFontChosenForAStringCanDisplayThatString()
	{
		SwingFontMetrics m = metrics();
		Font dialog = new Font(Font.DIALOG, Font.PLAIN, 14);
		// A serif font takes the first slot and the dialog font is added after it, so the expected
		// choice is the later font that can display the string.
		m.fontList.set(0, new Font("DejaVu Serif", Font.PLAIN, 14));
		m.fontList.add(dialog);
		assertSame(dialog, m.chooseFontForString("\u0645\u0631\u062d\u0628\u0627"));
	}

	@Test
	public void spacedTextDrawsEachCharacterOnceAtItsOwnAdvance()
	{
		SwingFontMetrics m = metrics();
		BufferedImage drawn = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
		BufferedImage expected = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
		// Advances 10, 15, 12 and 10 from x=5 place 'a' at 5, 'b' at 15 and the space at 30, which
		// is not drawn, and 'c' at 42.
		new SplitFont("ab c", m, drawn.getGraphics()).paintStringWithSpacing(5, 20, new int[] { 10, 15, 12, 10 });
		Graphics g = expected.getGraphics();
		g.setFont(m.getFont());
		g.drawString("a", 5, 20);
		g.drawString("b", 15, 20);
		g.drawString("c", 42, 20);
		assertArrayEquals(expected.getRGB(0, 0, 80, 30, null, 0, 80), drawn.getRGB(0, 0, 80, 30, null, 0, 80));
	}
}
