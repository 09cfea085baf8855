/*
 * OK button of the login prompt: records result 0, copies only the inputs that were shown, then
 * disposes the dialog.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LoginOkListener implements ActionListener
{
	private final PromptDialogs dialogs;

	LoginOkListener(PromptDialogs dialogs)
	{
		this.dialogs = dialogs;
	}

	public void actionPerformed(ActionEvent e)
	{
		dialogs.buttonResult = 0;
		// Hidden fields are not read, so their values stay as they were.
		if (dialogs.showUserName)
			dialogs.userName = dialogs.userNameField.getText();
		if (dialogs.showPassword)
			dialogs.password = new String(dialogs.passwordField.getPassword());
		if (dialogs.showCheckBox)
			dialogs.checkValue = dialogs.checkBox.isSelected();
		dialogs.dialog.dispose();
	}
}
