/*
 * Wraps a Swing save chooser. Call launchSaveFileDialog first, then read getButtonReturn and
 * getFilePath from the same instance.
 */
package com.melralix.server;

import com.melralix.swing.event.PromptEvent;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;

/** The "save as" prompt: asks where to write a file the browser can't show. */
class SaveFileDialog
{
	/**
	 * Starts out as cancel, so an instance whose dialog was never shown reads as cancelled.
	 */
	private int buttonReturn = JFileChooser.CANCEL_OPTION;
	private String filePath;

	/** Shows a modal chooser proposing the event's file name; 0 from getButtonReturn means a path was chosen. */
	void launchSaveFileDialog(PromptEvent event)
	{
		JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle(event.getDialogTitle());
		if (event.getDialogText() != null)
			chooser.setSelectedFile(new File(chooser.getCurrentDirectory(), event.getDialogText()));
		buttonReturn = chooser.showSaveDialog((Component) event.getSource());
		// filePath changes only on approve, so after a cancel it keeps its old value, which is
		// null on a new instance.
		if (buttonReturn == JFileChooser.APPROVE_OPTION)
			filePath = chooser.getSelectedFile().getPath();
	}

	int getButtonReturn()
	{
		return buttonReturn;
	}

	String getFilePath()
	{
		return filePath;
	}
}
