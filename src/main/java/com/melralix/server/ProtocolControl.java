/*
 * Each constructor fixes kind and fills only the fields that kind uses, and task() later switches
 * on kind to make the matching native call. Registration needs the canvas's engine pointer, while
 * start, data and stop address a request by its id.
 */
package com.melralix.server;

/**
 * A custom URL scheme: registers it, or hands the engine the answer to one of its requests (the start with
 * the content type, data, the stop with the status).
 */
public class ProtocolControl extends BrowserTask
{
	/**
	 * Kind codes for the switch in task(); DATA is handled by the default branch.
	 */
	static final int REGISTER = 0, START = 1, STOP = 2, DATA = 3;

	int kind;
	/**
	 * Holds the scheme name for REGISTER and the content type for START.
	 */
	String text;
	int request;
	int status;
	byte[] data;

	public ProtocolControl(MozillaBrowserCanvas canvas, String scheme)
	{
		super(canvas);
		kind = REGISTER;
		text = scheme;
	}

	public ProtocolControl(MozillaBrowserCanvas canvas, int request, String contentType)
	{
		super(canvas);
		kind = START;
		this.request = request;
		text = contentType;
	}

	/**
	 * Here status comes before request, the reverse of the order the other int constructors use.
	 */
	public ProtocolControl(MozillaBrowserCanvas canvas, int status, int request)
	{
		super(canvas);
		kind = STOP;
		this.status = status;
		this.request = request;
	}

	public ProtocolControl(MozillaBrowserCanvas canvas, int request, byte[] data)
	{
		super(canvas);
		kind = DATA;
		this.request = request;
		this.data = data;
	}

	public boolean task(TaskContext ctx)
	{
		int handle = canvas.getMozPointer();
		// Until the canvas has an engine pointer, returning true asks for the task to run again
		// later, even for kinds whose native call does not use the pointer.
		if (handle == 0)
			return true;
		switch (kind)
		{
		case REGISTER:
			NativeMozillaLibrary.registerProtocol(handle, text);
			break;
		case START:
			NativeMozillaLibrary.protocolStartRequest(request, text);
			break;
		case STOP:
			NativeMozillaLibrary.protocolStopRequest(request, status);
			break;
		default:
			NativeMozillaLibrary.protocolDataAvailable(request, data);
		}
		return false;
	}
}
