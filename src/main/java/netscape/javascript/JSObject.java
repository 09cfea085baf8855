/*
 * Abstract handle to a JavaScript object whose members are reached by name or index, with calls
 * and evaluation left to subclasses; getWindow passes the applet to an internal server-side class
 * that supplies the window object.
 */
package netscape.javascript;

import java.applet.Applet;

public abstract class JSObject {
   public static int refCount = 0;

   protected JSObject() {
   }

   public abstract Object getMember(String name);

   public abstract Object getSlot(int index);

   public abstract void setMember(String name, Object value);

   public abstract void setSlot(int index, Object value);

   public abstract void removeMember(String name);

   public abstract Object call(String methodName, Object[] args);

   public abstract Object eval(String script);

   public abstract String toString();

   public static JSObject getWindow(Applet applet) {
      return com.melralix.server.applet.JSObject.getWindowInternal(applet);
   }

   protected abstract void finalize();
}
