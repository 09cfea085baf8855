/*
 * A mutable holder for navigation data, filled in through setters and read back by listeners.
 * Every field starts at its Java default: null strings, transaction 0 and blockLoad false.
 */
package com.melralix.swing.event;

import java.util.EventObject;

/**
 * A navigation event of a browser canvas (URL, title, link or favicon change, before-navigate, load intercept).
 * A {@link BrowserListener} may cancel a load in onLoadIntercept with {@link #setBlockLoad(boolean)}.
 */
public class BrowserEvent extends EventObject
{
	public static boolean suppressed = false;

	private String url;
	/**
	 * A plain int id with no range check; it stays 0 when never set.
	 */
	private int transactionId;
	/**
	 * postData and headers are kept as plain strings and are not parsed here.
	 */
	private String postData;
	private String headers;
	private String targetFrame;
	/**
	 * Starts false, so getBlockLoad reports false until something calls setBlockLoad(true).
	 */
	private boolean blockLoad;

	public BrowserEvent(Object source)
	{
		super(source);
	}

	public String getURL()
	{
		return url;
	}

	public void setURL(String url)
	{
		this.url = url;
	}

	public int getTransactionId()
	{
		return transactionId;
	}

	public void setTransactionId(int transactionId)
	{
		this.transactionId = transactionId;
	}

	public String getPOSTData()
	{
		return postData;
	}

	public void setPOSTData(String postData)
	{
		this.postData = postData;
	}

	public String getHeaders()
	{
		return headers;
	}

	public void setHeaders(String headers)
	{
		this.headers = headers;
	}

	public String getTargetFrame()
	{
		return targetFrame;
	}

	public void setTargetFrame(String targetFrame)
	{
		this.targetFrame = targetFrame;
	}

	public boolean getBlockLoad()
	{
		return blockLoad;
	}

	public void setBlockLoad(boolean blockLoad)
	{
		this.blockLoad = blockLoad;
	}
}
