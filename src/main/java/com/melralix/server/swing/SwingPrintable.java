/*
 * Collects draw commands by page index and replays them when the Java print system asks for a
 * page. queueCommand appends items to a per-page Vector, creating it on first use; print draws
 * that page's items in queue order, and a page with no queued commands is answered with
 * NO_SUCH_PAGE.
 */
package com.melralix.server.swing;

import com.melralix.server.swing.drawtypes.DrawQueueItem;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.HashMap;
import java.util.Vector;

public class SwingPrintable implements Printable
{
	/**
	 * Maps an Integer page index to a Vector of DrawQueueItem objects kept in the order they were
	 * queued.
	 */
	HashMap commandsByPage;
	public SwingFontMetrics currentFontMetrics = null;
	
	public SwingPrintable()
	{
		commandsByPage = new HashMap();
	}
	
	public int print(Graphics g, PageFormat pf, int pageIndex)
		throws PrinterException
	{
		int result = NO_SUCH_PAGE;
		Vector commands = (Vector)commandsByPage.get(new Integer(pageIndex));
		final Graphics2D g2d = (Graphics2D)g;
		// Moves the origin into the printable area first, so items drawn at (0,0) land inside the
		// page margins rather than under them.
		g2d.translate(pf.getImageableX(), pf.getImageableY());
		if(SwingWindow.flowFlag == 0)
		{
			if(commands == null)
			{
				return NO_SUCH_PAGE;
			}
			result = PAGE_EXISTS;
		}
		
		for(int i=0;((SwingWindow.flowFlag != 0 && i == 0) || i < commands.size());i++)
		{
			DrawQueueItem item = (DrawQueueItem)commands.elementAt(i);
			item.drawPrint(g2d, new Point(0, 0), this);
		}
		return result;
	}

	public void queueCommand(DrawQueueItem item, int pageIndex)
	{
		Integer page = new Integer(pageIndex);
		Vector commands = (Vector)commandsByPage.get(page);
		if(SwingWindow.flowFlag == 0 && commands == null)
		{
			commands = new Vector();
			commandsByPage.put(page, commands);
		}
		if(SwingWindow.flowFlag != 0 || commands != null){ commands.add(item); }
	}
}
