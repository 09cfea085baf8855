package com.melralix.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.melralix.swing.event.KeyEvent;
import com.melralix.swing.event.KeyListener;
import com.melralix.swing.event.MouseEvent;
import com.melralix.swing.event.MouseListener;
import com.melralix.swing.event.NetworkEvent;
import com.melralix.swing.event.NetworkListener;

import java.awt.Component;
import java.awt.Container;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JScrollBar;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The page is painted in the canvas, takes mouse and key input, and scrolls. */
public class PaintingTest
{
	static IMozillaBrowserCanvas canvas;
	static JFrame frame;

	@BeforeClass
	public static void open() throws Exception
	{
		canvas = BrowserFactory.spawnMozilla();
		SwingUtilities.invokeAndWait(() -> {
			frame = new JFrame();
			frame.getContentPane().add(canvas.getComponent());
			frame.setSize(400, 300);
			frame.setVisible(true);
		});
	}

	@AfterClass
	public static void close() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> frame.dispose());
		BrowserFactory.destroyBrowser(canvas);
	}

	static void load(String html) throws Exception
	{
		final CountDownLatch done = new CountDownLatch(1);
		NetworkListener listener = new NetworkListener()
		{
			public void onProgressChange(NetworkEvent e) {}
			public void onDocumentLoad(NetworkEvent e) {}
			public void onDocumentComplete(NetworkEvent e) { done.countDown(); }
			public void onNetworkStatus(NetworkEvent e) {}
			public void onNetworkError(NetworkEvent e) {}
			public void onHTTPResponse(NetworkEvent e) {}
			public void onHTTPInterceptHeaders(NetworkEvent e) {}
		};
		canvas.addNetworkListener(listener);
		canvas.loadHTML(html, "file:///page.html");
		assertTrue(done.await(10, TimeUnit.SECONDS));
		canvas.removeNetworkListener(listener);
		settle();
	}

	/** Lets the engine's and the event thread's queued work run. */
	static void settle() throws Exception
	{
		for (int i = 0; i < 4; i++)
		{
			Thread.sleep(100);
			SwingUtilities.invokeAndWait(() -> {});
		}
	}

	static int darkPixels(BufferedImage image)
	{
		int dark = 0;
		for (int y = 0; y < image.getHeight(); y++)
			for (int x = 0; x < image.getWidth(); x++)
				if ((image.getRGB(x, y) & 0xff) < 128)
					dark++;
		return dark;
	}

	static <T> T find(Component c, Class<T> type)
	{
		if (!c.isVisible())
			return null;
		if (type.isInstance(c))
			return type.cast(c);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents())
			{
				T found = find(child, type);
				if (found != null)
					return found;
			}
		return null;
	}

	@Test(timeout = 60000)
	public void paintsEachPage() throws Exception
	{
		load("<html><body><p>First page</p></body></html>");
		BufferedImage first = canvas.saveToBufferedImage(false, false);
		load("<html><body><h1>Another page</h1><p>with <a href='x.html'>a link</a> and more words</p></body></html>");
		BufferedImage second = canvas.saveToBufferedImage(false, false);
		assertTrue(darkPixels(first) > 20);
		assertTrue(darkPixels(second) > darkPixels(first));

		File png = File.createTempFile("page", ".png");
		png.deleteOnExit();
		canvas.savePageToBitmapImage(png.getPath(), false);
		BufferedImage saved = ImageIO.read(png);
		assertEquals(darkPixels(second), darkPixels(saved));
	}

	@Test(timeout = 60000)
	public void mouseAndKeysReachTheListeners() throws Exception
	{
		load("<html><body><span>Word</span> and more</body></html>");
		final BlockingQueue<String> got = new LinkedBlockingQueue<String>();
		canvas.addMouseListener(new MouseListener()
		{
			public void onClick(MouseEvent e) { got.add("click " + e.getX() + "," + e.getY()); }
			public void onDoubleClick(MouseEvent e) {}
			public void onMouseDown(MouseEvent e) {}
			public void onMouseUp(MouseEvent e) {}
			public void onMouseMove(MouseEvent e) {}
		});
		canvas.addKeyListener(new KeyListener()
		{
			public void onKeyDown(KeyEvent e) { got.add("down " + e.getKeyCode()); }
			public void onKeyUp(KeyEvent e) {}
			public void onKeyPress(KeyEvent e) {}
		});
		final Component view = SwingUtilities.getDeepestComponentAt(canvas.getComponent(), 12, 14);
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

		canvas.dispatchClickEventToPoint(14, 16);
		assertEquals("click 14,16", got.poll(10, TimeUnit.SECONDS));
		assertEquals("SPAN", canvas.elementFromPoint(14, 16).getTagName());
	}

	@Test(timeout = 60000)
	public void longPageScrolls() throws Exception
	{
		load("<html><body><p>short</p></body></html>");
		assertEquals(null, find(canvas.getComponent(), JScrollBar.class));
		StringBuilder page = new StringBuilder("<html><body>");
		for (int i = 0; i < 80; i++)
			page.append("<p>Paragraph ").append(i).append("</p>");
		load(page.append("</body></html>").toString());
		ScrollBarInfo info = canvas.getScrollBarInfo();
		assertTrue(info.getTotalHeight() > info.getCurrentHeight());
		final JScrollBar bar = find(canvas.getComponent(), JScrollBar.class);
		assertNotNull(bar);

		BufferedImage top = canvas.saveToBufferedImage(false, false);
		canvas.scrollToY(200);
		settle();
		assertEquals(200, bar.getValue());
		assertEquals(200, canvas.getScrollBarInfo().getYPos());
		assertFalse(java.util.Arrays.equals(top.getRGB(0, 0, 300, 250, null, 0, 300),
				canvas.saveToBufferedImage(false, false).getRGB(0, 0, 300, 250, null, 0, 300)));

		SwingUtilities.invokeAndWait(() -> bar.setValue(50));
		settle();
		assertEquals(50, canvas.getScrollBarInfo().getYPos());
	}
}
