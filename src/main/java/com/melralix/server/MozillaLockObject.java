/*
 * Flag holder that other threads read; being volatile, every reader sees the latest write without
 * a lock.
 */
package com.melralix.server;

/**
 * Tells whether the engine's thread is held in a loop of its own (a modal dialog, a print job), so that
 * answers must be asked for through {@link NativeMozillaLibrary#paintOnMozillaThread}.
 */
public class MozillaLockObject
{
	/**
	 * Only code in this package can change it, and it stays false until set.
	 */
	static volatile boolean blocking = false;

	public static boolean mozillaIsBlocking()
	{
		return blocking;
	}
}
