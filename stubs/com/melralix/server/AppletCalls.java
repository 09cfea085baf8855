/*
 * STAND-IN for the native browser engine (not part of the library): LiveConnect. The page window of an
 * applet's browser as a netscape.javascript.JSObject over the page's script scope (Rhino).
 */
package com.melralix.server;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;
import org.mozilla.javascript.Wrapper;

public class AppletCalls
{
	public static netscape.javascript.JSObject getWindow(int nativePtr, Object treeLock)
	{
		EngineBrowser browser = NativeMozillaLibrary.browser(nativePtr);
		if(browser == null)
			return null;
		return new ScriptObject(EngineScript.scope(browser));
	}

	/** A script object of the page, seen from Java. */
	static class ScriptObject extends netscape.javascript.JSObject
	{
		final Scriptable object;

		ScriptObject(Scriptable object)
		{
			this.object = object;
		}

		static Object toJava(Object value)
		{
			if(value instanceof Wrapper)
				return ((Wrapper)value).unwrap();
			if(value instanceof Scriptable)
				return new ScriptObject((Scriptable)value);
			return value == Scriptable.NOT_FOUND || value instanceof Undefined ? null : value;
		}

		public Object getMember(String name)
		{
			return toJava(ScriptableObject.getProperty(object, name));
		}

		public Object getSlot(int index)
		{
			return toJava(ScriptableObject.getProperty(object, index));
		}

		public void setMember(String name, Object value)
		{
			Context.enter();
			try
			{
				ScriptableObject.putProperty(object, name, Context.javaToJS(value, object));
			}
			finally
			{
				Context.exit();
			}
		}

		public void setSlot(int index, Object value)
		{
			Context.enter();
			try
			{
				ScriptableObject.putProperty(object, index, Context.javaToJS(value, object));
			}
			finally
			{
				Context.exit();
			}
		}

		public void removeMember(String name)
		{
			ScriptableObject.deleteProperty(object, name);
		}

		public Object call(String methodName, Object[] args)
		{
			Context cx = Context.enter();
			try
			{
				return toJava(ScriptableObject.callMethod(cx, object, methodName, args == null ? new Object[0] : args));
			}
			finally
			{
				Context.exit();
			}
		}

		public Object eval(String script)
		{
			Context cx = Context.enter();
			try
			{
				return toJava(cx.evaluateString(object, script, "applet", 1, null));
			}
			finally
			{
				Context.exit();
			}
		}

		public String toString()
		{
			return String.valueOf(object);
		}

		protected void finalize()
		{
		}
	}
}
