/*
 * Event that carries a download's proposed name and URL to the listener, with filePath as the
 * listener's answer.
 */
package com.melralix.se.event.internal;

import java.util.EventObject;

/**
 * The engine asks where to save a download: the proposed file name and its URL in, the chosen path out
 * (null when the user cancelled).
 */
public class PromptSaveToFileEvent extends EventObject
{
	private String fileName;
	private String url;
	/**
	 * Null until setFilePath is called, so a listener that never sets it leaves the same answer as
	 * a cancel.
	 */
	private String filePath;

	public PromptSaveToFileEvent(Object source, String fileName, String url)
	{
		super(source);
		this.fileName = fileName;
		this.url = url;
	}

	public String getFileName()
	{
		return fileName;
	}

	public String getURL()
	{
		return url;
	}

	public String getFilePath()
	{
		return filePath;
	}

	public void setFilePath(String filePath)
	{
		this.filePath = filePath;
	}
}
