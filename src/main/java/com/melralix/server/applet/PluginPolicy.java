/*
 * Security policy that answers each check from one of two shared permission sets, chosen by code
 * source. A static block builds a set holding AllPermission and an empty
 * AppletPermissionCollection, and captures the policy in force at class load. Each constructor
 * call records a code source found on the call stack and adds property, runtime and possibly AWT
 * permissions to the shared collection. getPermissions returns that collection for sources
 * registered with addTrustedSource and the AllPermission set for others, and implies checks
 * against whichever set it returns.
 */
package com.melralix.server.applet;

import java.awt.AWTPermission;
import java.security.AllPermission;
import java.security.CodeSource;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.Policy;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.PropertyPermission;

public class PluginPolicy extends Policy {
   private static CodeSource applicationCodeSource;
   /**
    * Holds one AllPermission, so its implies returns true for every permission.
    */
   private static Permissions allPermissions;
   /**
    * Shared by all instances, filled by each constructor call, and returned for registered
    * sources.
    */
   private static AppletPermissionCollection pluginPermissions;
   private static Policy defaultPolicy;
   /**
    * Matched by CodeSource equality, so a separate but equal CodeSource object counts as
    * registered; all access goes through the class-locked methods below.
    */
   private static volatile HashSet trustedSources = new HashSet();

   static synchronized void addTrustedSource(CodeSource source) {
      trustedSources.add(source);
   }

   static synchronized boolean isTrusted(CodeSource source) {
      return trustedSources.contains(source);
   }

   /**
    * Returns null if creating or querying the helper manager throws.
    */
   public Class[] getClassContext() {
      try {
         return (new ClassContextSecurityManager()).publicGetClassContext();
      } catch (Exception e) {
         return null;
      }
   }

   // Returns the code source of the first class on the call stack that has one.
   private CodeSource findCallerCodeSource() {
      // With flagCounter zero, classes are tried in stack order: null entries and those whose
      // domain lookup throws are skipped, each domain is recorded once, and the first non-null
      // code source is returned.
      boolean flag = AppletWrapper.flagCounter != 0;
      Class[] classContext = this.getClassContext();
      CodeSource source = null;
      List domains = new ArrayList();
      int index = 0;

      while(true) {
         nextClass: {
            if(index >= classContext.length) {
               // The stack ran out without a code source, so null is returned.
               if(!flag) {
                  return source;
               }
            } else {
               Class clazz = classContext[index];
               if(!flag) {
                  if(clazz == null) {
                     break nextClass;
                  }

                  try {
                     clazz = classContext[index];
                  } catch (Exception e) {
                     break nextClass;
                  }
               }

               try {
                  // A null domain throws on getCodeSource, and the catch below turns that into a
                  // move to the next class.
                  ProtectionDomain domain = clazz.getProtectionDomain();
                  if(!flag) {
                     if(!domains.contains(domain)) {
                        domains.add(domain);
                     }

                     source = domain.getCodeSource();
                  }

                  CodeSource result = source;
                  if(!flag) {
                     if(result == null) {
                        break nextClass;
                     }
                  }

                  return result;
               } catch (Exception e) {
               }
            }
         }

         ++index;
      }
   }

   /**
    * Adds fixed property and runtime permissions, chooses a value to store with setProperty, then
    * adds more property permissions. Any exception is printed and ends the method, and the
    * permissions added before it stay.
    */
   private void addPluginPermissions(AppletPermissionCollection permissions) {
      boolean flag = AppletWrapper.flagCounter != 0;

      try {
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""),
               decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""),
               decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new RuntimePermission(decryptString("")));
         permissions.add(new RuntimePermission(decryptString("")));
         permissions.add(new RuntimePermission(decryptString("")));
         permissions.add(new RuntimePermission(decryptString("")));
         permissions.add(new RuntimePermission(decryptString("")));
         permissions.add(new RuntimePermission(decryptString("")));
         String property = System.getProperty(decryptString(""));
         // With flagCounter zero, a match on the first property leads to reading a second one,
         // which adds an AWT permission if it matches too, and then one fixed replacement is
         // chosen; a mismatch chooses another. A missing first property gives null, and equals
         // then throws into the catch.
         if(!flag) {
            if(property.equals(decryptString(""))) {
               property = System.getProperty(decryptString(""));
               if(!flag) {
                  if(property.equals(decryptString(""))) {
                     permissions.add(new AWTPermission(decryptString("")));
                  }

                  property = decryptString("");
               }
            } else {
               property = decryptString("");
            }
         }

         System.setProperty(decryptString(""), property);
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""),
               decryptString("")));
         permissions.add(new PropertyPermission(decryptString(""), decryptString("")));
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public PluginPolicy() {
      // Both writes hit static state, so each new instance replaces applicationCodeSource and adds
      // the same permissions again to the one shared collection.
      applicationCodeSource = this.findCallerCodeSource();
      this.addPluginPermissions(pluginPermissions);
   }

   public void refresh() {
   }

   public PermissionCollection getPermissions(CodeSource source) {
      boolean flag = AppletWrapper.flagCounter != 0;
      // With flagCounter zero, a null source gets the AllPermission set without consulting the
      // registry.
      if(!flag) {
         if(source == null) {
            return allPermissions;
         }
      }

      if(isTrusted(source)) {
         return pluginPermissions;
      } else {
         return allPermissions;
      }
   }

   public boolean implies(ProtectionDomain domain, Permission permission) {
      // The set is looked up on every check, so a source registered later is affected from its
      // next check on.
      PermissionCollection permissions = this.getPermissions(domain.getCodeSource());
      return permissions.implies(permission);
   }

   static {
      // Runs once at class load, so pluginPermissions exists before any constructor adds to it.
      Permissions all = new Permissions();
      all.add(new AllPermission());
      allPermissions = all;
      defaultPolicy = Policy.getPolicy();
      pluginPermissions = new AppletPermissionCollection();
   }

   // XORs each character with a repeating five-value key.
   private static String decryptString(String text) {
      char[] chars = text.toCharArray();
      int length = chars.length;

      for(int i = 0; i < length; ++i) {
         char c = chars[i];
         int key;
         // Index 8 gives 8 % 5 = 3, so key 1; XOR-ing twice with the same key restores the
         // character.
         switch(i % 5) {
         case 0:
            key = 105;
            break;
         case 1:
            key = 94;
            break;
         case 2:
            key = 45;
            break;
         case 3:
            key = 1;
            break;
         default:
            key = 47;
         }

         chars[i] = (char)(c ^ key);
      }

      return new String(chars);
   }
}
