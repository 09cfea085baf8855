/*
 * An immutable pair of the opened URL and the int request id, both fixed in the constructor.
 */
package com.melralix.swing.event;

import java.util.EventObject;

/**
 * The page opens a URL of a scheme registered with registerProtocol. The listener answers with the request id
 * through the canvas's protocolOnStartRequest, protocolOnDataAvailable and protocolOnStopRequest.
 */
public class ProtocolEvent extends EventObject
{
	private String url;
	/**
	 * There is no setter, so every listener sees the id given at construction.
	 */
	private int request;

	public ProtocolEvent(Object source, String url, int request)
	{
		super(source);
		this.url = url;
		this.request = request;
	}

	public String getURL()
	{
		return url;
	}

	public int getRequest()
	{
		return request;
	}
}
