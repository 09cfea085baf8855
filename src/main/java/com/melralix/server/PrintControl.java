/*
 * Task with two modes: the one-argument constructor makes a preview request, and the others make a
 * print with flags and an optional job. It waits for a browser handle, then either asks the engine
 * for the preview or fills a SwingPrintable and prints it on the engine thread.
 */
package com.melralix.server;

import com.melralix.server.swing.SwingPrintable;
import com.melralix.swing.IBrowserCanvas;

import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

/**
 * Prints the page (the engine queues the page's drawing into a SwingPrintable, page by page, and a PrinterJob
 * prints it), or shows the print preview.
 */
public class PrintControl extends BrowserTask
{
	boolean preview;
	int flags;
	PrinterJob job;

	public PrintControl(MozillaBrowserCanvas canvas)
	{
		super(canvas);
		// Preview leaves flags at 0 and job null; those are read only when printing.
		preview = true;
	}

	public PrintControl(MozillaBrowserCanvas canvas, int flags)
	{
		this(canvas, flags, null);
	}

	public PrintControl(MozillaBrowserCanvas canvas, int flags, PrinterJob job)
	{
		super(canvas);
		this.flags = flags;
		this.job = job;
	}

	public boolean task(TaskContext ctx)
	{
		int handle = canvas.getMozPointer();
		if (handle == 0)
			return true;
		if (preview)
		{
			NativeMozillaLibrary.printPreview(handle);
			return false;
		}
		// Without a job from the caller, the default PrinterJob is used.
		PrinterJob printerJob = job != null ? job : PrinterJob.getPrinterJob();
		// The dialog appears only when flags equals PRINT_SHOW_DIALOG_BOX exactly; cancelling it
		// ends the task without printing or retrying.
		if (flags == IBrowserCanvas.PRINT_SHOW_DIALOG_BOX && !printerJob.printDialog())
			return false;
		// The same default PageFormat lays out the engine's pages and drives the job, so both
		// agree on page size.
		PageFormat format = printerJob.defaultPage();
		SwingPrintable printable = new SwingPrintable();
		// The engine fills the printable before the job receives it.
		NativeMozillaLibrary.print(handle, printable, format);
		printerJob.setPrintable(printable, format);
		try
		{
			// print blocks the engine thread until it finishes; a PrinterException is printed and
			// the task still ends.
			printerJob.print();
		}
		catch (PrinterException ex)
		{
			ex.printStackTrace();
		}
		return false;
	}
}
