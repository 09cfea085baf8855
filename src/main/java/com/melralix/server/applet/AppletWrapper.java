/*
 * Hosts one applet inside an AWT panel and acts as both its AppletStub and AppletContext, linking
 * it to a native browser peer held as an integer pointer. Static state is shared by every wrapper:
 * a set and a map keyed by AppContext, the list of created applets, one URL stream handler factory
 * and a thread counter. A wrapper is built with the native pointer, then loadCodeBase fixes
 * codeBase and blocks until the launched flag is set. setPeer stores the tag info and registers
 * archive jars, and createApplet, initApplet and start each return early while the field they need
 * is still null.
 */
package com.melralix.server.applet;

import com.melralix.server.DoAppletShowDocument;
import com.melralix.server.MozillaBrowserCanvas;
import com.melralix.server.swing.SwingWindow;
import com.melralix.swing.applet.CustomStreamHandlerFactory;
import com.melralix.swing.dom.w3c.internal.MozillaDOMWRSupports;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Toolkit;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import sun.awt.AppContext;

public class AppletWrapper extends Panel implements AppletStub, AppletContext
{
	/**
	 * Native browser handle; passed to DoAppletShowDocument when navigating and exposed through
	 * getNativePtr.
	 */
	int nativePtr;
	boolean active;
	boolean ready;
	JVMTagInfo jvmTag;
	PluginTagInfo pluginTag;
	Panel appletPanel;
	WRAppletContext appletContext;
	/**
	 * Queried by isAppletContext; destroy removes this wrapper's AppContext from it.
	 */
	static HashSet contextSet;
	static HashMap wrapperByContext;
	/**
	 * One factory for the whole JVM, because URL.setURLStreamHandlerFactory throws an Error if it
	 * is called a second time.
	 */
	static CustomStreamHandlerFactory streamHandlerFactory;
	static Class factoryClass;
	URL codeBase;
	SwingWindow window;
	MozillaBrowserCanvas browserCanvas;
	Applet applet;
	WrappedAppletClassLoader appletLoader;
	ClassLoader classLoader;
	Method cachedMethod;
	boolean windowSet;
	int notifyState;
	int sequence;
	boolean loading;
	long timestamp;
	boolean initialized;
	AppContext appContext;
	/**
	 * Shared by all wrappers, so getApplets lists the applets of every wrapper, not just this one.
	 */
	public static Vector applets;
	AppletMessageQueue appletThread;
	
	public static boolean isAppletContext(AppContext appContext)
	{
		return contextSet.contains(appContext);
	}
	
	public int getNativePtr()
	{
		return nativePtr;
	}
	
	public static AppletWrapper getAppletWrapperForContext(AppContext ac)
	{
		return (AppletWrapper) wrapperByContext.get(ac);
	}
	
	/**
	 * The required supertype is resolved once and cached in cachedClass; a class that is not
	 * assignable to it is ignored without error.
	 */
	public static void setURLStreamHandlerFactory(Class c)
	{
		Class target = cachedClass;
		if(target == null)
		{
			try
			{
				target = Class.forName(decodeText(""));
			}
			catch(ClassNotFoundException classnotfoundexception)
			{
				throw new NoClassDefFoundError(classnotfoundexception.getMessage());
			}
			cachedClass = target;
		}
		if(target.isAssignableFrom(c))
		{
			factoryClass = c;
			// Has no effect if a factory is already installed, so a factory class set late never
			// replaces the installed one.
			installStreamHandlerFactory();
		}
	}
	
	/**
	 * Idempotent through the null check; if factoryClass is null or cannot be instantiated, the
	 * caught exception leads to a plain CustomStreamHandlerFactory.
	 */
	static void installStreamHandlerFactory()
	{
		if(streamHandlerFactory != null)
			return;
		try
		{
			streamHandlerFactory = (CustomStreamHandlerFactory)factoryClass.newInstance();
		}
		catch(Exception exception)
		{
			streamHandlerFactory = new CustomStreamHandlerFactory();
		}
		if(streamHandlerFactory != null)
			URL.setURLStreamHandlerFactory(streamHandlerFactory);
	}
	
	public Thread getAppletThread()
	{
		return appletThread;
	}
	
	public AppletWrapper(int browserPtr)
	{
		super();
		ready = false;
		appletPanel = null;
		appletContext = null;
		window = null;
		browserCanvas = null;
		applet = null;
		appletLoader = null;
		classLoader = null;
		cachedMethod = null;
		notifyState = 0;
		sequence = -1;
		loading = false;
		timestamp = 0L;
		initialized = false;
		lock = new Object();
		// The factory must exist before setPeer, which stores the cookie on it.
		if(streamHandlerFactory == null)
			installStreamHandlerFactory();
		nativePtr = browserPtr;
		active = false;
		windowSet = false;
		// flagCounter is static, so it counts wrappers across the whole JVM that were built while
		// controlFlag was nonzero.
		if(MozillaDOMWRSupports.controlFlag != 0)
			flagCounter++;
	}
	
	// Resolves the codebase against the document base, then starts the launcher thread and waits for it.
	void loadCodeBase(JVMTagInfo jvmTag, PluginTagInfo pluginTag)
		throws MalformedURLException
	{
		try
		{
			// The document base is the starting point; a codebase from the tag, when present,
			// either replaces it or is joined to its path.
			String cb = pluginTag.GetDocumentBase();
			codeBase = new URL(cb);
			codeBase = new URL(codeBase, "");
			String tagCodeBase = jvmTag.getCodeBase();
			if(tagCodeBase != null)
			{
resolved:
				{
					if(tagCodeBase.indexOf("") != -1)
					{
						codeBase = new URL(tagCodeBase);
						break resolved;
					}
					if(tagCodeBase.startsWith(""))
					{
						codeBase = new URL(codeBase.getProtocol(), codeBase.getHost(), codeBase.getPort(), tagCodeBase);
						break resolved;
					}
					String docBase = codeBase.getPath();
					if(docBase.endsWith("") && tagCodeBase.startsWith(""))
						docBase = docBase.substring(0, docBase.length() - 1);
					docBase = (new StringBuffer(String.valueOf(docBase))).append(tagCodeBase).toString();
					codeBase = new URL(codeBase.getProtocol(), codeBase.getHost(), codeBase.getPort(), docBase);
				}
			}
			cb = codeBase.toString();
			if(!cb.endsWith(""))
			{
				cb = cb.concat("");
				codeBase = new URL(cb);
			}
			// threadCount is static, so each launcher gets a separately numbered thread group; the
			// third call anywhere in the JVM gets suffix 3.
			threadCount++;
			AppletLauncherThread t = new AppletLauncherThread(this, new ThreadGroup((new StringBuffer(decodeText(""))).append(threadCount).toString()), decodeText(""));
			try
			{
				// Starting the thread while holding the lock means a notify from it cannot be
				// missed before wait begins, and the loop also ends at once if launched is already
				// true.
				synchronized(lock)
				{
					t.start();
					while(!launched)
						lock.wait();
				}
			}
			catch(InterruptedException ie) { }
		}
		catch(MalformedURLException ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Expects codeBase and appletLoader to be set already; any exception from the cookie call or
	 * from registering a jar is swallowed, and the jars after it are not added.
	 */
	public void setPeer(JVMTagInfo jvmTag, PluginTagInfo pluginTag, MozillaBrowserCanvas browserCanvas, String cookie)
	{
		this.jvmTag = jvmTag;
		this.pluginTag = pluginTag;
		this.browserCanvas = browserCanvas;
		try
		{
			streamHandlerFactory.setCookieForDomain(codeBase.getHost(), cookie);
			String archiveList = this.jvmTag.getArchive();
			if(archiveList != null)
			{
				// Split the comma-separated archive list and register each jar.
				int start = 0;
				// Splits on commas and skips empty entries, so "a.jar,,b.jar" registers a.jar then
				// b.jar.
				for(int k = 0; k < archiveList.length(); k++)
				{
					if(archiveList.charAt(k) == ',')
					{
						String jar = archiveList.substring(start, k);
						if(jar.length() > 0)
							appletLoader.addJarFile(jar);
						start = k + 1;
					}
				}
				// Handles the segment after the last comma, or the whole list when there is no
				// comma.
				String jar = archiveList.substring(start, archiveList.length());
				if(jar.length() > 0)
					appletLoader.addJarFile(jar);
			}
		}
		catch(Exception exception) { }
	}
	
	public void addNotify()
	{
		super.addNotify();
	}
	
	public void removeNotify()
	{
		notifyState = 0;
		super.removeNotify();
	}
	
	public void setWindow(int x, int y, int width, int height, int clipWidth, int clipHeight, int numkids, int depth, long wp)
	{
		// Runs at most once per wrapper and only after the applet exists and a nonzero window
		// handle arrives; x, y, clip and depth values are ignored.
		if(applet != null && wp != 0L && !windowSet)
		{
			SwingUtilities.invokeLater(new AppletInitializer(this, width, height, wp));
			windowSet = true;
		}
	}
	
	String getAppletClassName()
	{
		// The code attribute wins; otherwise a parameter carrying a prefix supplies the name with
		// its first five characters dropped.
		String aclass = jvmTag.getCode();
		if(aclass == null)
		{
			String param = pluginTag.GetParameter(decodeText(""));
			if(param != null && param.startsWith(decodeText("")))
				aclass = param.substring(5);
		}
		// A null name throws here, and createApplet swallows that.
		int suffixIndex = aclass.indexOf(decodeText(""));
		if(suffixIndex != -1)
			aclass = aclass.substring(0, suffixIndex);
		return aclass;
	}
	
	public void createApplet()
	{
		if(applet != null)
			return;
		if(appletLoader == null)
			return;
		try
		{
			String aclass = getAppletClassName();
			// Loaded through the wrapper's own class loader; any failure is swallowed and leaves
			// applet null, so start keeps trying to create it.
			Class appletClass = appletLoader.loadClass(aclass);
			Object o = appletClass.newInstance();
			if((o instanceof JApplet) || (o instanceof Applet))
				applets.add(applet = (Applet)o);
		}
		catch(Exception e) { }
	}
	
	public void initApplet()
	{
		if(applet == null)
			return;
		if(initialized)
			return;
		// The stub is set before init so that getParameter and getCodeBase work during init;
		// initialized stops a second init.
		applet.setStub(this);
		applet.init();
		initialized = true;
	}
	
	public void start()
	{
		// With no applet yet, this call only creates it; the applet is started on a later call.
		if(applet == null)
		{
			createApplet();
			return;
		}
		applet.start();
		active = true;
	}
	
	public void stop()
	{
		// Runs under the AWT tree lock and notifies one waiter on it; Throwable is swallowed so
		// active is still cleared if stop or removeAll fails.
		synchronized(getTreeLock())
		{
			try
			{
				applet.stop();
				appletPanel.removeAll();
			}
			catch(Throwable t) { }
			active = false;
			getTreeLock().notify();
		}
	}
	
	/**
	 * Undoes the static registrations even when applet is null, then interrupts the message queue
	 * thread if one exists.
	 */
	public void destroy()
	{
		if(applet != null)
			applet.destroy();
		applets.remove(applet);
		contextSet.remove(appContext);
		wrapperByContext.remove(appContext);
		if(appletThread != null)
			appletThread.interrupt();
	}
	
	public void appletResize(int width, int height)
	{
	}
	
	public AppletContext getAppletContext()
	{
		if(appletContext == null)
		{
			try
			{
				// Tries a class loaded by name and builds it through its first public constructor
				// with this wrapper as the one argument; any failure falls back to
				// WRAppletContext, and the result is cached.
				Class wrclass = Class.forName(decodeText(""));
				if(wrclass != null)
				{
					Constructor constructors[] = wrclass.getConstructors();
					if(constructors.length > 0 && constructors[0] != null)
					{
						Object args[] = new Object[1];
						args[0] = this;
						appletContext = (WRAppletContext)constructors[0].newInstance(args);
					}
				}
			}
			catch(Throwable thrown) { }
			if(appletContext == null)
				appletContext = new WRAppletContext(this);
		}
		return appletContext;
	}
	
	public URL getCodeBase()
	{
		return codeBase;
	}
	
	public URL getDocumentBase()
	{
		// Built anew on each call; null when there is no plugin tag or the base is malformed.
		URL url = null;
		try
		{
			if(pluginTag != null)
				url = new URL(pluginTag.GetDocumentBase());
		}
		catch(MalformedURLException ex) { }
		return url;
	}
	
	public String getParameter(String name)
	{
		if(pluginTag == null)
			return null;
		return pluginTag.GetParameter(name);
	}
	
	public boolean isActive()
	{
		return active;
	}
	
	public Applet getApplet(String s)
	{
		return null;
	}
	
	public Enumeration getApplets()
	{
		return applets.elements();
	}
	
	public AudioClip getAudioClip(URL url)
	{
		return Applet.newAudioClip(url);
	}
	
	public Image getImage(URL imageUrl)
	{
		return Toolkit.getDefaultToolkit().getImage(imageUrl);
	}
	
	public void showDocument(URL url)
	{
		showDocument(url, decodeText(""));
	}
	
	/**
	 * Characters other than letters, digits and underscores become underscores, so "my-frame"
	 * becomes "my_frame"; navigation is queued on the browser canvas and dropped when no canvas is
	 * set.
	 */
	public void showDocument(URL url, String target)
	{
		// Replace every character that is not a letter, digit or underscore with an underscore.
		StringBuffer buf = new StringBuffer();
		for(int k = 0; k < target.length(); k++)
		{
			char c = target.charAt(k);
			if(!Character.isLetterOrDigit(c) && c != '_')
				buf.append('_');
			else
				buf.append(c);
		}
		if(browserCanvas != null)
		{
			DoAppletShowDocument dasd = new DoAppletShowDocument(browserCanvas, nativePtr, url.toString(), buf.toString());
			browserCanvas.scheduleForceLater(dasd);
		}
	}
	
	public void showStatus(String status)
	{
	}
	
	public void setStream(String key, InputStream stream)
		throws IOException
	{
	}
	
	public InputStream getStream(String key)
	{
		return null;
	}
	
	public Iterator getStreamKeys()
	{
		return null;
	}

	static int threadCount;
	Object lock;
	/**
	 * loadCodeBase waits on lock until this is true.
	 */
	boolean launched;
	public static int flagCounter;
	   
	/**
	 * XORs each character with a key chosen by its position from the front modulo 5, so positions
	 * 0 and 5 share a key; the output has the same length as the input.
	 */
	private static String decodeText(String str)
	{
		char buf[] = str.toCharArray();
		char key;
		for(int len = buf.length; --len >= 0; buf[len] ^= key)
		{
			int pos = buf.length - len - 1;
			switch(pos % 5)
			{
			case 0:
				key = '6';
				break;

			case 1:
				key = ' ';
				break;

			case 2:
				key = 'O';
				break;

			case 3:
				key = 'T';
				break;

			default:
				key = 'U';
				break;
			}
		}
		return new String(buf);
	}

	static Class cachedClass;
	/**
	 * If the factory class is not found, factoryClass stays null and installStreamHandlerFactory
	 * falls back to the base factory.
	 */
	static
	{
		contextSet = new HashSet();
		wrapperByContext = new HashMap();
		streamHandlerFactory = null;
		Class c;
		if((c = cachedClass) == null)
		{
			try
			{
				c = Class.forName(decodeText(""));
			}
			catch(ClassNotFoundException classnotfoundexception) { }
			cachedClass = c;
		}
		factoryClass = c;
		applets = new Vector();
		threadCount = 0;
	}

}
