/*
 * A queued message that passes stored tag info, canvas and cookie to AppletWrapper.setPeer when
 * performTask runs. Each constructor stores its arguments and then runs a PeerPrivilegedAction on
 * itself under AccessController.doPrivileged, printing any checked exception the action throws.
 */
package com.melralix.server.applet;

import com.melralix.server.MozillaBrowserCanvas;

import java.security.AccessController;
import java.security.PrivilegedActionException;

public class CreateMessageSetPeer extends AppletMessage
{
	AppletWrapper wrapper;
	JVMTagInfo jvmTag;
	PluginTagInfo pluginTag;
	MozillaBrowserCanvas browserCanvas;
	String cookie;
	
	private void runPrivileged()
	{
		try
		{
			AccessController.doPrivileged(new PeerPrivilegedAction(this));
		}
		catch(PrivilegedActionException pae)
		{
			System.out.println(pae);
		}
	}
	
	/**
	 * Leaves the canvas and cookie null, so setPeer later receives a null cookie and a null
	 * canvas.
	 */
	public CreateMessageSetPeer(AppletWrapper wrapper, JVMTagInfo jvmTag, PluginTagInfo pluginTag)
	{
		this.wrapper = wrapper;
		this.jvmTag = jvmTag;
		this.pluginTag = pluginTag;
		browserCanvas = null;
		cookie = null;
		runPrivileged();
	}
	
	public CreateMessageSetPeer(AppletWrapper wrapper, JVMTagInfo jvmTag, PluginTagInfo pluginTag, MozillaBrowserCanvas browserCanvas, String cookie)
	{
		this.wrapper = wrapper;
		this.jvmTag = jvmTag;
		this.pluginTag = pluginTag;
		this.browserCanvas = browserCanvas;
		this.cookie = cookie;
		runPrivileged();
	}
	
	public boolean performTask()
	{
		wrapper.setPeer(jvmTag, pluginTag, browserCanvas, cookie);
		return false;
	}
}
