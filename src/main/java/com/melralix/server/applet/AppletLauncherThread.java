/*
 * Runs on its own thread to set up one applet's environment. It creates a WrappedAppletClassLoader
 * for the wrapper's code base and a new AWT AppContext, records that context in AppletWrapper's
 * static set and map, then starts an AppletMessageQueue thread that uses the loader as its context
 * loader. run sets launched and signals wrapper.lock in a finally block, so a thread waiting on
 * that lock is woken even when launch throws.
 */
package com.melralix.server.applet;

import com.melralix.swing.dom.w3c.internal.MozillaDOMWRSupports;

import sun.awt.SunToolkit;

final class AppletLauncherThread extends Thread
{
	final AppletWrapper wrapper;
	
	AppletLauncherThread(AppletWrapper wrapper, ThreadGroup group, String name)
	{
		super(group, name);
		this.wrapper = wrapper;
	}
	
	public void run()
	{
		try
		{
			launch();
		}
		finally
		{
			// launched is set inside the same monitor that notify uses, so a waiter holding
			// wrapper.lock sees it as true once it wakes.
			synchronized(wrapper.lock)
			{
				wrapper.launched = true;
				wrapper.lock.notify();
			}
		}
	}

	void launch()
	{
		int i = AppletWrapper.flagCounter;
		wrapper.appletLoader = new WrappedAppletClassLoader(wrapper.codeBase, wrapper);
		wrapper.appletLoader.appletGrab();
		// This thread uses the applet loader as its context loader only while the AppContext and
		// queue are built, and clears it at the end.
		setContextClassLoader(wrapper.appletLoader);
		wrapper.appContext = SunToolkit.createNewAppContext();
		AppletWrapper.contextSet.add(wrapper.appContext);
		AppletWrapper.wrapperByContext.put(wrapper.appContext, wrapper);
		float javaVersion = 0;
		try
		{
			// With flagCounter 0, the first three characters (or the whole value if it is shorter)
			// are parsed, so 1.4.2 gives 1.4; otherwise the whole value is parsed and 1.4.2 fails.
			// A null property or a failed parse leaves javaVersion at 0.
			String version = System.getProperty(decryptString(""));
			int length;
			if(i == 0)
				if(version.length() >= 3)
					length = 3;
				else
				{
					length = version.length();
				}
			else
				length = version.length();
			javaVersion = Float.parseFloat(version.substring(0, length));
		}
		catch(RuntimeException noVersion) { }
		// Only flagCounter 0 with a version above 1.3 uses the constructor that takes an extra
		// true argument.
		if(i == 0 && javaVersion > 1.3D)
		{
			wrapper.appletThread = new AppletMessageQueue(wrapper.appContext, wrapper.appContext.getThreadGroup(), (new StringBuffer(decryptString(""))).append(AppletWrapper.threadCount).toString(), true);
		} 
		else
		{
			if(i != 0)
				MozillaDOMWRSupports.counter++;
			wrapper.appletThread = new AppletMessageQueue(wrapper.appContext, wrapper.appContext.getThreadGroup(), (new StringBuffer(decryptString(""))).append(AppletWrapper.threadCount).toString());
		}
		wrapper.appletThread.setContextClassLoader(wrapper.appletLoader);
		wrapper.appletThread.start();
		setContextClassLoader(null);
	}

    private static String decryptString(String encryptedString)
    {
        final char[] c = encryptedString.toCharArray();
        final int size = c.length;
        for (int i = 0; i < size; ++i) {
            c[i] ^= (char) ((i % 5 == 0) ? 28 : ((i % 5 == 1) ? 80 : ((i % 5 == 2) ? 90 : ((i % 5 == 3) ? 84 : 59))));
        }
        return new String(c);
    }
}
