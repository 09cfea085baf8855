/*
 * Cancel button of the login prompt: records result 1 (OK records 0) and disposes the dialog
 * without copying any typed values.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LoginCancelListener implements ActionListener
{
	private final PromptDialogs dialogs;

	LoginCancelListener(PromptDialogs dialogs)
	{
		this.dialogs = dialogs;
	}

	public void actionPerformed(ActionEvent e)
	{
		dialogs.buttonResult = 1;
		dialogs.dialog.dispose();
	}
}
