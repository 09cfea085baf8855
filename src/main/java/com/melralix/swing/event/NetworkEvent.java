/*
 * A mutable holder for network data: status code and text, three separate header strings, a
 * transaction id, an X509Certificate and the URL. Each is written by a setter and read by a
 * getter, and nothing is parsed or checked here.
 */
package com.melralix.swing.event;

import java.security.cert.X509Certificate;
import java.util.EventObject;

/**
 * A network event of a browser canvas (progress, document load and stop, status, errors, HTTP responses).
 */
public class NetworkEvent extends EventObject
{
	/**
	 * A plain int with no range check; it is 0 until setStatus is called.
	 */
	private int status;
	private String statusText;
	private String headers;
	/**
	 * Response and request headers are kept apart from the general headers field, and setting one
	 * leaves the others unchanged.
	 */
	private String responseHeaders;
	private String requestHeaders;
	private int transactionId;
	/**
	 * Holds the same X509Certificate reference that setCertificate receives; no copy is made.
	 */
	private X509Certificate certificate;
	private String url;

	public NetworkEvent(Object source)
	{
		super(source);
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public String getStatusText()
	{
		return statusText;
	}

	public void setStatusText(String statusText)
	{
		this.statusText = statusText;
	}

	public String getHeaders()
	{
		return headers;
	}

	public void setHeaders(String headers)
	{
		this.headers = headers;
	}

	public String getResponseHeaders()
	{
		return responseHeaders;
	}

	public void setResponseHeaders(String responseHeaders)
	{
		this.responseHeaders = responseHeaders;
	}

	public String getRequestHeaders()
	{
		return requestHeaders;
	}

	public void setRequestHeaders(String requestHeaders)
	{
		this.requestHeaders = requestHeaders;
	}

	public int getTransactionId()
	{
		return transactionId;
	}

	public void setTransactionId(int transactionId)
	{
		this.transactionId = transactionId;
	}

	public X509Certificate getCertificate()
	{
		return certificate;
	}

	public void setCertificate(X509Certificate certificate)
	{
		this.certificate = certificate;
	}

	public String getURL()
	{
		return url;
	}

	public void setURL(String url)
	{
		this.url = url;
	}
}
