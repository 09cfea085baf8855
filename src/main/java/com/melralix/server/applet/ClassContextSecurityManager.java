/*
 * Subclass of SecurityManager whose public method hands out the protected getClassContext result.
 */
package com.melralix.server.applet;

import java.security.Permission;

class ClassContextSecurityManager extends SecurityManager {
   public Class[] publicGetClassContext() {
      return this.getClassContext();
   }

   public void checkPermission(Permission permission) {
   }
}
