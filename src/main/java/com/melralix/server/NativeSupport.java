/*
 * Flag holder read across threads.
 */
package com.melralix.server;

/**
 * Whether the engine's libraries are loaded; set once the first browser has been created.
 */
public class NativeSupport
{
	/**
	 * Volatile, so a thread that checks sees a write made on another thread.
	 */
	static volatile boolean loaded = false;

	public static boolean isLoaded()
	{
		return loaded;
	}
}
