package com.melralix.swing;

import static org.junit.Assert.*;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import javax.print.DocFlavor;
import javax.print.StreamPrintServiceFactory;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;

/** The canvas's page commands: selection and clipboard, find, script, editing, save and print. */
public class CommandsTest
{
	static final String PAGE = "<html><head><title>Commands</title></head><body><p>Hello World</p><p>Second line</p></body></html>";

	@Rule
	public Timeout timeout = Timeout.seconds(60);
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	static IMozillaBrowserCanvas canvas;
	static JFrame frame;

	@BeforeClass
	public static void open() throws Exception
	{
		canvas = BrowserFactory.spawnMozilla();
		SwingUtilities.invokeAndWait(() -> {
			frame = new JFrame();
			frame.getContentPane().add(canvas.getComponent());
			frame.setSize(400, 300);
			frame.setVisible(true);
		});
	}

	@AfterClass
	public static void close() throws Exception
	{
		SwingUtilities.invokeAndWait(() -> frame.dispose());
		BrowserFactory.destroyBrowser(canvas);
	}

	/** Commands run in order on the engine's thread, so the page is there for the next one. */
	static void load(String html)
	{
		canvas.loadHTML(html, "http://127.0.0.1/page.html");
	}

	@Test
	public void selectAllSelectsThePageTextAndCopyPutsItOnTheClipboard() throws Exception
	{
		load(PAGE);
		canvas.selectAll();
		assertEquals("Hello World\nSecond line", canvas.getSelectedText());
		canvas.copy();
		canvas.getTitle();
		assertEquals("Hello World\nSecond line",
				Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
	}

	@Test
	public void findInPageFindsWhatIsOnThePageHonouringCase() throws Exception
	{
		load(PAGE);
		assertTrue(canvas.findInPage("World", true, false, false));
		assertEquals("World", canvas.getSelectedText());
		assertFalse(canvas.findInPage("world", true, true, false));
		assertTrue(canvas.findInPage("second", false, true, false));
		assertFalse(canvas.findInPage("absent", false, true, false));
		// a find starts from the last match: backwards before it, forwards after it (then only wrapping goes back)
		assertTrue(canvas.findInPage("l", false, false, true));
		assertEquals("l", canvas.getSelectedText());
		assertFalse(canvas.findInPage("Hello", true, false, false));
		assertTrue(canvas.findInPage("Hello", true, true, false));
	}

	@Test
	public void scriptsReturnTheirValueAndSeeTheDocument() throws Exception
	{
		load(PAGE);
		assertEquals("3", canvas.executeScriptWithReturn("1+2"));
		canvas.executeScript("document.title = 'Changed by script'");
		assertEquals("Changed by script", canvas.getTitle());
	}

	@Test
	public void editingModeLetsInsertHTMLChangeTheDocument() throws Exception
	{
		load(PAGE);
		canvas.insertHTML("<b>Ignored</b>");
		canvas.setHTMLEditingMode(true);
		assertTrue(canvas.getHTMLEditingMode());
		canvas.insertHTML("<b>Inserted</b>");
		canvas.setHTMLEditingMode(false);
		canvas.selectAll();
		assertEquals("Inserted\nHello World\nSecond line", canvas.getSelectedText());
	}

	@Test
	public void saveToFileWritesThePage() throws Exception
	{
		load(PAGE);
		File file = new File(tmp.getRoot(), "saved.html");
		canvas.saveToFile(file.getPath());
		canvas.getTitle();
		assertEquals(PAGE, new String(Files.readAllBytes(file.toPath()), "UTF-8"));
	}

	@Test
	public void silentPrintToAFileGivesThePagesOfThePage() throws Exception
	{
		StringBuilder page = new StringBuilder("<html><body>");
		for (int i = 0; i < 120; i++)
			page.append("<p>Line ").append(i).append("</p>");
		load(page.append("</body></html>").toString());
		File out = new File(tmp.getRoot(), "page.ps");
		StreamPrintServiceFactory[] factories = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
				DocFlavor.SERVICE_FORMATTED.PRINTABLE, "application/postscript");
		assertTrue(factories.length > 0);
		try (FileOutputStream stream = new FileOutputStream(out))
		{
			PrinterJob job = PrinterJob.getPrinterJob();
			job.setPrintService(factories[0].getPrintService(stream));
			canvas.print(IBrowserCanvas.PRINT_SILENT, job);
			canvas.getTitle();
		}
		String ps = new String(Files.readAllBytes(out.toPath()), "ISO-8859-1");
		assertTrue(ps.contains("%%EOF"));
		assertTrue(ps.contains("%%Page: 2"));
	}
}
