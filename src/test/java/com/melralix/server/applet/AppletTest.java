/*
 * Tests that an applet tag in a loaded page starts the applet runtime with its parameters, context
 * and class loader. It also tests the smaller applet pieces without a page: the jar cache
 * directory and its clearing, proxy authentication, tag attribute parsing, permission implication,
 * and a jar download that breaks off. The page-based tests share loadAppletPage. It compiles a
 * real applet into a jar in the fixture's folder, loads a page holding the tag, and polls the
 * engine's applet list until the single wrapper appears. The proxy test resets the process-wide
 * default Authenticator when it ends.
 */
package com.melralix.server.applet;

import static com.melralix.swing.CanvasFixture.await;
import static org.junit.Assert.*;

import com.melralix.server.EngineBrowser;
import com.melralix.server.MozillaBrowserCanvas;
import com.melralix.server.NativeMozillaLibrary;
import com.melralix.swing.BrowserFactory;
import com.melralix.swing.CanvasFixture;

import java.awt.Panel;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.ObjectInputStream;
import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.nio.file.Files;
import java.util.List;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.net.ServerSocketFactory;

import netscape.javascript.JSObject;
import netscape.javascript.JSRunnable;

import org.junit.Rule;
import org.junit.Test;

public class AppletTest
{
	@Rule
	public CanvasFixture f = new CanvasFixture();

	/** Compiles and jars a small applet next to a page that holds it; loads the page; returns the applet's wrapper. */
	AppletWrapper loadAppletPage() throws Exception
	{
		// The concrete canvas class is needed for setAppletMode and for
		// NativeMozillaLibrary.browser below.
		MozillaBrowserCanvas canvas = (MozillaBrowserCanvas)f.canvas;
		File dir = f.getRoot();
		File src = new File(dir, "TestApplet.java");
		Files.writeString(src.toPath(), "public class TestApplet extends java.applet.Applet {}");
		String javac = new File(System.getProperty("java.home"), "bin/javac").getPath();
		// javac is looked up under java.home, so the tests need a JDK there; a non-zero exit code
		// fails the test at this point.
		assertEquals(0, new ProcessBuilder(javac, "-nowarn", "-d", dir.getPath(), src.getPath()).inheritIO().start().waitFor());
		try(JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(dir, "applet.jar"))))
		{
			jar.putNextEntry(new ZipEntry("TestApplet.class"));
			jar.write(Files.readAllBytes(new File(dir, "TestApplet.class").toPath()));
		}
		// With the loose class file gone, TestApplet can be found only inside applet.jar, which
		// gives the class-loader check in appletTagStartsTheAppletRuntime its meaning.
		new File(dir, "TestApplet.class").delete();
		String page = f.page("page.html", "<html><body><applet code=\"TestApplet\" archive=\"applet.jar\" width=\"120\" height=\"80\">"
				+ "<param name=\"greeting\" value=\"hello\"></applet></body></html>");
		canvas.setAppletMode(1);
		canvas.loadURL(new java.net.URL(page));
		final EngineBrowser browser = NativeMozillaLibrary.browser(canvas);
		// await has no limit of its own; the caller's test timeout ends a wait for an applet that
		// never appears.
		await(() -> !EngineApplets.applets(browser.handle).isEmpty());
		List<AppletWrapper> applets = EngineApplets.applets(browser.handle);
		assertEquals(1, applets.size());
		return applets.get(0);
	}

	@Test(timeout = 60000)
	public void appletTagStartsTheAppletRuntime() throws Exception
	{
		final AppletWrapper w = loadAppletPage();
		assertEquals("hello", w.getParameter("greeting"));
		// The tag's width attribute is readable as a parameter, just like the param element's
		// value.
		assertEquals("120", w.getParameter("width"));
		// The wrapper is registered under its own app context.
		assertSame(w, AppletWrapper.getAppletWrapperForContext(w.appContext));
		// setPeer, run on the applet's queue, adds the tag's jar to the applet's class loader
		await(() -> {
			try
			{
				// Comparing the defining loader, not just loading the class, proves the class came
				// from the jar in the applet loader rather than from a parent loader.
				return w.appletLoader.loadClass("TestApplet").getClassLoader() == w.appletLoader;
			}
			catch(ClassNotFoundException notYet)
			{
				// Until the jar has been added, the lookup fails, and that counts as not yet
				// rather than as a failure.
				return false;
			}
		});
		w.destroy();
		// destroy removes the registration, so the context no longer leads to the wrapper.
		assertNull(AppletWrapper.getAppletWrapperForContext(w.appContext));
	}

	@Test(timeout = 60000)
	public void showDocumentLoadsTheUrlInTheCanvas() throws Exception
	{
		AppletWrapper w = loadAppletPage();
		// The check waits for the applet's Panel first, so that its disappearance later is a real
		// change.
		await(() -> CanvasFixture.find(f.canvas.getComponent(), Panel.class) != null);
		String url = f.page("other.html", "<html><head><title>Other</title></head><body>other</body></html>");
		w.getAppletContext().showDocument(new java.net.URL(url));
		await(() -> url.equals(f.canvas.getURL()));
		// the page is left: the applet's plug-in window leaves the canvas
		await(() -> CanvasFixture.find(f.canvas.getComponent(), Panel.class) == null);
	}

	@Test
	public void appletCacheLivesInTheCacheDirAndIsCleared() throws Exception
	{
		File dir = new File(f.getRoot(), "cache");
		BrowserFactory.setAppletCacheDir(dir);
		AppletJarFileCache cache = AppletJarFileCache.getInstance();
		File entry = cache.getEntryForURL("http://127.0.0.1/applet.jar").getFileEntry();
		// The entry lies under the fixture folder, which shows that the configured cache directory
		// is used.
		assertTrue(entry.getPath().startsWith(f.getRoot().getPath()));
		// createNewFile returns true only if the file did not exist, so the entry starts out
		// absent.
		assertTrue(entry.createNewFile());
		BrowserFactory.clearAppletCache();
		assertFalse(entry.exists());
		// After clearing, the index file still holds a serialized AppletJarFileCache.
		try(ObjectInputStream in = new ObjectInputStream(new FileInputStream(cache.indexFile)))
		{
			assertTrue(in.readObject() instanceof AppletJarFileCache);
		}
	}

	@Test
	public void appletProxyAuthenticationAnswersProxyRequests() throws Exception
	{
		BrowserFactory.setAppletProxyAuthentication("user", "secret");
		try
		{
			// requestPasswordAuthentication asks the default Authenticator, so this shows that
			// setAppletProxyAuthentication installed one that answers proxy requests.
			PasswordAuthentication pa = Authenticator.requestPasswordAuthentication("127.0.0.1", null, 3128, "http", "proxy", "basic");
			assertEquals("user", pa.getUserName());
			assertEquals("secret", new String(pa.getPassword()));
		}
		finally
		{
			// The default Authenticator belongs to the whole JVM, so it is reset to keep the
			// credentials from reaching later tests.
			Authenticator.setDefault(null);
		}
	}

	@Test(timeout = 10000)
	public void jsRunnableReturnsWhenTheCallThrows()
	{
		// The constructor must return within the 10-second timeout even though the stub's call
		// always throws.
		new JSRunnable(new JSObject()
		{
			public Object getMember(String name) { return null; }
			public Object getSlot(int index) { return null; }
			public void setMember(String name, Object value) { }
			public void setSlot(int index, Object value) { }
			public void removeMember(String name) { }
			public Object call(String methodName, Object[] args) { throw new IllegalStateException("script failed"); }
			public Object eval(String script) { return null; }
			public String toString() { return "window"; }
			protected void finalize() { }
		});
	}

	@Test
	public void tagAttributeWithNothingAfterItsEqualsSignIsEmpty()
	{
		// The alt attribute has an equals sign followed by nothing but a space before the tag
		// ends.
		PluginTagInfo tag = new PluginTagInfo(PluginTagInfo.nsPluginTagType_Applet, "<applet code=\"TestApplet\" alt= >", "file:/page.html");
		// With no parameters added, the values come only from the tag text.
		tag.addParameters(0, new String[0], new String[0]);
		assertEquals("TestApplet", tag.GetParameter("code"));
		assertEquals("", tag.GetParameter("alt"));
	}

	@Test
	public void permissionsImpliedByABroaderOneAreGranted()
	{
		AppletPermissionCollection permissions = new AppletPermissionCollection();
		// A FilePermission path ending in "-" covers every file below that directory at any depth,
		// so a read of lib/applet.jar is implied but a write is not.
		permissions.add(new FilePermission(f.getRoot().getPath() + File.separator + "-", "read"));
		assertTrue(permissions.implies(new FilePermission(new File(f.getRoot(), "lib/applet.jar").getPath(), "read")));
		assertFalse(permissions.implies(new FilePermission(new File(f.getRoot(), "lib/applet.jar").getPath(), "write")));
	}

	@Test(timeout = 30000)
	public void jarDownloadThatBreaksOffGivesNoCacheFile() throws Exception
	{
		BrowserFactory.setAppletCacheDir(new File(f.getRoot(), "cache"));
		// a chunked answer that ends before its first chunk is complete
		int port = f.serve(ServerSocketFactory.getDefault(), head -> "HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\nConnection: close\r\n\r\n400\r\nPK".getBytes());
		// getFile gives null when the download did not complete.
		assertNull(AppletJarFileCache.getInstance().getEntryForURL("http://127.0.0.1:" + port + "/applet.jar").getFile());
	}
}
