/*
 * Clipboard task built from a native pointer rather than a canvas; it asks the engine for the data
 * of the flavour's MIME type and kind.
 */
package com.melralix.server;

import java.awt.datatransfer.DataFlavor;
import java.io.ByteArrayInputStream;

/**
 * Fetches the engine's clipboard data for a flavour when someone pastes it.
 */
public class GetTransferableMethod extends ReturnValueTask
{
	int nativePointer;
	DataFlavor flavor;
	int kind;

	public GetTransferableMethod(int nativePointer, DataFlavor flavor, int kind)
	{
		// With no canvas, the queue's destroyed-canvas check never cancels this task.
		super(null);
		this.nativePointer = nativePointer;
		this.flavor = flavor;
		this.kind = kind;
	}

	public boolean task(TaskContext ctx)
	{
		byte[] data = NativeMozillaLibrary.getClipboardData(nativePointer, flavor.getMimeType(), kind);
		// Null data gives a null result; otherwise the bytes are wrapped in a stream that the
		// flavour's reader can consume.
		setResult(data == null ? null : new ByteArrayInputStream(data));
		return false;
	}
}
