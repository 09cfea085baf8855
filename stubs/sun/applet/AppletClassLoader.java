/*
 * STAND-IN for sun.applet.AppletClassLoader, a JDK class that JDK 17 no longer has (removed in JDK 11).
 * Only the members WrappedAppletClassLoader uses: a URLClassLoader over the applet's jars that also
 * reads classes from the code base.
 */
package sun.applet;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.CodeSource;
import java.security.cert.Certificate;

public class AppletClassLoader extends URLClassLoader
{
	protected final URL base;

	protected AppletClassLoader(URL base)
	{
		super(new URL[0]);
		this.base = base;
	}

	/**
	 * Unlike the JDK class, this stub has no loadClass override, so no package-access check under
	 * a security manager.
	 */
	protected Class<?> findClass(String name) throws ClassNotFoundException
	{
		try
		{
			return super.findClass(name);
		}
		catch (ClassNotFoundException notInJars)
		{
			try (InputStream in = new URL(base, name.replace('.', '/') + ".class").openStream())
			{
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				in.transferTo(out);
				byte[] b = out.toByteArray();
				return defineClass(name, b, 0, b.length, new CodeSource(base, (Certificate[]) null));
			}
			catch (Exception ex)
			{
				throw notInJars;
			}
		}
	}
}
