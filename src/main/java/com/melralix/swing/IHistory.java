/*
 * A read-only view of session history: the entry count, the current position and the entry at an
 * index.
 */
package com.melralix.swing;

/**
 * A browser's session history, as returned by {@link IBrowserCanvas#getHistory()}.
 */
public interface IHistory
{
	/** @return the number of entries */
	public int getCount();

	/** @return the index of the current entry */
	public int getIndex();

	public IHistoryPage getPage(int index);
}
