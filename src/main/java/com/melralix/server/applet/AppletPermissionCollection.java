/*
 * Wraps a java.security.Permissions as a PermissionCollection that always reports itself writable,
 * with add and elements passed straight to it.
 */
package com.melralix.server.applet;

import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.util.Enumeration;

class AppletPermissionCollection extends PermissionCollection
{
    Permissions permissions;
    
    AppletPermissionCollection()
    {
        permissions = new Permissions();
    }
    
    public void add(Permission permission)
    {
        permissions.add(permission);
    }

    public boolean isReadOnly()
    {
        return false;
    }

    public boolean implies(Permission permission)
    {
        int i = AppletWrapper.flagCounter;
        // The result is discarded; a null permission throws NullPointerException here before any
        // element is examined.
        permission.getName();
        Enumeration enumeration = elements();
        // With flagCounter 0, the loop walks the elements in order and returns true at the first
        // one that implies the argument, or false once all are used up, so an empty collection
        // gives false.
        boolean flag = i == 0;
        while(true)
        {
            if(flag)
            {
                if(!enumeration.hasMoreElements())
                    return false;
                flag = false;
                continue;
            }
            boolean implied = ((Permission)enumeration.nextElement()).implies(permission);
            while(implied)
                if(i == 0)
                    return true;
            flag = true;
        }
    }

    public Enumeration elements()
    {
        return permissions.elements();
    }
}
