/*
 * Static configuration and lifecycle for canvases. Paths, licence data and cache settings live in
 * static fields and are read when canvases are made. One lazily created ControlQueue carries
 * engine commands for all canvases. The canvases vector tracks the canvases that are alive, so a
 * callback queue can be stopped once no canvas uses it.
 */
package com.melralix.server;

import com.melralix.server.applet.AppletJarFileCache;
import com.melralix.swing.IBrowserCanvas;
import com.melralix.swing.IMozillaBrowserCanvas;

import java.io.File;
import java.security.cert.X509Certificate;
import java.util.Vector;

/**
 * Server side of the browser factory: the global configuration, the engine's control queue shared by all
 * canvases and the registry of the canvases alive.
 */
public class BrowserFactory
{
	static String dllPath;
	static String mozillaPath;
	/**
	 * Defaults to the JVM's user.home; setHomeDirectory replaces it only after the directory
	 * exists.
	 */
	static String homeDirectory = System.getProperty("user.home");
	static String profileDirectory = "";
	static String appletCacheDir;
	static String licenseCompany;
	static String licenseKey;
	static String coreComponentsLocation = "";
	static boolean printViaPostscript;
	static String pdfProgramPath;
	static ControlQueue controls;
	static Vector canvases = new Vector();

	protected BrowserFactory()
	{
	}

	public static String getMelralixVersion()
	{
		// Reads Implementation-Version from the jar manifest, which is null when the jar has none;
		// hence the fallback to an empty string.
		String version = BrowserFactory.class.getPackage().getImplementationVersion();
		return version == null ? "" : version;
	}

	public static String getDllPath()
	{
		return dllPath;
	}

	public static void setDllPath(String path)
	{
		dllPath = path;
	}

	public static void setLibraryPath(File directory)
	{
		dllPath = directory.getAbsolutePath();
	}

	/** Keeps the licence data; it is handed to each new canvas, whose engine decides on it. */
	public static void setLicenseData(String company, String key)
	{
		licenseCompany = company;
		licenseKey = key;
	}

	public static void setMozillaPath(File directory)
	{
		mozillaPath = directory.getAbsolutePath();
	}

	public static void setMozillaPath(String path)
	{
		mozillaPath = path;
	}

	public static void setCorecomponentsExtractOn(String directory)
	{
		coreComponentsLocation = directory;
	}

	public static boolean setHomeDirectory(String directory)
	{
		File dir = new File(directory);
		// Creates any missing directories. If that fails, the method returns false and the old
		// home stays, so an unwritable path leaves user.home in place.
		if (!dir.isDirectory() && !dir.mkdirs())
			return false;
		homeDirectory = directory;
		return true;
	}

	public static String getHomeDirectory()
	{
		return homeDirectory;
	}

	public static String getUserHomeDir()
	{
		return homeDirectory;
	}

	public static String getProfileDirectoy()
	{
		return profileDirectory;
	}

	public static void setAppletCacheDir(File directory)
	{
		appletCacheDir = directory.getPath();
	}

	public static String getAppletCacheDir()
	{
		// With no cache directory set, derives one under the current home: a home of /home/u gives
		// /home/u, the separator and the cache directory name.
		if (appletCacheDir == null)
			return homeDirectory + File.separator + AppletJarFileCache.APPLET_CACHE_DIR;
		return appletCacheDir;
	}

	public static void clearAppletCache()
	{
		AppletJarFileCache.getInstance().clearCache();
	}

	public static void setAppletCacheSize(long size)
	{
		AppletJarFileCache.getInstance().setCacheSize(size);
	}

	/** 1 = Linux and 3 = Solaris (GTK), 2 = Windows, 0 = other. */
	public static int getPlatform()
	{
		String os = System.getProperty("os.name");
		// Matches the prefix of os.name, so Windows 10 and Windows Server both give 2.
		if (os.startsWith("Windows"))
			return 2;
		if (os.startsWith("Linux"))
			return 1;
		if (os.startsWith("SunOS"))
			return 3;
		return 0;
	}

	/** The name the engine's certificate store keeps a certificate under. */
	public static String getCertificateNickname(X509Certificate certificate)
	{
		// The subject's distinguished name, in RFC 2253 form.
		return certificate.getSubjectX500Principal().getName();
	}

	static synchronized ControlQueue getControlQueue()
	{
		// Created on first use under the class lock, so two threads cannot make two queues or
		// register the shutdown hook twice.
		if (controls == null)
		{
			controls = new ControlQueue();
			Runtime.getRuntime().addShutdownHook(new ShutdownThread());
		}
		return controls;
	}

	public static IMozillaBrowserCanvas spawnHeadlessMozilla()
	{
		MozillaBrowserCanvas canvas = new MozillaBrowserCanvas(getControlQueue(), true, true);
		canvases.add(canvas);
		// Without a company set, no licence is passed to the canvas.
		if (licenseCompany != null)
			canvas.setLicense(licenseCompany, licenseKey);
		return canvas;
	}

	public static void destroyBrowser(IBrowserCanvas canvas)
	{
		((MozillaBrowserCanvas) canvas).destroy();
	}

	/** Forgets a destroyed canvas; the callback thread of its AppContext stops with the last canvas there. */
	static void unregisterCanvas(MozillaBrowserCanvas canvas)
	{
		canvases.remove(canvas);
		// If any remaining canvas uses the same callback queue, that queue must keep running, so
		// the method returns.
		for (int i = 0; i < canvases.size(); i++)
			if (((MozillaBrowserCanvas) canvases.get(i)).getCallbackQueue() == canvas.getCallbackQueue())
				return;
		// The last user is gone, so the queue leaves the shared map and is flagged to stop.
		MozillaBrowserCanvas.callbackQueues.values().remove(canvas.getCallbackQueue());
		canvas.getCallbackQueue().stopRequested = true;
	}

	public static void scheduleControl(BrowserTask task)
	{
		// Goes through getControlQueue, so scheduling a task before any canvas exists creates the
		// queue.
		getControlQueue().schedule(task);
	}
}
