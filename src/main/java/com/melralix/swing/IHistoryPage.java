/*
 * One history entry: its title, its URL and whether it belongs to a sub-frame.
 */
package com.melralix.swing;

/**
 * One entry of a browser's session history.
 */
public interface IHistoryPage
{
	public String getTitle();

	public String getURL();

	public boolean isSubFrame();
}
