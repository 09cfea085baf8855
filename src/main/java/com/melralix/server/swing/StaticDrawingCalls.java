/*
 * Static entry points that wrap each drawing request in a command object and hand it, together
 * with the Graphics, to the target SwingWindow's paintItem. setFont also stores the metrics on the
 * window, and drawString reads them back, so text drawn after a setFont is measured with that
 * font. setClip drops requests with a zero width or height.
 */
package com.melralix.server.swing;

import com.melralix.server.swing.drawtypes.SwingDrawImage;
import com.melralix.server.swing.drawtypes.SwingDrawLine;
import com.melralix.server.swing.drawtypes.SwingDrawRect;
import com.melralix.server.swing.drawtypes.SwingFillPolygon;
import com.melralix.server.swing.drawtypes.SwingFillRect;
import com.melralix.server.swing.drawtypes.SwingInvertRect;
import com.melralix.server.swing.drawtypes.SwingSetClip;
import com.melralix.server.swing.drawtypes.SwingSetColor;
import com.melralix.server.swing.drawtypes.SwingSetFont;
import com.melralix.server.swing.drawtypes.SwingText;
import com.melralix.server.swing.drawtypes.SwingTileImage;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

public class StaticDrawingCalls {

	public static final void setFont(SwingWindow currentWindow, SwingFontMetrics fontMetrics,
			Graphics g) {
		// The window's metrics are replaced before the command is painted, so any later drawString
		// call builds its SwingText with these metrics.
		SwingSetFont ssf = new SwingSetFont(fontMetrics, currentWindow);
		currentWindow.currentFontMetrics = fontMetrics;
		currentWindow.paintItem(ssf, g );
	}

	public static final void setClip(SwingWindow window, int x, int y, int width,
			int height, Graphics g) {
		// A zero width or height sends no command, so the window keeps whatever clip it already
		// had; negative sizes are still passed on.
		if (width == 0 || height == 0) {
			return;
		}
		window.paintItem(new SwingSetClip(x, y, width, height), g);
	}

	public static final void drawString(SwingWindow window, String text, int x, int y,
			Graphics g, int[] charsCordsBuf) {
		// Takes the window's metrics at call time, as last stored by setFont; charsCordsBuf and
		// the false flag go to SwingText unchanged.
		window.paintItem(new SwingText(text, x, y,
				window.currentFontMetrics, charsCordsBuf, false), g);
	}

	public static final void setColor(SwingWindow window, int red, int green, int blue, int alpha,
			Graphics g) {
		// Each component must be 0 to 255; java.awt.Color throws IllegalArgumentException outside
		// that range.
		Color c = new Color(red, green, blue, alpha);
		window.paintItem(new SwingSetColor(c), g);
	}

	public static final void drawLine(SwingWindow window, int x1, int y1, int x2, int y2,
			Graphics g) {
		window.paintItem(new SwingDrawLine(x1, y1, x2, y2), g);
	}

	/**
	 * Builds exactly the same line command as drawLine.
	 */
	public static final void drawSTDLine(SwingWindow window, int x1, int y1, int x2, int y2,
			Graphics g) {
		window.paintItem(new SwingDrawLine(x1, y1, x2, y2), g );
	}

	public static final void drawRect(SwingWindow window, int x, int y, int width, int height,
			Graphics g) {
		window.paintItem(new SwingDrawRect(x, y, width, height), g);
	}

	public static final void fillRect(SwingWindow window, int x, int y, int width, int height,
			Graphics g) {
		window.paintItem(new SwingFillRect(x, y, width, height), g);
	}

	public static final void invertRect(SwingWindow window, int x, int y, int width, int height,
			Graphics g) {
		window.paintItem(new SwingInvertRect(x, y, width, height), g);
	}

	public static final void flushRect(int x, int y, int width, int height) {
	}

	public static final void drawEllipse(int x1, int y1, int x2, int y2) {
	}

	public static final void fillEllipse(int x1, int y1, int x2, int y2) {
	}

	public static final void drawArc(int x1, int y1, int x2, int y2, float x3, float y3) {
	}

	public static final void fillArc(int x1, int y1, int x2, int y2, float x3, float y3) {
	}

	public static final void drawImage(SwingWindow currentWindow, Image image, int srcX,
			int srcY, int srcWidth, int srcHeight, int destX, int destY, int destWidth, int destHeight,
			Graphics g) {
		// Source and destination rectangles are both passed unchanged to SwingDrawImage.
		currentWindow.paintItem(new SwingDrawImage(image, srcX, srcY,
				srcWidth, srcHeight, destX, destY, destWidth, destHeight), g);
	}

	public static final void drawTile(SwingWindow currentWindow, Image image, int srcX, int srcY,
			int destX, int destY, int destWidth, int destHeight, Graphics g) {
		// The cast requires a BufferedImage; any other Image type throws ClassCastException.
		currentWindow.paintItem(new SwingTileImage((BufferedImage)image, srcX,
				srcY, destX, destY, destWidth, destHeight), g);
	}

	public static final void drawScaledTile(final int x1, final int y1,
			final int contentWidth, final int contentHeight,
			final int desiredWidth, final int desiredHeight, final int minWidth,
			final int minHeight, final int id) {
	}

	public static final void fillPolygon(SwingWindow currentWindow, int[] points, Graphics g) {
		// The flat points array is handed unchanged to SwingFillPolygon.
		currentWindow.paintItem(new SwingFillPolygon(points), g);
	}

}
