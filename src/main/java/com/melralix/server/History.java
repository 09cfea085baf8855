/*
 * Live view of a browser's session history. Each call asks the engine directly, with the tree lock
 * and the caller's event-thread flag, and nothing is cached. Count, index and pages therefore
 * reflect the moment of each separate call.
 */
package com.melralix.server;

import com.melralix.swing.IHistory;
import com.melralix.swing.IHistoryPage;

import javax.swing.SwingUtilities;

/**
 * A browser's session history, read from the engine's history object.
 */
public class History implements IHistory
{
	int nativeHistory;
	Object treeLock;

	/**
	 * The caller supplies nativeHistory, the engine's history object, together with the lock used
	 * on every read.
	 */
	History(int nativeHistory, Object treeLock)
	{
		this.nativeHistory = nativeHistory;
		this.treeLock = treeLock;
	}

	public int getCount()
	{
		return NativeMozillaLibrary.getHistoryCount(nativeHistory, treeLock, SwingUtilities.isEventDispatchThread());
	}

	public int getIndex()
	{
		return NativeMozillaLibrary.getHistoryIndex(nativeHistory, treeLock, SwingUtilities.isEventDispatchThread());
	}

	/** The entry at index; the engine's history lists top-level pages only. */
	public IHistoryPage getPage(int index)
	{
		// The flag is read once and used for both native reads; the URL and the title are two
		// separate calls at the same index.
		boolean edt = SwingUtilities.isEventDispatchThread();
		return new HistoryPage(NativeMozillaLibrary.getHistoryURL(nativeHistory, index, treeLock, edt),
				NativeMozillaLibrary.getHistoryTitle(nativeHistory, index, treeLock, edt), false);
	}
}
