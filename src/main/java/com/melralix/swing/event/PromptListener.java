/*
 * A single callback, onPromptDialog, that receives each PromptEvent.
 */
package com.melralix.swing.event;

import java.util.EventListener;

/**
 * Receives the prompts of a page before the built-in dialog shows them.
 */
public interface PromptListener extends EventListener
{
	public void onPromptDialog(PromptEvent e);
}
