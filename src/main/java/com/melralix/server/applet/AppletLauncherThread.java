package com.melralix.server.applet;

import com.melralix.swing.dom.w3c.internal.MozillaDOMWRSupports;

import sun.awt.SunToolkit;

final class AppletLauncherThread extends Thread
{
	final AppletWrapper wrapper;
	
	AppletLauncherThread(AppletWrapper wrapper, ThreadGroup threadgroup, String s)
	{
		super(threadgroup, s);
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
		setContextClassLoader(wrapper.appletLoader);
		wrapper.appContext = SunToolkit.createNewAppContext();
		AppletWrapper.contextSet.add(wrapper.appContext);
		AppletWrapper.wrapperByContext.put(wrapper.appContext, wrapper);
		float f = 0;
		try
		{
			String s = System.getProperty(decryptString(""));
			String s1 = s;
			int j;
			if(i == 0)
				if(s1.length() >= 3)
					j = 3;
				else
				{
					s1 = s;
					j = s1.length();
				}
			else
				j = s1.length();
			f = Float.parseFloat(s.substring(0, j));
		}
		catch(RuntimeException noVersion) { }
		if(i == 0 && f > 1.3D)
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
