/*
 * Tests what a page asks of the user (script dialogs, HTTP login, untrusted certificates,
 * downloads, new windows, resizing) and the canvas's own about box, print preview window and
 * context menus. Pages come from the fixture's folder or from its loopback server, whose responder
 * decides each answer from the request head. Swing dialogs are found by polling all windows of the
 * JVM. Context menus are opened with a real right-click through Robot, so those tests need a
 * screen.
 */
package com.melralix.swing;

import static com.melralix.swing.CanvasFixture.*;
import static org.junit.Assert.*;

import com.melralix.swing.event.BadCertificateEvent;
import com.melralix.swing.event.BadCertificateListener;
import com.melralix.swing.event.NetworkEvent;
import com.melralix.swing.event.NetworkListener;
import com.melralix.swing.event.PromptEvent;
import com.melralix.swing.event.WindowEvent;
import com.melralix.swing.event.WindowListener;

import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;
import javax.net.ServerSocketFactory;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/** What a page asks of the user (prompts, login, save file, certificates, new windows) and the canvas's own dialogs. */
public class DialogsTest
{
	@Rule
	public Timeout timeout = Timeout.seconds(60);
	@Rule
	public CanvasFixture f = new CanvasFixture();

	void load(String html) throws Exception
	{
		// Every page goes to page.html, and the fixture's load waits for its document-complete
		// event.
		String url = f.page("page.html", html);
		f.load(() -> f.canvas.loadURL(url));
	}

	static <T extends Window> T showing(Class<T> type) throws Exception
	{
		// Gives the first showing window of the type among all windows of the JVM, polling until
		// there is one.
		return await(() -> {
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return type.cast(w);
			return null;
		});
	}

	@Test
	public void scriptDialogsReachThePromptListenerAndGetTheAnswersGiven() throws Exception
	{
		BlockingQueue<PromptEvent> prompts = new LinkedBlockingQueue<PromptEvent>();
		f.canvas.addPromptListener(e -> {
			// The built-in dialog is blocked and the answer comes from the event: button 1 for
			// dialog type 2, otherwise 0, and the given user name with "!" appended.
			e.setBlockPromptDialog(true);
			e.setButtonResult(e.getDialogType() == 2 ? 1 : 0);
			e.setUserName(e.getUserName() + "!");
			prompts.add(e);
		});
		load("<html><body><script>alert('hi')</script></body></html>");
		PromptEvent e = prompts.poll(20, TimeUnit.SECONDS);
		assertEquals(0, e.getDialogType());
		assertEquals("hi", e.getDialogText());
		// The asserts show confirm answering false and prompt returning its default text with "!"
		// added.
		assertEquals("cancelled", f.canvas.executeScriptWithReturn("confirm('sure?') ? 'ok' : 'cancelled'"));
		assertEquals("Ann!", f.canvas.executeScriptWithReturn("prompt('name?', 'Ann')"));
	}

	@Test
	public void httpLoginIsRetriedWithTheUserNameAndPasswordGiven() throws Exception
	{
		String credentials = "Basic " + Base64.getEncoder().encodeToString("ann:secret".getBytes());
		// Any request without the expected Authorization header gets a 401 with a Basic challenge,
		// so the page loads only on the retry.
		int port = f.serve(ServerSocketFactory.getDefault(), head -> head.contains(credentials)
				? response("200 OK", "", "<html><head><title>Welcome</title></head><body>in</body></html>")
				: response("401 Unauthorized", "WWW-Authenticate: Basic realm=\"club\"\r\n", "no"));
		List<PromptEvent> prompts = new ArrayList<PromptEvent>();
		f.canvas.addPromptListener(e -> {
			prompts.add(e);
			e.setBlockPromptDialog(true);
			e.setUserName("ann");
			e.setPassword("secret");
		});
		List<String> heard = new java.util.Vector<String>();
		f.canvas.addNetworkListener(listener(NetworkListener.class, "onNetworkStatus", (NetworkEvent e) -> heard.add(e.getStatusText())));
		f.canvas.addNetworkListener(listener(NetworkListener.class, "onHTTPInterceptHeaders", (NetworkEvent e) -> heard.add(e.getStatus() + " "
				+ e.getURL() + " " + e.getRequestHeaders().replace("\r\n", "|") + " " + e.getResponseHeaders().replace("\r\n", "|"))));
		f.canvas.loadURL("http://127.0.0.1:" + port + "/");
		await(() -> "Welcome".equals(f.canvas.getTitle()));
		assertEquals(1, prompts.size());
		assertEquals(6, prompts.get(0).getDialogType());
		String url = "http://127.0.0.1:" + port + "/";
		// Seven events: connecting, waiting and the 401 headers, then connecting, waiting and the
		// 200 headers of the retry, then the data transfer.
		await(() -> heard.size() == 7);
		// The first request carries no extra headers, hence the two spaces. Content-Length 2 is
		// the body "no", and 63 is the length of the welcome page.
		assertEquals("[Connecting to 127.0.0.1, Waiting for 127.0.0.1, 401 " + url + "  Content-Type: text/html|Content-Length: 2|"
				+ "WWW-Authenticate: Basic realm=\"club\"|, Connecting to 127.0.0.1, Waiting for 127.0.0.1, 200 " + url
				+ " Authorization: " + credentials + "| Content-Type: text/html|Content-Length: 63|, Transferring data from 127.0.0.1]",
				heard.toString());
	}

	@Test
	public void untrustedServerLoadsOnlyWhenTheCertificateIsAccepted() throws Exception
	{
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(f.keyStore(), "secret".toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		// The server presents the key from the fixture's store and needs no trust managers of its
		// own.
		ssl.init(kmf.getKeyManagers(), null, null);
		String url = "https://127.0.0.1:" + f.serve(ssl.getServerSocketFactory(),
				head -> response("200 OK", "", "<html><head><title>Secure</title></head><body>s</body></html>")) + "/";
		BlockingQueue<BadCertificateEvent> asked = new LinkedBlockingQueue<BadCertificateEvent>();
		// The answer sits in an array so that the listener reads the value changed later.
		short[] answer = { BadCertificateEvent.ADD_NOT_TRUSTED };
		f.canvas.addBadCertificateListener(listener(BadCertificateListener.class, "onConfirmUnknownIssuer", (BadCertificateEvent e) -> {
			e.setAction(answer[0]);
			asked.add(e);
		}));
		f.canvas.loadURL(url);
		assertEquals(url, asked.poll(20, TimeUnit.SECONDS).getTargetURL());
		// 500 ms gives the refused load time to end without showing the page.
		Thread.sleep(500);
		assertFalse("Secure".equals(f.canvas.getTitle()));
		// Trust for the session lets the second attempt load the page.
		answer[0] = BadCertificateEvent.ADD_TRUSTED_FOR_SESSION;
		f.canvas.loadURL(url);
		await(() -> "Secure".equals(f.canvas.getTitle()));
	}

	@Test
	public void responseThatIsNoPageIsSavedWhereTheUserChooses() throws Exception
	{
		File target = new File(f.getRoot(), "saved.bin");
		// A .bin file is not shown as a page, so a save dialog opens with the file's own name
		// proposed.
		f.canvas.loadURL(f.page("data.bin", "0123456789"));
		JDialog dialog = showing(JDialog.class);
		JFileChooser chooser = find(dialog.getContentPane(), JFileChooser.class);
		assertEquals("data.bin", chooser.getSelectedFile().getName());
		// The chooser is changed on the event thread.
		SwingUtilities.invokeAndWait(() -> {
			chooser.setSelectedFile(target);
			chooser.approveSelection();
		});
		// Polls until the file holds all 10 bytes.
		await(() -> target.length() == 10);
		assertEquals("0123456789", new String(Files.readAllBytes(target.toPath())));
	}

	@Test
	public void windowOpenRaisesANewWindowWithACanvasOnTheURL() throws Exception
	{
		BlockingQueue<IBrowserCanvas> popups = new LinkedBlockingQueue<IBrowserCanvas>();
		// The event carries the canvas of the new window.
		f.canvas.addWindowListener(listener(WindowListener.class, "onNewWindow", (WindowEvent e) -> popups.add(e.getPopupBrowser())));
		String second = f.page("second.html", "<html><head><title>Second</title></head></html>");
		load("<html><body>x</body></html>");
		f.canvas.executeScript("window.open('second.html')");
		IBrowserCanvas popup = popups.poll(20, TimeUnit.SECONDS);
		await(() -> second.equals(popup.getURL()));
		BrowserFactory.destroyBrowser(popup);

		BlockingQueue<String> sizes = new LinkedBlockingQueue<String>();
		f.canvas.addWindowListener(listener(WindowListener.class, "onWindowResize", (WindowEvent e) -> sizes.add(e.getWidth() + "x" + e.getHeight())));
		// resizeTo reports 320x240. resizeBy is expected to start from the canvas component's
		// current size, not from the 320x240 just requested.
		f.canvas.executeScript("window.resizeTo(320, 240); resizeBy(-20, 10)");
		assertEquals("320x240", sizes.poll(10, TimeUnit.SECONDS));
		java.awt.Component c = f.canvas.getComponent();
		assertEquals((c.getWidth() - 20) + "x" + (c.getHeight() + 10), sizes.poll(10, TimeUnit.SECONDS));
	}

	@Test
	public void aboutBoxShowsAndClosesOnItsButton() throws Exception
	{
		f.canvas.showAboutBox();
		JDialog box = showing(JDialog.class);
		JButton ok = find(box.getContentPane(), JButton.class);
		SwingUtilities.invokeAndWait(() -> ok.doClick());
		await(() -> !box.isShowing());
	}

	@Test
	public void printPreviewInNewWindowShowsTheSamePageInASecondCanvas() throws Exception
	{
		load("<html><head><title>To print</title></head><body>text</body></html>");
		IBrowserCanvas preview = f.canvas.printPreviewInNewWindow(true);
		assertTrue(preview != f.canvas);
		await(() -> "To print".equals(preview.getTitle()));
		// await treats null as not yet, so this waits until the preview canvas has a window
		// ancestor, which must be a JFrame.
		JFrame previewFrame = await(() -> (JFrame) SwingUtilities.getWindowAncestor(preview.getComponent()));
		await(() -> previewFrame.isShowing());
		SwingUtilities.invokeAndWait(() -> previewFrame.dispose());
		BrowserFactory.destroyBrowser(preview);
	}

	/** Right-clicks the canvas at x/y with the mouse and gives the context menu that opens. */
	JPopupMenu rightClick(int x, int y) throws Exception
	{
		// The pause lets the page settle before the canvas's screen position is read.
		Thread.sleep(500);
		Point p = f.canvas.getComponent().getLocationOnScreen();
		Robot robot = new Robot();
		// Robot works in screen coordinates, so the canvas's screen position is added to x and y.
		robot.mouseMove(p.x + x, p.y + y);
		robot.mousePress(InputEvent.BUTTON3_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON3_DOWN_MASK);
		return await(() -> {
			// The open popup is the first element of the menu selection path.
			MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
			return path.length > 0 && path[0] instanceof JPopupMenu ? (JPopupMenu) path[0] : null;
		});
	}

	@Test
	public void rightClickOnALinkOpensTheMenuAndCopiesTheLink() throws Exception
	{
		load("<html><body><a href='http://127.0.0.1/target.html'>a link to somewhere</a></body></html>");
		// The point (30,14) lies on the link text at the top left of the body.
		JPopupMenu menu = rightClick(30, 14);
		// back, forward, reload, stop, separator, two page items, separator, the two link items
		assertEquals(10, menu.getComponentCount());
		// Index 8 is the first of the two link items.
		JMenuItem copyLink = (JMenuItem) menu.getComponent(8);
		SwingUtilities.invokeAndWait(() -> copyLink.doClick());
		assertEquals("http://127.0.0.1/target.html",
				Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
		// The menu is hidden so that it does not stay open after the test.
		SwingUtilities.invokeAndWait(() -> menu.setVisible(false));
	}

	@Test
	public void anImageFromAServerIsDrawnAndItsMenuItemSavesIt() throws Exception
	{
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
		// The server ignores the path and answers every request with the PNG; only the image is
		// fetched from it, since the page comes from loadHTML.
		int port = f.serve(ServerSocketFactory.getDefault(), head -> {
			ByteArrayOutputStream r = new ByteArrayOutputStream();
			r.writeBytes(("HTTP/1.0 200 OK\r\nContent-Type: image/png\r\nContent-Length: " + png.size() + "\r\n\r\n").getBytes());
			r.writeBytes(png.toByteArray());
			return r.toByteArray();
		});
		f.load(() -> f.canvas.loadHTML("<html><body><img src='pic.png'></body></html>", "http://127.0.0.1:" + port + "/page.html"));
		// The point (30,20) lies inside the 40x30 image.
		JPopupMenu menu = rightClick(30, 20);
		// back, forward, reload, stop, separator, two page items, separator, the image item
		assertEquals(9, menu.getComponentCount());
		JMenuItem saveImage = (JMenuItem) menu.getComponent(8);
		SwingUtilities.invokeAndWait(() -> saveImage.doClick());
		JFileChooser chooser = find(showing(JDialog.class).getContentPane(), JFileChooser.class);
		assertEquals("pic.png", chooser.getSelectedFile().getName());
		File target = new File(f.getRoot(), "saved.png");
		SwingUtilities.invokeAndWait(() -> {
			chooser.setSelectedFile(target);
			chooser.approveSelection();
		});
		// Polls until the saved file is as long as the PNG.
		await(() -> target.length() == png.size());
		assertArrayEquals(png.toByteArray(), Files.readAllBytes(target.toPath()));
	}
}
