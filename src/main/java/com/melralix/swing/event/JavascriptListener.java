/*
 * onStatusChange receives status-bar texts and onJavascriptMessage receives script messages, both
 * as a JavascriptEvent.
 */
package com.melralix.swing.event;

import java.util.EventListener;

/**
 * Receives the status texts and script messages of a page.
 */
public interface JavascriptListener extends EventListener
{
	public void onStatusChange(JavascriptEvent e);

	public void onJavascriptMessage(JavascriptEvent e);
}
