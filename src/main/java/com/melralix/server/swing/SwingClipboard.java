package com.melralix.server.swing;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

public class SwingClipboard implements ClipboardOwner {
	protected int nativePtr;

	protected SwingClipboardTransferable trans;

	public SwingClipboard(int nativePtr) {
		this.nativePtr = nativePtr;
	}

	public void emptyClipboard() {
		Toolkit.getDefaultToolkit().getSystemClipboard();
	}

	public void setData(SwingClipboardTransferable trans) {
		this.trans = trans;
		// Obtain the system Clipboard Object
		Clipboard systemClipboard = Toolkit.getDefaultToolkit()
				.getSystemClipboard();
		systemClipboard.setContents(trans, this);
	}

	public String getData() {
		Transferable clipboardData = null;
		String data = "";
		// Obtain the System Clipboard object
		Clipboard systemClipboard = Toolkit.getDefaultToolkit()
				.getSystemClipboard();
		// If at least one Transferable object is placed on the
		// System Clipboard, get that object (the contents of the
		// clipboard)
		clipboardData = systemClipboard.getContents(null);
		if (clipboardData == null)
			return data;
		// Get the DataFlavor representing a String
		DataFlavor flavor = DataFlavor.stringFlavor;
		if (!clipboardData.isDataFlavorSupported(flavor))
			return data;
		// Get the data that represents a String
		try {
			data = (String) clipboardData.getTransferData(flavor);
		} catch (Exception e) {
			data = "";
		}
		return data;
	}

	public void lostOwnership(Clipboard clip, Transferable contents) {
	}

}
