/*
 * Transferable that offers only string data and fetches it on demand. When asked, it schedules a
 * GetTransferableMethod through BrowserFactory for its native pointer, then turns the returned
 * bytes into a String. A null result, a decoding error or an unknown flavor class is reported as
 * UnsupportedFlavorException.
 */
package com.melralix.server.swing;

import com.melralix.server.BrowserFactory;
import com.melralix.server.GetTransferableMethod;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.ByteArrayInputStream;
import java.io.IOException;

public class SwingClipboardTransferable implements Transferable {

	int nativePtr;

	/**
	 * Single supported flavor; both flavor checks compare against index 0.
	 */
	private static final DataFlavor[] supportedFlavors = { DataFlavor.stringFlavor, };

	public SwingClipboardTransferable(int nativePtr) {
		this.nativePtr = nativePtr;
	}

	public DataFlavor[] getTransferDataFlavors() {
		return supportedFlavors;
	}

	public boolean isDataFlavorSupported(DataFlavor flavor) {
		return flavor.equals(supportedFlavors[0]);
	}

	public Object getTransferData(DataFlavor flavor)
			throws UnsupportedFlavorException, IOException {
		try {
			if (flavor.equals(supportedFlavors[0])) {
				// The DataFlavor constructor can throw ClassNotFoundException, which the outer
				// catch converts to UnsupportedFlavorException.
				GetTransferableMethod mth = new GetTransferableMethod(nativePtr,
						new DataFlavor(decryptString("")), 2);
				BrowserFactory.scheduleControl(mth);
				ByteArrayInputStream stream = (ByteArrayInputStream) mth.getResult();

				// No stream means no data, which is reported as an unsupported flavor.
				if (stream == null) {
					throw new UnsupportedFlavorException(flavor);
				}
				try {
					// For a ByteArrayInputStream, available() is all remaining bytes, so one read
					// fills the array; any decoding exception falls through to the throw below.
					byte[] bytes = new byte[stream.available()];
					stream.read(bytes);
					return new String(bytes, decryptString(""));
				} catch (Exception e) {
				}
			}
			throw new UnsupportedFlavorException(flavor);
		} catch (ClassNotFoundException e) {
			throw new UnsupportedFlavorException(flavor);
		}
	}

	// Decodes an obfuscated string literal
	private static String decryptString(String s) {// Get the String as array
		// XORs each character with one of five fixed values chosen by its position modulo 5, so
		// applying it twice restores the input.
		char[] a = s.toCharArray();
		int eChar = 0;
		for (int i = 0, azLen = a.length; i < azLen; i++) {
			switch (i % 5) {
			case 0:
				eChar = 50;
				break;
			case 1:
				eChar = 56;
				break;
			case 2:
				eChar = 120;
				break;
			case 3:
				eChar = 117;
				break;
			default:
				eChar = 10;
				break;
			}
			char targChar = a[i];
			char finaltChar = (char) ((int) targChar ^ eChar);
			a[i] = finaltChar;
		}
		return new String(a);
	}

}
