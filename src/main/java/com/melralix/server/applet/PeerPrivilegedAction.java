/*
 * Privileged action that calls loadCodeBase on the peer's wrapper with the peer's jvmTag and
 * pluginTag, and returns null.
 */
package com.melralix.server.applet;

import java.security.PrivilegedExceptionAction;

final class PeerPrivilegedAction implements PrivilegedExceptionAction {
   final CreateMessageSetPeer peer;

   PeerPrivilegedAction(CreateMessageSetPeer peer) {
      this.peer = peer;
   }

   public Object run() throws Exception {
      this.peer.wrapper.loadCodeBase(this.peer.jvmTag, this.peer.pluginTag);
      return null;
   }
}
