/*
 * Drives the browser canvas held by a shared CanvasFixture and checks what it paints and how it
 * answers input. Pages are loaded and captured as images, and each capture is measured by counting
 * dark pixels or pixels of one exact colour. Synthetic AWT events, the canvas's own dispatch calls
 * and real Robot input are then sent, and the listeners' reports are collected in blocking queues
 * and read in order. All tests share one canvas and one frame, so each test loads the page it
 * needs and removes any Swing field it adds to the frame before it ends.
 */
package com.melralix.swing;

import static com.melralix.swing.CanvasFixture.*;
import static org.junit.Assert.*;

import com.melralix.se.event.internal.DOMEvent;
import com.melralix.se.event.internal.DOMListener;
import com.melralix.swing.dom.IDocument;
import com.melralix.swing.dom.IElement;
import com.melralix.swing.event.BrowserEvent;
import com.melralix.swing.event.BrowserListener;
import com.melralix.swing.event.KeyEvent;
import com.melralix.swing.event.KeyListener;
import com.melralix.swing.event.MouseEvent;
import com.melralix.swing.event.MouseListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.JScrollBar;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.ClassRule;
import org.junit.Test;

/** The page is painted in the canvas, takes mouse and key input, and scrolls. */
public class PaintingTest
{
	/**
	 * One fixture serves the whole class, so the canvas, its frame and the last loaded page carry
	 * over from one test to the next.
	 */
	@ClassRule
	public static CanvasFixture f = new CanvasFixture();

	/**
	 * Counts pixels whose lowest byte, the blue channel of getRGB's ARGB value, is under 128, so
	 * dark text raises the count. Pure red, 0xff0000, counts as dark because its blue byte is 0.
	 */
	static int darkPixels(BufferedImage image)
	{
		int dark = 0;
		for (int y = 0; y < image.getHeight(); y++)
			for (int x = 0; x < image.getWidth(); x++)
				if ((image.getRGB(x, y) & 0xff) < 128)
					dark++;
		return dark;
	}

	/**
	 * Counts pixels whose RGB matches rgb exactly once the alpha byte is masked off with 0xffffff.
	 * The rgb argument must therefore be given without alpha, for example 0xff0000 for red;
	 * 0xffff0000 would never match.
	 */
	static int pixels(BufferedImage image, int rgb)
	{
		int n = 0;
		for (int y = 0; y < image.getHeight(); y++)
			for (int x = 0; x < image.getWidth(); x++)
				if ((image.getRGB(x, y) & 0xffffff) == rgb)
					n++;
		return n;
	}

	/**
	 * Builds a w by h opaque image of one colour, so the pixels it paints can later be counted
	 * exactly with pixels.
	 */
	static BufferedImage filled(int w, int h, int rgb)
	{
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < h; y++)
			for (int x = 0; x < w; x++)
				image.setRGB(x, y, rgb);
		return image;
	}

	/** The pixels of the canvas in the colour of a selection. */
	static int selectedPixels() throws Exception
	{
		// settle is called before the capture so that the capture follows the latest selection
		// change. The UIManager colour is masked to 24 bits to match how pixels compares.
		settle();
		return pixels(f.canvas.saveToBufferedImage(false, false), UIManager.getColor("TextField.selectionBackground").getRGB() & 0xffffff);
	}

	/** Presses the keys in turn and releases them the other way round. */
	static void keys(Robot robot, int... codes)
	{
		// Ctrl stays held while V is pressed, which makes Ctrl+V. With a single code this is one
		// press and one release.
		for (int code : codes)
			robot.keyPress(code);
		for (int i = codes.length - 1; i >= 0; i--)
			robot.keyRelease(codes[i]);
	}

	@Test(timeout = 60000)
	public void paintsEachPage() throws Exception
	{
		f.load("<html><body><p>First page</p></body></html>");
		BufferedImage first = f.canvas.saveToBufferedImage(false, false);
		f.load("<html><body><h1>Another page</h1><p>with <a href='x.html'>a link</a> and more words</p></body></html>");
		BufferedImage second = f.canvas.saveToBufferedImage(false, false);
		// The first page must show its two words (more than 20 dark pixels), and the longer page
		// with a heading and a link must paint more.
		assertTrue(darkPixels(first) > 20);
		assertTrue(darkPixels(second) > darkPixels(first));

		// The bitmap saved to disk must have the same dark-pixel count as the on-screen capture of
		// the same page.
		File png = f.newFile("page.png");
		f.canvas.savePageToBitmapImage(png.getPath(), false);
		BufferedImage saved = ImageIO.read(png);
		assertEquals(darkPixels(second), darkPixels(saved));

		// The check mark changes the dark-pixel count, so the unchecked and checked captures must
		// differ.
		f.load("<html><body><input type=checkbox></body></html>");
		BufferedImage unchecked = f.canvas.saveToBufferedImage(false, false);
		f.load("<html><body><input type=checkbox checked></body></html>");
		assertNotEquals(darkPixels(unchecked), darkPixels(f.canvas.saveToBufferedImage(false, false)));

		// images: a file's at the size the tag gives, one the canvas published at its own; none with loading off
		File red = f.newFile("red.png");
		ImageIO.write(filled(4, 3, 0xff0000), "png", red);
		String key = f.canvas.makeImageUrl(filled(10, 10, 0x0000ff));
		String images = "<html><body><img src='" + red.toURI() + "' width=40 height=30><img src='" + key + "'></body></html>";
		f.load(images);
		BufferedImage shown = f.canvas.saveToBufferedImage(false, false);
		// The counts are exact: the 4 by 3 file drawn at 40 by 30 gives 1200 red pixels, and the
		// 10 by 10 published image gives 100 blue ones.
		assertEquals(40 * 30, pixels(shown, 0xff0000));
		assertEquals(10 * 10, pixels(shown, 0x0000ff));
		// Point 20,20 falls on the scaled red image, so hit testing must return an IMG element.
		assertEquals("IMG", f.canvas.elementFromPoint(20, 20).getTagName());
		f.canvas.enableImageLoading(false);
		f.load(images);
		shown = f.canvas.saveToBufferedImage(false, false);
		// Image loading is turned back on right after the capture so that later loads, including
		// those of other tests on the shared canvas, still show images.
		f.canvas.enableImageLoading(true);
		assertEquals(0, pixels(shown, 0xff0000) + pixels(shown, 0x0000ff));
		// a selection shows highlighted
		f.load("<html><body><p>Selected words</p></body></html>");
		// With nothing selected, no pixel has the selection colour; after selectAll the
		// highlighted words must cover more than 100 pixels.
		assertEquals(0, selectedPixels());
		f.canvas.selectAll();
		assertTrue(selectedPixels() > 100);
	}

	@Test(timeout = 60000)
	public void mouseAndKeysReachTheListeners() throws Exception
	{
		// Every control has an id so that its centre can be found from its offsets. r1 starts
		// checked, so selecting r2 must uncheck it.
		f.load("<html><body><span>Word</span> and more <a id=l href='x.html'>link</a><p><input type=checkbox id=c>"
				+ "<input type=radio name=r id=r1 checked><input type=radio name=r id=r2><button id=b>Press</button></body></html>");
		final BlockingQueue<String> got = new LinkedBlockingQueue<String>();
		// Clicks and key downs go to got, and moves go to their own queue. This keeps the move
		// events from mixing into the click-then-key order checked later.
		f.canvas.addMouseListener(listener(MouseListener.class, "onClick", (MouseEvent e) -> got.add("click " + e.getX() + "," + e.getY())));
		f.canvas.addKeyListener(listener(KeyListener.class, "onKeyDown", (KeyEvent e) -> got.add("down " + e.getKeyCode())));
		final BlockingQueue<String> moves = new LinkedBlockingQueue<String>();
		f.canvas.addMouseListener(listener(MouseListener.class, "onMouseMove", (MouseEvent e) -> moves.add(e.getX() + "," + e.getY())));
		// The deepest Swing component under 12,14 is the view that receives the synthetic AWT
		// events.
		final Component view = SwingUtilities.getDeepestComponentAt(f.canvas.getComponent(), 12, 14);
		final BlockingQueue<String> heard = new LinkedBlockingQueue<String>();
		// Link changes and DOM control events share one queue so their relative order can be
		// checked. The DOM listener is a proxy that records every call as the method name plus the
		// element's id.
		f.canvas.addBrowserListener(listener(BrowserListener.class, "onLinkChange", (BrowserEvent e) -> heard.add("link " + e.getURL())));
		f.canvas.addDOMListener((DOMListener) java.lang.reflect.Proxy.newProxyInstance(DOMListener.class.getClassLoader(),
				new Class<?>[] { DOMListener.class }, (proxy, m, args) -> heard.add(m.getName() + " " + ((DOMEvent) args[0]).getElement().getId())));
		IDocument doc = f.canvas.getDocument();
		// The loop hovers the link, presses and releases on the checkbox twice (check, then
		// uncheck), clicks r2 twice and presses the button. Only one onRadioSelected is expected,
		// so the second click on an already selected r2 must add nothing to the queue.
		for (String id : new String[] { "l", "c", "c", "r2", "r2", "b" })
		{
			IElement e = doc.getElementById(id);
			// This is the element's centre: for example, offsetLeft 100 and width 40 give x = 120.
			int x = (int) (e.getOffsetLeft() + e.getOffsetWidth() / 2), y = (int) (e.getOffsetTop() + e.getOffsetHeight() / 2);
			if (id.equals("l"))
				mouse(view, java.awt.event.MouseEvent.MOUSE_MOVED, x, y);
			else if (id.equals("r2"))
				f.canvas.dispatchClickEventToPoint(x, y);
			else
			{
				mouse(view, java.awt.event.MouseEvent.MOUSE_PRESSED, x, y);
				mouse(view, java.awt.event.MouseEvent.MOUSE_RELEASED, x, y);
			}
		}
		// Moving back to 12,14 leaves the link, which must be reported as a link change with an
		// empty URL, the last entry expected below.
		mouse(view, java.awt.event.MouseEvent.MOUSE_MOVED, 12, 14);
		for (String expected : new String[] { "link http://127.0.0.1/x.html", "onCheckBoxChecked c", "onCheckBoxUnchecked c",
				"onRadioSelected r2", "onButtonClicked b", "link " })
			assertEquals(expected, heard.poll(10, TimeUnit.SECONDS));
		// Selecting r2 must have cleared r1's checked attribute, since both radios share the name
		// r.
		assertNull(doc.getElementById("r1").getAttribute("checked", 0));
		// The first recorded move is the hover over the link; the next must be the move back to
		// 12,14.
		assertNotNull(moves.poll(10, TimeUnit.SECONDS));
		assertEquals("12,14", moves.poll(10, TimeUnit.SECONDS));
		// The earlier clicks on the controls also reached got, so the queue is emptied before the
		// click and key checks.
		got.clear();
		// Press, release and key press are dispatched on the event thread in that order, and got
		// must receive the click before the key down.
		SwingUtilities.invokeAndWait(() -> {
			long now = System.currentTimeMillis();
			view.dispatchEvent(new java.awt.event.MouseEvent(view, java.awt.event.MouseEvent.MOUSE_PRESSED, now, 0,
					12, 14, 1, false, java.awt.event.MouseEvent.BUTTON1));
			view.dispatchEvent(new java.awt.event.MouseEvent(view, java.awt.event.MouseEvent.MOUSE_RELEASED, now, 0,
					12, 14, 1, false, java.awt.event.MouseEvent.BUTTON1));
			view.dispatchEvent(new java.awt.event.KeyEvent(view, java.awt.event.KeyEvent.KEY_PRESSED, now, 0,
					java.awt.event.KeyEvent.VK_A, 'a'));
		});
		assertEquals("click 12,14", got.poll(10, TimeUnit.SECONDS));
		assertEquals("down " + java.awt.event.KeyEvent.VK_A, got.poll(10, TimeUnit.SECONDS));

		// The canvas's own click dispatch reaches the same mouse listener with the given
		// coordinates. Point 14,16 lies on the span holding Word, while a point far outside the
		// page has no element.
		f.canvas.dispatchClickEventToPoint(14, 16);
		assertEquals("click 14,16", got.poll(10, TimeUnit.SECONDS));
		assertEquals("SPAN", f.canvas.elementFromPoint(14, 16).getTagName());
		assertNull(f.canvas.elementFromPoint(1000, 1000));

		// real input: a click into a text field, typing, Backspace, Delete, Ctrl+V, then Tab through the controls and out
		JTextField next = new JTextField(5);
		SwingUtilities.invokeAndWait(() -> {
			f.frame.getContentPane().add(next, BorderLayout.SOUTH);
			f.frame.validate();
		});
		f.load("<html><body><input id=f value=ab> <textarea id=t>xy</textarea></body></html>");
		BlockingQueue<DOMEvent> changes = new LinkedBlockingQueue<DOMEvent>();
		f.canvas.addDOMListener(listener(DOMListener.class, "onInputTextChanged", (DOMEvent e) -> changes.add(e)));
		IDocument fields = f.canvas.getDocument();
		IElement field = fields.getElementById("f");
		// The Robot moves the real pointer, so page offsets are shifted by the canvas's screen
		// position. The click lands 4 pixels inside the field's right edge so that the caret goes
		// after ab.
		Point at = f.canvas.getComponent().getLocationOnScreen();
		Robot robot = new Robot();
		// Spaces out the generated events by 20 ms each.
		robot.setAutoDelay(20);
		robot.mouseMove(at.x + (int) (field.getOffsetLeft() + field.getOffsetWidth()) - 4, at.y + (int) field.getOffsetTop() + 6);
		robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		await(() -> fields.getActiveElement().getId().equals("f"));
		// The clipboard holds Z so that Ctrl+V pastes it.
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("Z"), null);
		// The keys trace as follows: ab becomes abc, then abcd; Backspace gives abc; Left puts the
		// caret before c; Delete gives ab; Ctrl+V gives abZ.
		keys(robot, java.awt.event.KeyEvent.VK_C);
		keys(robot, java.awt.event.KeyEvent.VK_D);
		keys(robot, java.awt.event.KeyEvent.VK_BACK_SPACE);
		keys(robot, java.awt.event.KeyEvent.VK_LEFT);
		keys(robot, java.awt.event.KeyEvent.VK_DELETE);
		keys(robot, java.awt.event.KeyEvent.VK_CONTROL, java.awt.event.KeyEvent.VK_V);
		await(() -> field.getValue().equals("abZ"));
		assertEquals("abZ", f.canvas.executeScriptWithReturn("document.getElementById('f').value"));
		// The five edits (c, d, Backspace, Delete, paste) each fire onInputTextChanged; Left
		// changes no text.
		await(() -> changes.size() == 5);
		assertEquals("f", changes.poll().getElement().getId());
		// The queue is cleared so the next poll sees only the textarea's change.
		changes.clear();
		// Tab moves the focus to the textarea, and q must land after xy.
		keys(robot, java.awt.event.KeyEvent.VK_TAB);
		keys(robot, java.awt.event.KeyEvent.VK_Q);
		await(() -> fields.getElementById("t").getValue().equals("xyq"));
		assertEquals("xyq", f.canvas.executeScriptWithReturn("document.getElementById('t').value"));
		assertEquals("t", changes.poll(10, TimeUnit.SECONDS).getElement().getId());
		// Shift+Tab returns to the field. Two Tabs then pass the textarea and leave the page for
		// the Swing field, after which the document's active element must be BODY.
		keys(robot, java.awt.event.KeyEvent.VK_SHIFT, java.awt.event.KeyEvent.VK_TAB);
		await(() -> fields.getActiveElement().getId().equals("f"));
		keys(robot, java.awt.event.KeyEvent.VK_TAB);
		keys(robot, java.awt.event.KeyEvent.VK_TAB);
		await(() -> next.isFocusOwner());
		assertEquals("BODY", fields.getActiveElement().getTagName());
		// The added field is removed so the shared frame is as it was for the other tests.
		SwingUtilities.invokeAndWait(() -> {
			f.frame.getContentPane().remove(next);
			f.frame.validate();
		});
	}

	@Test(timeout = 60000)
	public void aFieldsCaretShowsWhileTheViewHasTheFocus() throws Exception
	{
		JTextField other = new JTextField(5);
		SwingUtilities.invokeAndWait(() -> {
			f.frame.getContentPane().add(other, BorderLayout.SOUTH);
			f.frame.validate();
		});
		f.load("<html><body><input id=f value=ab></body></html>");
		IElement field = f.canvas.getDocument().getElementById("f");
		// The click puts the caret in the field, near its left edge.
		f.canvas.dispatchClickEventToPoint((int) field.getOffsetLeft() + 2, (int) field.getOffsetTop() + 6);
		final Component view = SwingUtilities.getDeepestComponentAt(f.canvas.getComponent(), 12, 14);
		int[] dark = new int[2];
		Component[] owners = { other, view };
		// Focus goes first to the Swing field and then back to the view. The capture taken while
		// the view holds the focus must be darker, as only then may the caret show.
		for (int i = 0; i < 2; i++)
		{
			Component owner = owners[i];
			// requestFocus runs on the event thread, and the capture is taken only once owner
			// holds the focus.
			SwingUtilities.invokeAndWait(() -> owner.requestFocus());
			await(() -> owner.isFocusOwner());
			settle();
			dark[i] = darkPixels(f.canvas.saveToBufferedImage(false, false));
		}
		SwingUtilities.invokeAndWait(() -> {
			f.frame.getContentPane().remove(other);
			f.frame.validate();
		});
		// On failure, the message shows both counts.
		assertTrue(dark[0] + " " + dark[1], dark[1] > dark[0]);
	}

	/**
	 * Dispatches one synthetic mouse event of the given type at x,y on the event thread and waits
	 * until it has been handled. It uses click count 1, no modifiers and button 1.
	 */
	static void mouse(Component view, int id, int x, int y) throws Exception
	{
		SwingUtilities.invokeAndWait(() -> view.dispatchEvent(new java.awt.event.MouseEvent(view, id,
				System.currentTimeMillis(), 0, x, y, 1, false, java.awt.event.MouseEvent.BUTTON1)));
	}

	@Test(timeout = 60000)
	public void longPageScrolls() throws Exception
	{
		// A short page must have no scroll bar; 80 paragraphs make the total height exceed the
		// visible height and must bring one in.
		f.load("<html><body><p>short</p></body></html>");
		assertEquals(null, find(f.canvas.getComponent(), JScrollBar.class));
		StringBuilder page = new StringBuilder("<html><body>");
		for (int i = 0; i < 80; i++)
			page.append("<p>Paragraph ").append(i).append("</p>");
		f.load(page.append("</body></html>").toString());
		ScrollBarInfo info = f.canvas.getScrollBarInfo();
		assertTrue(info.getTotalHeight() > info.getCurrentHeight());
		final JScrollBar bar = find(f.canvas.getComponent(), JScrollBar.class);
		assertNotNull(bar);

		// a find far down scrolls its match, highlighted, into view
		assertTrue(f.canvas.findInPage("Paragraph 70", true, false, false));
		assertTrue(f.canvas.getScrollBarInfo().getYPos() > 0);
		assertTrue(selectedPixels() > 50);
		f.canvas.scrollToY(0);
		settle();

		// The top view is kept so its 300 by 250 region can be compared after scrolling 200
		// pixels; the two regions must differ.
		BufferedImage top = f.canvas.saveToBufferedImage(false, false);
		f.canvas.scrollToY(200);
		settle();
		assertEquals(200, bar.getValue());
		assertEquals(200, f.canvas.getScrollBarInfo().getYPos());
		assertFalse(java.util.Arrays.equals(top.getRGB(0, 0, 300, 250, null, 0, 300),
				f.canvas.saveToBufferedImage(false, false).getRGB(0, 0, 300, 250, null, 0, 300)));

		// Moving the Swing bar directly must also scroll the page, so bar and page stay in step in
		// both directions.
		SwingUtilities.invokeAndWait(() -> bar.setValue(50));
		settle();
		assertEquals(50, f.canvas.getScrollBarInfo().getYPos());

		// Zooming the text must make the page taller.
		int height = f.canvas.getScrollBarInfo().getTotalHeight();
		f.canvas.increaseTextZoom();
		settle();
		assertTrue(f.canvas.getScrollBarInfo().getTotalHeight() > height);

		// a page wider than the view scrolls sideways: scrollToX, its horizontal bar, Shift+wheel
		f.load("<html><body><p>" + "W".repeat(80) + "</p></body></html>");
		info = f.canvas.getScrollBarInfo();
		assertTrue(info.getTotalWidth() > info.getCurrentWidth() + 100);
		final JScrollBar across = find(f.canvas.getComponent(), JScrollBar.class);
		assertEquals(JScrollBar.HORIZONTAL, across.getOrientation());
		// The left strip, 6 by 40 pixels, must be blank at x 0 and hold text after scrolling 100
		// pixels across.
		assertEquals(0, darkPixels(f.canvas.saveToBufferedImage(false, false).getSubimage(0, 0, 6, 40)));
		f.canvas.scrollToX(100);
		settle();
		assertEquals(100, f.canvas.getScrollBarInfo().getXPos());
		assertEquals(100, across.getValue());
		assertTrue(darkPixels(f.canvas.saveToBufferedImage(false, false).getSubimage(0, 0, 6, 40)) > 0);
		// Holding Shift while turning the wheel one notch over the page must scroll further
		// sideways than 100.
		Point at = f.canvas.getComponent().getLocationOnScreen();
		Robot robot = new Robot();
		robot.mouseMove(at.x + 100, at.y + 20);
		robot.keyPress(java.awt.event.KeyEvent.VK_SHIFT);
		robot.mouseWheel(1);
		robot.keyRelease(java.awt.event.KeyEvent.VK_SHIFT);
		await(() -> f.canvas.getScrollBarInfo().getXPos() > 100);
	}
}
