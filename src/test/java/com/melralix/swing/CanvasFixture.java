/*
 * A JUnit TemporaryFolder rule that, around each test (or each class under @ClassRule), creates a
 * canvas through BrowserFactory and shows it in a 400x300 frame. Afterwards it disposes the frame,
 * destroys the canvas and closes the server socket that serve started. Static helpers poll for a
 * condition, drain the engine and event-thread queues, build proxy listeners and search component
 * trees. Instance helpers write pages into the rule's folder, run a small HTTP server on the
 * loopback address and build a key store with keytool.
 */
package com.melralix.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melralix.swing.event.NetworkListener;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.net.ServerSocketFactory;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.rules.TemporaryFolder;

/** Test rule: a canvas from BrowserFactory.spawnMozilla() shown in a frame, a folder for files, servers on 127.0.0.1. */
public class CanvasFixture extends TemporaryFolder
{
	public IMozillaBrowserCanvas canvas;
	JFrame frame;
	/**
	 * The listening socket from serve, closed in after().
	 */
	ServerSocket server;

	protected void before() throws Throwable
	{
		// The folder is created first, so getRoot works once the canvas is up.
		super.before();
		canvas = BrowserFactory.spawnMozilla();
		// The frame is built and shown on the event thread; invokeAndWait returns only after that,
		// so the canvas is showing when the test starts.
		SwingUtilities.invokeAndWait(() -> {
			frame = new JFrame();
			frame.getContentPane().add(canvas.getComponent());
			frame.setSize(400, 300);
			frame.setVisible(true);
		});
	}

	protected void after()
	{
		try
		{
			SwingUtilities.invokeAndWait(() -> frame.dispose());
			BrowserFactory.destroyBrowser(canvas);
			if (server != null)
				server.close();
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		// The folder is deleted last, after the canvas and server are gone.
		super.after();
	}

	/** Loads html and waits until the document is complete and the queued work has run. */
	public void load(String html) throws Exception
	{
		// Pages loaded this way get this base URL, which other tests see in script error messages.
		load(() -> canvas.loadHTML(html, "http://127.0.0.1/page.html"));
	}

	public void load(Runnable start) throws Exception
	{
		CountDownLatch done = new CountDownLatch(1);
		// The listener is added before start runs, so a document that completes at once still
		// counts the latch down.
		NetworkListener listener = listener(NetworkListener.class, "onDocumentComplete", e -> done.countDown());
		canvas.addNetworkListener(listener);
		start.run();
		assertTrue(done.await(10, TimeUnit.SECONDS));
		// Removing the listener afterwards keeps later loads from reaching a latch that is already
		// spent.
		canvas.removeNetworkListener(listener);
		settle();
	}

	/** Lets the engine's and the event thread's queued work run. */
	public static void settle() throws Exception
	{
		for (int i = 0; i < 4; i++)
		{
			Thread.sleep(100);
			// An empty invokeAndWait returns only after every event queued before it has run; four
			// rounds with 100 ms pauses let work that the engine queues late get through too.
			SwingUtilities.invokeAndWait(() -> {});
		}
	}

	/** Waits until c gives something other than null or false, and gives it. */
	public static <T> T await(Callable<T> c) throws Exception
	{
		// Tries every 50 ms with no limit of its own; an exception thrown by c ends the wait.
		for (;; Thread.sleep(50))
		{
			T t = c.call();
			// Accepting anything but null or false lets a Callable<Boolean> wait for true and a
			// Callable of another type wait for a value.
			if (t != null && !Boolean.FALSE.equals(t))
				return t;
		}
	}

	/** A listener of the given type that hands the event of the named method to action and ignores the others. */
	@SuppressWarnings("unchecked")
	public static <T, E> T listener(Class<T> type, String method, Consumer<E> action)
	{
		// Only the named method's first argument reaches action. equals and hashCode go by
		// identity, so the proxy can be found again when removed from a listener list. Every other
		// method, toString included, returns null, which suits only listener methods that return
		// void or an object.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, m, args) -> {
			if (m.getName().equals(method))
				action.accept((E) args[0]);
			return m.getName().equals("equals") ? (Object) (proxy == args[0])
					: m.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy) : null;
		});
	}

	/** The first visible component of the type in c's tree. */
	public static <T> T find(Component c, Class<T> type)
	{
		// An invisible component hides its whole subtree, so the search is depth-first over the
		// visible components only.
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

	/** Writes a file in the folder and gives its URL. */
	public String page(String name, String content) throws Exception
	{
		File f = new File(getRoot(), name);
		Files.write(f.toPath(), content.getBytes("UTF-8"));
		// The result is a file: URL.
		return f.toURI().toString();
	}

	/** A server on 127.0.0.1 that answers each request with what responder gives for its head; gives its port. */
	public int serve(ServerSocketFactory sockets, Function<String, byte[]> responder) throws Exception
	{
		ServerSocket socket = server = sockets.createServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
		Thread t = new Thread(() -> {
			while (!socket.isClosed())
				try (Socket s = socket.accept())
				{
					InputStream in = s.getInputStream();
					String head = "";
					// The head is read byte by byte up to the blank line; any request body is left
					// unread.
					for (int c; !head.endsWith("\r\n\r\n") && (c = in.read()) >= 0;)
						head += (char) c;
					// Each connection gets exactly one response and is then closed by the try
					// block.
					s.getOutputStream().write(responder.apply(head));
				}
				catch (Exception ex)
				{
				}
		});
		// A daemon thread does not keep the JVM running after the tests.
		t.setDaemon(true);
		t.start();
		return socket.getLocalPort();
	}

	public static byte[] response(String status, String headers, String body)
	{
		// Content-Length counts characters, which equals the byte count for ASCII bodies: the body
		// "no" gives Content-Length: 2.
		return ("HTTP/1.0 " + status + "\r\nContent-Type: text/html\r\nContent-Length: " + body.length() + "\r\n"
				+ headers + "\r\n" + body).getBytes();
	}

	/** A PKCS12 store (password "secret") made by keytool with a self-signed certificate "s" for 127.0.0.1. */
	public KeyStore keyStore() throws Exception
	{
		File file = new File(getRoot(), "keys.p12");
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias",
				"s", "-keyalg", "RSA", "-keystore", file.getPath(), "-storetype", "PKCS12", "-storepass", "secret",
				"-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2").inheritIO().start();
		assertEquals(0, keytool.waitFor());
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(file.toPath()))
		{
			store.load(in, "secret".toCharArray());
		}
		return store;
	}
}
