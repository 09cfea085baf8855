/*
 * Extends the JDK applet class loader with a code base for resolving jar names, reflective calls
 * to two private superclass methods, and a permission policy for signed code. getPermissions can
 * grant AllPermission outright in security mode 2, or after a SignedAppletChecker, run on the
 * Swing event thread, accepts the certificates. loadClass chooses between superclass delegation
 * and a local findClass. The owning AppletWrapper is held only weakly, so this loader does not
 * keep it reachable.
 */
package com.melralix.server.applet;

import com.melralix.server.SignedAppletChecker;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.PermissionCollection;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.swing.SwingUtilities;

import sun.applet.AppletClassLoader;

class WrappedAppletClassLoader extends AppletClassLoader
{
	protected URL wrBase;
	
	WeakReference wrapperRef;

	public WrappedAppletClassLoader(URL url, AppletWrapper appletwrapper)
	{
		super(url);
		wrBase = url;
		wrapperRef = new WeakReference(appletwrapper);
	}
	
	/**
	 * The jar name is resolved as a URL relative to wrBase, so a relative name lands under the
	 * code base; a malformed result becomes IllegalArgumentException.
	 */
	public void addJarFile(String jar)
	{
		URL url;
		try
		{
			url = new URL(wrBase, jar);
		}
		catch(MalformedURLException _ex)
		{
			throw new IllegalArgumentException(decryptString(""));
		}
		addURL(url);
	}

	public ThreadGroup getAppletThreadGroup()
	{
		ThreadGroup threadgroup = null;
		try
		{
			// Both reflective helpers swallow every exception, so a failed lookup or call returns
			// null here and does nothing in appletGrab.
			Method method = AppletClassLoader.class.getDeclaredMethod(decryptString(""));
			method.setAccessible(true);
			threadgroup = (ThreadGroup)method.invoke(this, null);
		}
		catch(Exception _ex)
		{
		}
		return threadgroup;
	}

	public void appletGrab()
	{
		try
		{
			Method method = AppletClassLoader.class.getDeclaredMethod(decryptString(""));
			method.setAccessible(true);
			method.invoke(this, null);
		}
		catch(Exception _ex)
		{
		}
	}

	protected PermissionCollection getPermissions(CodeSource codesource)
	{
		int i = AppletWrapper.flagCounter;
		// The code source is registered with PluginPolicy before any permissions are computed,
		// whatever the outcome below.
		PluginPolicy.addTrustedSource(codesource);
		PermissionCollection permissioncollection = super.getPermissions(codesource);
		if(i == 0 && NativeAppletLibrary.securityMode == 2)
		{
			permissioncollection.add(new AllPermission());
			return permissioncollection;
		}
		Certificate acertificate[] = codesource.getCertificates();
		// With flagCounter 0, unsigned code (a null certificate array) keeps only the superclass
		// permissions.
		if(i == 0)
		{
			if(acertificate == null)
				return permissioncollection;
			acertificate = codesource.getCertificates();
		}
		// Each certificate is checked in turn; the first refused one ends the check
		boolean trusted = false;
		int j = 0;
		for(boolean flag1 = i == 0; !flag1 || j < acertificate.length; flag1 = true, j++)
		{
			AppletWrapper appletwrapper = (AppletWrapper)wrapperRef.get();
			// If the wrapper has been garbage collected the certificate is skipped, so with no
			// wrapper trusted stays false.
			if(appletwrapper == null)
				continue;
			SignedAppletChecker signedappletchecker = new SignedAppletChecker(appletwrapper.browserCanvas, codesource, (X509Certificate)acertificate[j], this, appletwrapper.getAppletClassName());
			try
			{
				// invokeAndWait blocks until the checker finishes on the event thread; any
				// exception is ignored and getResult alone decides.
				if(SwingUtilities.isEventDispatchThread())
					signedappletchecker.run();
				else
					SwingUtilities.invokeAndWait(signedappletchecker);
			}
			catch(Exception _ex)
			{
			}
			boolean result = signedappletchecker.getResult();
			if(i == 0 && result)
			{
				trusted = true;
				continue;
			}
			trusted = result;
			if(i == 0)
				break;
		}
		// With flagCounter 0, AllPermission is added only if every certificate was accepted; an
		// empty certificate array leaves trusted false.
		if(trusted)
			permissioncollection.add(new AllPermission());
		return permissioncollection;
	}

	/**
	 * Reuses an already loaded class. Names under the three configured prefixes go to the
	 * superclass; all others are tried with findClass first and fall back to the superclass on any
	 * Throwable.
	 */
	public synchronized Class loadClass(String name, boolean resolve)
			throws ClassNotFoundException
	{
		int i = AppletWrapper.flagCounter;
		Class loaded = findLoadedClass(name);
		boolean resolvedBySuper = false;
		if(loaded == null)
		{
			// Classes under these prefixes are loaded through the superclass; all others are looked up here first
			boolean underFirstPrefix = name.startsWith(decryptString(""));
			if(i != 0)
				resolvedBySuper = underFirstPrefix;
			else if(underFirstPrefix || name.startsWith(decryptString("")) || name.startsWith(decryptString("")))
			{
				try
				{
					loaded = super.loadClass(name, resolve);
					resolvedBySuper = true;
				}
				catch(RuntimeException _ex)
				{
					// A RuntimeException from the superclass is rethrown as
					// ClassNotFoundException, with it as the cause.
					throw new ClassNotFoundException(name, _ex);
				}
			}
			else
			{
				try
				{
					loaded = findClass(name);
				}
				catch(Throwable _ex)
				{
					loaded = super.loadClass(name, resolve);
					resolvedBySuper = true;
				}
			}
		}
		boolean resolved = resolve;
		// With flagCounter 0, resolveClass runs only when resolve was requested and the superclass
		// did not load the class, since super.loadClass already received the resolve flag.
		if(i == 0)
		{
			if(!resolved)
				return loaded;
			resolved = resolvedBySuper;
		}
		if(!resolved)
			resolveClass(loaded);
		return loaded;
	}

	public Class loadClass(String name)
			throws ClassNotFoundException
	{
		return loadClass(name, false);
	}

    private static String decryptString(String encryptedString)
    {
        final char[] c = encryptedString.toCharArray();
        final int size = c.length;
        for (int i = 0; i < size; ++i) {
            c[i] ^= (char) ((i % 5 == 0) ? 102 : ((i % 5 == 1) ? 91 : ((i % 5 == 2) ? 76 : ((i % 5 == 3) ? 20 : 113))));
        }
        return new String(c);
    }
}
