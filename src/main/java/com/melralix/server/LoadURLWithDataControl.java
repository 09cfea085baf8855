/*
 * Load with flags, a post body, a referrer and extra headers, all handed to the engine as given;
 * like the plain load, it waits for initialisation and gives up once the canvas is destroyed.
 */
package com.melralix.server;

class LoadURLWithDataControl extends BrowserTask
{
	int flags;
	String url;
	byte[] postData;
	String referrer;
	String headers;

	LoadURLWithDataControl(MozillaBrowserCanvas canvas, int flags, String url, byte[] postData, String referrer, String headers)
	{
		super(canvas);
		this.flags = flags;
		this.url = url;
		// The array is kept, not copied, so later changes by the caller reach the engine.
		this.postData = postData;
		this.referrer = referrer;
		this.headers = headers;
	}

	public boolean task(TaskContext ctx)
	{
		if (!canvas.isInitialized())
			return !canvas.isDestroyed();
		int h = canvas.getMozPointer();
		NativeMozillaLibrary.loadURLWithData(h, flags, url, postData, referrer, headers);
		return false;
	}
}
