/*
 * Runs on its own thread to hand a temporary PDF file to an external program and then delete the
 * file. If BrowserFactory.printViaPostscript is set, it starts a command, reads that command's
 * standard output as a PostScript stream and sends one copy to the first matching print service.
 * Otherwise it runs the configured PDF program on the file and reads its output until the stream
 * ends. The file is deleted after success and after failure.
 */
package com.melralix.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.print.Doc;
import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.SimpleDoc;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;

public class OpenPDFThread extends Thread
{
	String filePath;

	public OpenPDFThread(String filePath)
	{
		this.filePath = filePath;
	}

	public void run()
	{
		File pdfFile = new File(filePath);
		try
		{
			if (BrowserFactory.printViaPostscript)
			{
				// The command has three elements: two fixed parts, then the program path joined to
				// the file path by a fixed separator; String.valueOf turns a null program path
				// into "null".
				String[] cmd = new String[] {decryptString(""), decryptString(""), new StringBuffer(String.valueOf(BrowserFactory.pdfProgramPath)).append(decryptString("")).append(filePath).toString()};
				java.lang.Process process = Runtime.getRuntime().exec(cmd);
				DocFlavor flavor = DocFlavor.INPUT_STREAM.POSTSCRIPT;

				// Postscript Print doc
				Doc myDoc = new SimpleDoc(process.getInputStream(), flavor, null);

				// Print a single copy
				PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
				aset.add(new Copies(1));

				// Lookup the printers
				PrintService[] printServices = PrintServiceLookup.lookupPrintServices(flavor, aset);

				// With no matching printer, the process output is never read and printing is
				// skipped without any notice.
				if (printServices.length > 0)
				{
					DocPrintJob job = printServices[0].createPrintJob();
					job.print(myDoc, aset);
				}				
				// destroy is called once print returns, ending the process whether or not it has
				// finished.
				process.destroy();
			}
			else
			{
				String[] cmd = new String[2];
				cmd[0] = BrowserFactory.pdfProgramPath;
				cmd[1] = filePath;
				
				// The program path and the file path are passed as separate arguments, so spaces
				// in the file path need no quoting.
				java.lang.Process p = Runtime.getRuntime().exec(cmd);
				InputStream input = p.getInputStream(); // read the command
														// output until it ends
				InputStreamReader reader = new InputStreamReader(input);
				BufferedReader buffReader = new BufferedReader(reader);
				String line = null;
				// Reading to the end blocks this thread until the program closes its output, so
				// the file is not deleted while that stream is still open.
				while ((line = buffReader.readLine()) != null)
				{
					;
				}
				buffReader.close();
			}

			if (pdfFile.exists())
				pdfFile.delete();
		}
		catch (Exception ex)
		{
			if (pdfFile.exists())
				pdfFile.delete();
			// The exception is wrapped in a RuntimeException, which ends the thread and reaches
			// its uncaught-exception handler.
			throw new RuntimeException(ex);
		}
	}
	
	/** Decodes an XOR-obfuscated string. */
	private static String decryptString(String encoded) {
		char[] chars = encoded.toCharArray();
		int len = chars.length;
		for(int i = 0; i < len; i++){
			int val = chars[i];
			int key;
			switch((i % 5)){
				case 0:
					key = 31;
					break;
				case 1:
					key = 114;
					break;
				case 2:
					key = 22;
					break;
				case 3:
					key = 52;
					break;
				default:
					key = 85;
			}
			val = val ^ key;
			chars[i] = (char) val;
		}
		return new String(chars);
	}
}
