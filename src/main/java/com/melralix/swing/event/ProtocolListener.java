/*
 * A single callback, onOpen, that receives the URL and request id in a ProtocolEvent.
 */
package com.melralix.swing.event;

import java.util.EventListener;

/**
 * Opens the URLs of a scheme registered with registerProtocol.
 */
public interface ProtocolListener extends EventListener
{
	public void onOpen(ProtocolEvent e);
}
