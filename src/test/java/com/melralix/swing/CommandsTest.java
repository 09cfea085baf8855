package com.melralix.swing;

import static com.melralix.swing.CanvasFixture.listener;
import static org.junit.Assert.*;

import com.melralix.swing.event.JavascriptEvent;
import com.melralix.swing.event.JavascriptListener;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.print.DocFlavor;
import javax.print.StreamPrintServiceFactory;

import org.junit.ClassRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/** The canvas's page commands: selection and clipboard, find, script, editing, save and print. */
public class CommandsTest
{
	static final String PAGE = "<html><head><title>Commands</title></head><body><p>Hello World</p><p>Second line</p></body></html>";

	@Rule
	public Timeout timeout = Timeout.seconds(60);
	@ClassRule
	public static CanvasFixture f = new CanvasFixture();

	@Test
	public void selectAllSelectsThePageTextAndCopyPutsItOnTheClipboard() throws Exception
	{
		f.load(PAGE);
		f.canvas.selectAll();
		assertEquals("Hello World\nSecond line", f.canvas.getSelectedText());
		f.canvas.copy();
		f.canvas.getTitle();
		assertEquals("Hello World\nSecond line",
				Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
	}

	@Test
	public void findInPageFindsWhatIsOnThePageHonouringCase() throws Exception
	{
		f.load(PAGE);
		assertTrue(f.canvas.findInPage("World", true, false, false));
		assertEquals("World", f.canvas.getSelectedText());
		assertFalse(f.canvas.findInPage("world", true, true, false));
		assertTrue(f.canvas.findInPage("second", false, true, false));
		assertFalse(f.canvas.findInPage("absent", false, true, false));
		// a find starts from the last match: backwards before it, forwards after it (then only wrapping goes back)
		assertTrue(f.canvas.findInPage("l", false, false, true));
		assertEquals("l", f.canvas.getSelectedText());
		assertFalse(f.canvas.findInPage("Hello", true, false, false));
		assertTrue(f.canvas.findInPage("Hello", true, true, false));
	}

	@Test
	public void scriptsReturnTheirValueAndSeeTheDocument() throws Exception
	{
		f.load(PAGE);
		assertEquals("3", f.canvas.executeScriptWithReturn("1+2"));
		f.canvas.executeScript("document.title = 'Changed by script'");
		assertEquals("Changed by script", f.canvas.getTitle());

		BlockingQueue<String> heard = new LinkedBlockingQueue<String>();
		f.canvas.addJavascriptListener(listener(JavascriptListener.class, "onStatusChange", (JavascriptEvent e) -> heard.add("status " + e.getText())));
		f.canvas.addJavascriptListener(listener(JavascriptListener.class, "onJavascriptMessage", (JavascriptEvent e) -> heard.add("message " + e.getText())));
		f.canvas.executeScript("window.status = 'Ready ' + (1 + 1)");
		assertEquals("Ready 2", f.canvas.executeScriptWithReturn("status"));
		f.canvas.executeScript("undefinedFunction()");
		f.canvas.executeScript("if (");
		assertEquals("status Ready 2", heard.poll(10, TimeUnit.SECONDS));
		assertTrue(heard.poll(10, TimeUnit.SECONDS).matches("message .*undefinedFunction.*"));
		assertTrue(heard.poll(10, TimeUnit.SECONDS).matches("message .+ \\(http://127.0.0.1/page.html#1\\)"));
		// a page's inline scripts run when it loads, then its body's onload, unless JavaScript is off
		String scripted = "<html><head><title>Page</title><script>document.title = 'Inline';</script></head>"
				+ "<body onload=\"document.title += ' onload'\">x</body></html>";
		f.load(scripted);
		assertEquals("Inline onload", f.canvas.getTitle());
		f.canvas.setJavascriptEnabled(false);
		f.load(scripted);
		f.canvas.setJavascriptEnabled(true);
		assertEquals("Page", f.canvas.getTitle());
	}

	@Test
	public void editingModeLetsInsertHTMLChangeTheDocument() throws Exception
	{
		f.load(PAGE);
		f.canvas.insertHTML("<b>Ignored</b>");
		f.canvas.setHTMLEditingMode(true);
		assertTrue(f.canvas.getHTMLEditingMode());
		f.canvas.insertHTML("<b>Inserted</b>");
		f.canvas.setHTMLEditingMode(false);
		f.canvas.selectAll();
		assertEquals("Inserted\nHello World\nSecond line", f.canvas.getSelectedText());
	}

	@Test
	public void saveToFileWritesThePage() throws Exception
	{
		f.load(PAGE);
		File file = new File(f.getRoot(), "saved.html");
		f.canvas.saveToFile(file.getPath());
		f.canvas.getTitle();
		assertEquals(PAGE, new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		// the document as it stands now
		f.canvas.executeScript("document.getElementsByTagName('P').item(1).setAttribute('id', 'changed')");
		f.canvas.saveToFile(file.getPath());
		f.canvas.getTitle();
		assertEquals(PAGE.replace("<p>Second", "<p id=\"changed\">Second"), new String(Files.readAllBytes(file.toPath()), "UTF-8"));
	}

	@Test
	public void silentPrintToAFileGivesThePagesOfThePage() throws Exception
	{
		StringBuilder page = new StringBuilder("<html><body>");
		for (int i = 0; i < 120; i++)
			page.append("<p>Line ").append(i).append("</p>");
		f.load(page.append("</body></html>").toString());
		File out = new File(f.getRoot(), "page.ps");
		StreamPrintServiceFactory[] factories = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
				DocFlavor.SERVICE_FORMATTED.PRINTABLE, "application/postscript");
		assertTrue(factories.length > 0);
		try (FileOutputStream stream = new FileOutputStream(out))
		{
			PrinterJob job = PrinterJob.getPrinterJob();
			job.setPrintService(factories[0].getPrintService(stream));
			f.canvas.print(IBrowserCanvas.PRINT_SILENT, job);
			f.canvas.getTitle();
		}
		String ps = new String(Files.readAllBytes(out.toPath()), "ISO-8859-1");
		assertTrue(ps.contains("%%EOF"));
		assertTrue(ps.contains("%%Page: 2"));
	}
}
