/*
 * Runs one call on a JavaScript object in a new thread while the constructor blocks until that
 * call finishes.
 */
package netscape.javascript;

public class JSRunnable implements Runnable {
   private JSObject runnable;

   public JSRunnable(JSObject jsobject) {
      runnable = jsobject;
      // The lock is taken before the thread starts, so the worker's notifyAll cannot run until
      // this thread is inside wait, which releases the lock.
      synchronized (this) {
         (new Thread(this)).start();
         try {
            this.wait();
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
         }
      }
   }

   public void run() {
      try {
         runnable.call(decodeString(""), null);
      } catch (Throwable e) {
         System.err.println(e);
         e.printStackTrace(System.err);
      } finally {
         synchronized (this) {
            this.notifyAll();
         }
      }
   }
   
   private static String decodeString(String s) {
      char[] oo = s.toCharArray();
      for (int i=0,j=oo.length;i<j;i++) {int key='\0';switch (i%5){case 0:key=1;break;case 1:key=109;break;case 2:key=83;break;case 3:key=98;break;default:key=103;}oo[i]=((char)(oo[i]^key));}return new String(oo);
   }
}
