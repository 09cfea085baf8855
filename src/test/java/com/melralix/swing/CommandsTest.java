/*
 * Tests the canvas's page commands: select-all and copy, find, script execution and its events,
 * editing mode with key presses, saving to a file, and printing with its preview. The fixture is a
 * class rule, so one canvas serves every test. Each test first loads its own page through f.load,
 * which waits for completion and lets queued work settle. State that would outlast a test, such as
 * JavaScript being off, is set back before the next assert.
 */
package com.melralix.swing;

import static com.melralix.swing.CanvasFixture.listener;
import static org.junit.Assert.*;

import com.melralix.swing.event.JavascriptEvent;
import com.melralix.swing.event.JavascriptListener;
import com.melralix.swing.dom.IElement;
import com.melralix.swing.dom.w3c.html2.HTMLDocument;
import com.melralix.swing.dom.w3c.html2.HTMLSelectElement;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.image.BufferedImage;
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
	/**
	 * Also the exact text that saveToFile is expected to write back.
	 */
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
		// Paragraphs come out joined by a newline.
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
		// The second argument makes the search match case, so the lower-case word is not found;
		// without it, "second" matches "Second" below.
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
		// The script's value comes back as a string.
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
		// Events arrive in order: the status change first, then a message for the undefined
		// function, then one for the syntax error.
		assertEquals("status Ready 2", heard.poll(10, TimeUnit.SECONDS));
		assertTrue(heard.poll(10, TimeUnit.SECONDS).matches("message .*undefinedFunction.*"));
		// The syntax-error message ends with the base URL that CanvasFixture.load gives, plus
		// "#1", in parentheses.
		assertTrue(heard.poll(10, TimeUnit.SECONDS).matches("message .+ \\(http://127.0.0.1/page.html#1\\)"));
		// a page's inline scripts run when it loads, then its body's onload, unless JavaScript is off
		String scripted = "<html><head><title>Page</title><script>document.title = 'Inline';</script></head>"
				+ "<body onload=\"document.title += ' onload'\">x</body></html>";
		f.load(scripted);
		assertEquals("Inline onload", f.canvas.getTitle());
		f.canvas.setJavascriptEnabled(false);
		f.load(scripted);
		// JavaScript is switched on again before the assert, so the class-wide canvas stays
		// scriptable for later tests even if the assert fails.
		f.canvas.setJavascriptEnabled(true);
		assertEquals("Page", f.canvas.getTitle());
	}

	@Test
	public void editingModeLetsInsertHTMLChangeTheDocument() throws Exception
	{
		f.load(PAGE);
		// Outside editing mode insertHTML changes nothing; the expected text below has no
		// "Ignored".
		f.canvas.insertHTML("<b>Ignored</b>");
		f.canvas.setHTMLEditingMode(true);
		assertTrue(f.canvas.getHTMLEditingMode());
		f.canvas.insertHTML("<b>Inserted</b>");
		// key presses type at the caret, Backspace deletes before it and Delete after it
		f.canvas.sendKeyPressToElement(0, '!');
		f.canvas.sendKeyPressToElement(IBrowserCanvas.KEY_CODE_BACKSPACE, 0);
		f.canvas.sendKeyPressToElement(IBrowserCanvas.KEY_CODE_BACKSPACE, 0);
		f.canvas.sendKeyPressToElement(IBrowserCanvas.KEY_CODE_DELETE, 0);
		f.canvas.setHTMLEditingMode(false);
		f.canvas.selectAll();
		// Trace: "Inserted" is inserted before the first paragraph, '!' gives "Inserted!", two
		// Backspaces leave "Inserte" and Delete removes the 'H' of "Hello".
		assertEquals("Inserte\nello World\nSecond line", f.canvas.getSelectedText());

		// the same keys edit the focused text field, which a click or the DOM's focus() chooses
		f.load("<html><body><input id=f value=abc> <select id=s><option>One</select></body></html>");
		IElement field = f.canvas.getDocument().getElementById("f");
		((HTMLSelectElement) ((HTMLDocument) f.canvas.getW3CDocument()).getElementById("s")).focus();
		assertEquals("SELECT", f.canvas.getDocument().getActiveElement().getTagName());
		// The click lands 2 pixels inside the field's left edge, which leaves the caret before the
		// text.
		f.canvas.dispatchClickEventToPoint((int) field.getOffsetLeft() + 2, (int) field.getOffsetTop() + 6);
		assertEquals("f", f.canvas.getDocument().getActiveElement().getId());
		f.canvas.sendKeyPressToElement(IBrowserCanvas.KEY_CODE_DELETE, 0);
		f.canvas.sendKeyPressToElement(0, 'X');
		f.canvas.sendKeyPressToElement(0, 'Y');
		f.canvas.sendKeyPressToElement(IBrowserCanvas.KEY_CODE_BACKSPACE, 0);
		// Trace: Delete removes 'a' to give "bc", X and Y give "XYbc", and Backspace removes 'Y'.
		assertEquals("Xbc", field.getValue());
	}

	@Test
	public void saveToFileWritesThePage() throws Exception
	{
		f.load(PAGE);
		File file = new File(f.getRoot(), "saved.html");
		f.canvas.saveToFile(file.getPath());
		f.canvas.getTitle();
		// The saved file is byte-for-byte the loaded HTML.
		assertEquals(PAGE, new String(Files.readAllBytes(file.toPath()), "UTF-8"));
		// the document as it stands now
		f.canvas.executeScript("document.getElementsByTagName('P').item(1).setAttribute('id', 'changed')");
		f.canvas.saveToFile(file.getPath());
		f.canvas.getTitle();
		// The second save reflects the DOM change, with the attribute written in double quotes.
		assertEquals(PAGE.replace("<p>Second", "<p id=\"changed\">Second"), new String(Files.readAllBytes(file.toPath()), "UTF-8"));
	}

	@Test
	public void silentPrintToAFileGivesThePagesOfThePage() throws Exception
	{
		StringBuilder page = new StringBuilder("<html><body>");
		// 120 paragraphs are enough to need more than one printed page.
		for (int i = 0; i < 120; i++)
			page.append("<p>Line ").append(i).append("</p>");
		f.load(page.append("</body></html>").toString());
		File out = new File(f.getRoot(), "page.ps");
		// A stream print service writes PostScript to the given stream instead of to a printer.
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
		// %%EOF ends a complete PostScript document and "%%Page: 2" marks its second page.
		assertTrue(ps.contains("%%Page: 2"));

		// the print preview shows those pages as sheets on grey, with their text, until the next load
		f.canvas.printPreview();
		f.canvas.getTitle();
		CanvasFixture.settle();
		BufferedImage preview = f.canvas.saveToBufferedImage(false, false);
		// Pixel (2,2) lies on the grey background around the sheets, (20,20) on the first white
		// sheet.
		assertEquals(Color.gray.getRGB(), preview.getRGB(2, 2));
		assertEquals(Color.white.getRGB(), preview.getRGB(20, 20));
		// The text drawn on the sheet gives more than 100 dark pixels in that area.
		assertTrue(PaintingTest.darkPixels(preview.getSubimage(14, 14, 300, 250)) > 100);
		f.load(PAGE);
		// After the next load the corner is white again, so the preview has gone.
		assertEquals(Color.white.getRGB(), f.canvas.saveToBufferedImage(false, false).getRGB(2, 2));
	}
}
