/*
 * STAND-IN for the native browser engine (not part of the library): after a page load, the engine starts
 * each <applet>/<object> tag of the page the way the Java plug-in host does it: a plugin window inside the
 * canvas, an AppletWrapper with the tag's PluginTagInfo and JVMTagInfo, CreateMessageSetPeer posted to the
 * applet's queue, then start and setWindow. The applets of the previous page are stopped and destroyed, and
 * their plugin windows leave the canvas.
 */
package com.melralix.server.applet;

import com.melralix.server.EngineBrowser;
import com.melralix.server.EngineSettings;
import com.melralix.server.swing.SwingWindow;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

public class EngineApplets
{
	static final String ATTRS = "((?:[^>\"']|\"[^\"]*\"|'[^']*')*)";
	static final Pattern TAG = Pattern.compile("(?is)<(applet|object)\\b" + ATTRS + ">(.*?)</\\1\\s*>");
	static final Pattern PARAM = Pattern.compile("(?is)<param\\b" + ATTRS + ">");
	static final Pattern ATTR = Pattern.compile("(?s)([\\w-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^\\s>]+))");

	/** the running applets of each browser handle, and their plugin windows (made and removed on the event thread) */
	static final Map<Integer, List<AppletWrapper>> running = new HashMap<Integer, List<AppletWrapper>>();
	static final Map<Integer, List<SwingWindow>> windows = new HashMap<Integer, List<SwingWindow>>();
	static int nextPort = 1;

	/** Stops the applets of the browser's previous page and starts those of its current page. */
	public static void pageLoaded(EngineBrowser browser)
	{
		stopAll(browser.handle);
		if(NativeAppletLibrary.securityMode == 0)
			return;
		List<AppletWrapper> started = new ArrayList<AppletWrapper>();
		Matcher tag = TAG.matcher(browser.source);
		while(tag.find())
		{
			List<String> names = new ArrayList<String>();
			List<String> values = new ArrayList<String>();
			Matcher param = PARAM.matcher(tag.group(3));
			while(param.find())
			{
				Map<String, String> attrs = attributes(param.group(1));
				if(attrs.get("name") != null)
				{
					names.add(attrs.get("name"));
					values.add(attrs.get("value") != null ? attrs.get("value") : "");
				}
			}
			int type = tag.group(1).equalsIgnoreCase("applet") ? PluginTagInfo.nsPluginTagType_Applet : PluginTagInfo.nsPluginTagType_Object;
			String startTag = tag.group().substring(0, tag.start(3) - tag.start());
			started.add(start(browser, type, startTag, names.toArray(new String[0]), values.toArray(new String[0])));
		}
		synchronized(running)
		{
			running.put(browser.handle, started);
		}
	}

	static AppletWrapper start(final EngineBrowser browser, int type, String startTag, String[] names, String[] values)
	{
		final AppletWrapper wrapper = new AppletWrapper(browser.handle);
		PluginTagInfo pluginTag = new PluginTagInfo(type, startTag, browser.url);
		pluginTag.addParameters(names.length, names, values);
		JVMTagInfo jvmTag = new JVMTagInfo(pluginTag.GetParameter("code"), pluginTag.GetParameter("codebase"), pluginTag.GetParameter("archive"));
		final int width = size(pluginTag.GetParameter("width"));
		final int height = size(pluginTag.GetParameter("height"));
		final int port;
		synchronized(running)
		{
			port = nextPort++;
		}
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				SwingWindow window = new SwingWindow(port);
				window.Create(browser.canvas, new Rectangle(0, 0, width, height), 0, null);
				window.getPluginPort();
				window.addPluginPort(port);
				synchronized(running)
				{
					windows.computeIfAbsent(browser.handle, h -> new ArrayList<SwingWindow>()).add(window);
				}
			}
		});
		CreateMessageSetPeer setPeer = new CreateMessageSetPeer(wrapper, jvmTag, pluginTag, browser.canvas, EngineSettings.getCookie(browser.url));
		AppletMessageQueue queue = (AppletMessageQueue)wrapper.getAppletThread();
		if(queue != null)
		{
			queue.post(setPeer);
			queue.post(new AppletMessage()
			{
				public boolean performTask()
				{
					wrapper.start();
					wrapper.setWindow(0, 0, width, height, width, height, 0, 24, port);
					return false;
				}
			});
		}
		return wrapper;
	}

	/** Stops and destroys the applets started for a browser handle and removes their plugin windows. */
	public static void stopAll(final int handle)
	{
		List<AppletWrapper> old;
		synchronized(running)
		{
			old = running.remove(handle);
		}
		// after the windows made so far (the event thread runs in order)
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				List<SwingWindow> made;
				synchronized(running)
				{
					made = windows.remove(handle);
				}
				if(made != null)
					for(SwingWindow window : made)
						window.Destroy();
			}
		});
		if(old == null)
			return;
		for(AppletWrapper w : old)
		{
			w.stop();
			w.destroy();
		}
	}

	/** The applets running in a browser handle's page. */
	public static List<AppletWrapper> applets(int handle)
	{
		synchronized(running)
		{
			List<AppletWrapper> list = running.get(handle);
			return list == null ? new ArrayList<AppletWrapper>() : new ArrayList<AppletWrapper>(list);
		}
	}

	static Map<String, String> attributes(String text)
	{
		Map<String, String> attrs = new HashMap<String, String>();
		Matcher m = ATTR.matcher(text);
		while(m.find())
			attrs.put(m.group(1).toLowerCase(), m.group(2) != null ? m.group(2) : m.group(3) != null ? m.group(3) : m.group(4));
		return attrs;
	}

	static int size(String value)
	{
		try
		{
			return Integer.parseInt(value.trim());
		}
		catch(Exception ex)
		{
			return 0;
		}
	}
}
