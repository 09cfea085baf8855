/*
 * Task that waits for a browser handle and then hands the image and its key to the engine.
 */
package com.melralix.server;

import java.awt.image.BufferedImage;

/**
 * Publishes an image under its key, for the page to show.
 */
public class MakeImageUrlControl extends BrowserTask
{
	Integer key;
	BufferedImage image;

	public MakeImageUrlControl(MozillaBrowserCanvas canvas, Integer key, BufferedImage image)
	{
		super(canvas);
		this.key = key;
		this.image = image;
	}

	public boolean task(TaskContext ctx)
	{
		int handle = canvas.getMozPointer();
		if (handle == 0)
			return true;
		// The key is unboxed here, so the caller must pass a non-null Integer.
		NativeMozillaLibrary.makeImageUrl(handle, key.intValue(), image);
		return false;
	}
}
