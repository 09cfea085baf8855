/*
 * Helpers for the library's dialogs. One method builds an application-modal JDialog from any
 * component, and the other centres a window over a parent or over the screen.
 */
package com.melralix.server;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Base of the library's own dialogs: makes modal dialogs owned by the window of a component and centres them.
 */
public class Dialog
{
	/** A modal dialog owned by the window that holds the parent (a canvas, a dialog or a window). */
	protected JDialog createDialog(Component parent)
	{
		// A Window is its own owner, and null stays null, giving an unowned dialog; any other
		// component uses its window ancestor, which is null when the component is not yet in a
		// window.
		Window owner = parent instanceof Window || parent == null ? (Window) parent : SwingUtilities.getWindowAncestor(parent);
		// APPLICATION_MODAL blocks input to every other window of the application while the dialog
		// is shown.
		return new JDialog(owner, java.awt.Dialog.ModalityType.APPLICATION_MODAL);
	}

	/** Centres the dialog over the parent, or over the screen when the parent isn't showing. */
	void centreDialog(Container parent, Window dlg)
	{
		// A parent that is not on screen gives no useful position, so passing null centres the
		// dialog on the screen.
		dlg.setLocationRelativeTo(parent != null && parent.isShowing() ? parent : null);
	}
}
