/*
 * Builds the content of the about dialog: a read-only version text, a label for a message and an
 * OK button. The dialog and the label are kept in static fields, so each new construction replaces
 * the ones reached through the class.
 */
package com.melralix.server;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/** The about box: the versions of the library and its engine, and a message; shown by AboutBoxShower. */
class AboutBox extends Dialog
{
	static AboutBox singleton;
	static Thread thread;
	static JLabel errorMessage;
	static JDialog dialog;

	AboutBox(Component parent)
	{
		dialog = createDialog(parent);
		// Closing the dialog and pressing OK only hide it, so it can be shown again with its
		// content intact.
		dialog.setDefaultCloseOperation(JDialog.HIDE_ON_CLOSE);
		dialog.setResizable(false);
		errorMessage = new JLabel();
		JButton ok = new JButton("OK");
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				dialog.setVisible(false);
			}
		});
		JPanel content = new JPanel(new BorderLayout(10, 10));
		content.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		// A canvas parent supplies its own version text; any other parent gets the factory's,
		// which is empty when the jar has no implementation version.
		JTextArea version = new JTextArea(parent instanceof MozillaBrowserCanvas
				? ((MozillaBrowserCanvas) parent).getMelraLixVersion() : BrowserFactory.getMelralixVersion());
		version.setEditable(false);
		version.setOpaque(false);
		version.setFocusable(false);
		content.add(version, BorderLayout.NORTH);
		content.add(errorMessage, BorderLayout.CENTER);
		JPanel buttons = new JPanel();
		buttons.add(ok);
		content.add(buttons, BorderLayout.SOUTH);
		dialog.setContentPane(content);
		dialog.setSize(300, 150);
	}
}
