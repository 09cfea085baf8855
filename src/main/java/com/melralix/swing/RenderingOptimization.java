/*
 * A plain holder of rendering settings. Every field starts false or zero until it is set, so a new
 * instance asks for no anti-aliasing, text mode 0 and no smooth plugin scrolling.
 */
package com.melralix.swing;

/**
 * Rendering settings handed to {@link IMozillaBrowserCanvas#setRenderingOptimizations(RenderingOptimization)}.
 */
public class RenderingOptimization
{
	private boolean antiAliasing;
	/**
	 * No setter checks its range; a mode of 5 or a negative threshold is stored as given.
	 */
	private int textAntiAliasing;
	private int antiAliasTextAutoThreshold;
	private boolean smoothPluginScrolling;

	public RenderingOptimization()
	{
	}

	public boolean isAntiAliasing()
	{
		return antiAliasing;
	}

	public void setAntiAliasing(boolean antiAliasing)
	{
		this.antiAliasing = antiAliasing;
	}

	/** @return 0 off, 1 automatic (above the threshold), 2 on */
	public int getTextAntiAliasing()
	{
		return textAntiAliasing;
	}

	public void setTextAntiAliasing(int textAntiAliasing)
	{
		this.textAntiAliasing = textAntiAliasing;
	}

	public int getAntiAliasTextAutoThreshold()
	{
		return antiAliasTextAutoThreshold;
	}

	public void setAntiAliasTextAutoThreshold(int antiAliasTextAutoThreshold)
	{
		this.antiAliasTextAutoThreshold = antiAliasTextAutoThreshold;
	}

	public boolean isSmoothPluginScrolling()
	{
		return smoothPluginScrolling;
	}

	public void setSmoothPluginScrolling(boolean smoothPluginScrolling)
	{
		this.smoothPluginScrolling = smoothPluginScrolling;
	}

	/** The same setting as {@link #isSmoothPluginScrolling()}. */
	public boolean isWindowlessFlashSmoothScrolling()
	{
		// Reads the same field as isSmoothPluginScrolling, so setSmoothPluginScrolling controls
		// both and there is no separate setter.
		return smoothPluginScrolling;
	}
}
