package com.melralix.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melralix.swing.event.BadCertificateEvent;
import com.melralix.swing.event.BadCertificateListener;
import com.melralix.swing.event.PromptEvent;
import com.melralix.swing.event.WindowEvent;
import com.melralix.swing.event.WindowListener;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.InputEvent;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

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

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;

/** What a page asks of the user (prompts, login, save file, certificates, new windows) and the canvas's own dialogs. */
public class DialogsTest
{
	@Rule
	public Timeout timeout = Timeout.seconds(60);
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	IMozillaBrowserCanvas canvas;
	JFrame frame;
	ServerSocket server;

	@Before
	public void spawn() throws Exception
	{
		canvas = BrowserFactory.spawnMozilla();
		SwingUtilities.invokeAndWait(() -> {
			frame = new JFrame();
			frame.getContentPane().add(canvas.getComponent());
			frame.setSize(400, 300);
			frame.setVisible(true);
		});
	}

	@After
	public void destroy() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> frame.dispose());
		BrowserFactory.destroyBrowser(canvas);
		if (server != null)
			server.close();
	}

	static <T> T await(Callable<T> c) throws Exception
	{
		for (;; Thread.sleep(50))
		{
			T t = c.call();
			if (t != null && !Boolean.FALSE.equals(t))
				return t;
		}
	}

	void load(String html) throws Exception
	{
		String url = page("page.html", html);
		canvas.loadURL(url);
		await(() -> url.equals(canvas.getURL()));
	}

	String page(String name, String html) throws Exception
	{
		File f = new File(dir.getRoot(), name);
		Files.write(f.toPath(), html.getBytes("UTF-8"));
		return f.toURI().toString();
	}

	static <T extends Window> T showing(Class<T> type) throws Exception
	{
		return await(() -> {
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return type.cast(w);
			return null;
		});
	}

	static <T extends Component> T find(Container c, Class<T> type)
	{
		for (Component child : c.getComponents())
		{
			if (type.isInstance(child))
				return type.cast(child);
			T found = child instanceof Container ? find((Container) child, type) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	/** A server on 127.0.0.1 that answers each request with what respond gives for its request head. */
	interface Responder
	{
		byte[] respond(String head) throws Exception;
	}

	void serve(ServerSocket socket, Responder responder)
	{
		server = socket;
		Thread t = new Thread(() -> {
			try
			{
				while (true)
					try (Socket s = socket.accept())
					{
						InputStream in = s.getInputStream();
						StringBuilder head = new StringBuilder();
						while (!head.toString().endsWith("\r\n\r\n"))
							head.append((char) in.read());
						OutputStream out = s.getOutputStream();
						out.write(responder.respond(head.toString()));
						out.flush();
					}
					catch (java.io.IOException ex)
					{
						if (socket.isClosed())
							return;
					}
			}
			catch (Exception ex)
			{
			}
		});
		t.setDaemon(true);
		t.start();
	}

	static byte[] response(String status, String headers, String body)
	{
		return ("HTTP/1.0 " + status + "\r\nContent-Type: text/html\r\nContent-Length: " + body.length() + "\r\n"
				+ headers + "\r\n" + body).getBytes();
	}

	@Test
	public void scriptAlertReachesThePromptListenerWithItsText() throws Exception
	{
		BlockingQueue<PromptEvent> prompts = new ArrayBlockingQueue<PromptEvent>(5);
		canvas.addPromptListener(e -> {
			e.setBlockPromptDialog(true);
			prompts.add(e);
		});
		load("<html><body>x</body></html>");
		canvas.executeScript("alert('hi')");
		PromptEvent e = prompts.poll(20, TimeUnit.SECONDS);
		assertEquals(0, e.getDialogType());
		assertEquals("hi", e.getDialogText());
	}

	@Test
	public void scriptConfirmAndPromptGetTheAnswersGiven() throws Exception
	{
		canvas.addPromptListener(e -> {
			e.setBlockPromptDialog(true);
			e.setButtonResult(e.getDialogType() == 2 ? 1 : 0);
			e.setUserName(e.getUserName() + "!");
		});
		load("<html><body>x</body></html>");
		assertEquals("cancelled", canvas.executeScriptWithReturn("confirm('sure?') ? 'ok' : 'cancelled'"));
		assertEquals("Ann!", canvas.executeScriptWithReturn("prompt('name?', 'Ann')"));
	}

	@Test
	public void httpLoginIsRetriedWithTheUserNameAndPasswordGiven() throws Exception
	{
		String credentials = "Basic " + Base64.getEncoder().encodeToString("ann:secret".getBytes());
		serve(new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1")), head -> head.contains(credentials)
				? response("200 OK", "", "<html><head><title>Welcome</title></head><body>in</body></html>")
				: response("401 Unauthorized", "WWW-Authenticate: Basic realm=\"club\"\r\n", "no"));
		List<PromptEvent> prompts = new ArrayList<PromptEvent>();
		canvas.addPromptListener(e -> {
			prompts.add(e);
			e.setBlockPromptDialog(true);
			e.setUserName("ann");
			e.setPassword("secret");
		});
		canvas.loadURL("http://127.0.0.1:" + server.getLocalPort() + "/");
		await(() -> "Welcome".equals(canvas.getTitle()));
		assertEquals(1, prompts.size());
		assertEquals(6, prompts.get(0).getDialogType());
	}

	@Test
	public void untrustedServerLoadsOnlyWhenTheCertificateIsAccepted() throws Exception
	{
		File keys = new File(dir.getRoot(), "keys.p12");
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias",
				"s", "-keyalg", "RSA", "-keystore", keys.getPath(), "-storetype", "PKCS12", "-storepass", "secret",
				"-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2").inheritIO().start();
		assertEquals(0, keytool.waitFor());
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(keys.toPath()))
		{
			store.load(in, "secret".toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(store, "secret".toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		serve(ssl.getServerSocketFactory().createServerSocket(0, 5, InetAddress.getByName("127.0.0.1")),
				head -> response("200 OK", "", "<html><head><title>Secure</title></head><body>s</body></html>"));
		String url = "https://127.0.0.1:" + server.getLocalPort() + "/";
		BlockingQueue<BadCertificateEvent> asked = new ArrayBlockingQueue<BadCertificateEvent>(5);
		short[] answer = { BadCertificateEvent.ADD_NOT_TRUSTED };
		canvas.addBadCertificateListener(new BadCertificateListener() {
			public void onConfirmUnknownIssuer(BadCertificateEvent e)
			{
				e.setAction(answer[0]);
				asked.add(e);
			}

			public void onConfirmCertExpired(BadCertificateEvent e)
			{
			}

			public void onConfirmMismatchDomain(BadCertificateEvent e)
			{
			}

			public void onNotifyCrlNextupdate(BadCertificateEvent e)
			{
			}
		});
		canvas.loadURL(url);
		assertEquals(url, asked.poll(20, TimeUnit.SECONDS).getTargetURL());
		Thread.sleep(500);
		assertFalse("Secure".equals(canvas.getTitle()));
		answer[0] = BadCertificateEvent.ADD_TRUSTED_FOR_SESSION;
		canvas.loadURL(url);
		await(() -> "Secure".equals(canvas.getTitle()));
	}

	@Test
	public void responseThatIsNoPageIsSavedWhereTheUserChooses() throws Exception
	{
		File target = new File(dir.getRoot(), "saved.bin");
		canvas.loadURL(page("data.bin", "0123456789"));
		JDialog dialog = showing(JDialog.class);
		JFileChooser chooser = find(dialog.getContentPane(), JFileChooser.class);
		assertEquals("data.bin", chooser.getSelectedFile().getName());
		SwingUtilities.invokeAndWait(() -> {
			chooser.setSelectedFile(target);
			chooser.approveSelection();
		});
		await(() -> target.length() == 10);
		assertEquals("0123456789", new String(Files.readAllBytes(target.toPath())));
	}

	@Test
	public void windowOpenRaisesANewWindowWithACanvasOnTheURL() throws Exception
	{
		BlockingQueue<IBrowserCanvas> popups = new ArrayBlockingQueue<IBrowserCanvas>(5);
		canvas.addWindowListener(new WindowListener() {
			public void onNewWindow(WindowEvent e)
			{
				popups.add(e.getPopupBrowser());
			}

			public void onWindowDestroy(WindowEvent e)
			{
			}

			public void onWindowResize(WindowEvent e)
			{
			}
		});
		String second = page("second.html", "<html><head><title>Second</title></head></html>");
		load("<html><body>x</body></html>");
		canvas.executeScript("window.open('second.html')");
		IBrowserCanvas popup = popups.poll(20, TimeUnit.SECONDS);
		await(() -> second.equals(popup.getURL()));
		BrowserFactory.destroyBrowser(popup);
	}

	@Test
	public void aboutBoxShowsAndClosesOnItsButton() throws Exception
	{
		canvas.showAboutBox();
		JDialog box = showing(JDialog.class);
		JButton ok = find(box.getContentPane(), JButton.class);
		SwingUtilities.invokeAndWait(() -> ok.doClick());
		await(() -> !box.isShowing());
	}

	@Test
	public void printPreviewInNewWindowShowsTheSamePageInASecondCanvas() throws Exception
	{
		load("<html><head><title>To print</title></head><body>text</body></html>");
		IBrowserCanvas preview = canvas.printPreviewInNewWindow(true);
		assertTrue(preview != canvas);
		await(() -> "To print".equals(preview.getTitle()));
		JFrame previewFrame = await(() -> (JFrame) SwingUtilities.getWindowAncestor(preview.getComponent()));
		await(() -> previewFrame.isShowing());
		SwingUtilities.invokeAndWait(() -> previewFrame.dispose());
		BrowserFactory.destroyBrowser(preview);
	}

	@Test
	public void rightClickOnALinkOpensTheMenuAndCopiesTheLink() throws Exception
	{
		load("<html><body><a href='http://127.0.0.1/target.html'>a link to somewhere</a></body></html>");
		Thread.sleep(500);
		Point p = canvas.getComponent().getLocationOnScreen();
		Robot robot = new Robot();
		robot.mouseMove(p.x + 30, p.y + 14);
		robot.mousePress(InputEvent.BUTTON3_DOWN_MASK);
		robot.mouseRelease(InputEvent.BUTTON3_DOWN_MASK);
		JPopupMenu menu = await(() -> {
			MenuElement[] path = MenuSelectionManager.defaultManager().getSelectedPath();
			return path.length > 0 && path[0] instanceof JPopupMenu ? (JPopupMenu) path[0] : null;
		});
		// back, forward, reload, stop, separator, two page items, separator, the two link items
		assertEquals(10, menu.getComponentCount());
		JMenuItem copyLink = (JMenuItem) menu.getComponent(8);
		SwingUtilities.invokeAndWait(() -> copyLink.doClick());
		assertEquals("http://127.0.0.1/target.html",
				Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
		SwingUtilities.invokeAndWait(() -> menu.setVisible(false));
	}
}
