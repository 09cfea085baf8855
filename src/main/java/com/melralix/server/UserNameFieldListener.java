/*
 * Enter in the login prompt's user name field.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Enter in the user name field: on to the password field, or OK when there is none. */
final class UserNameFieldListener implements ActionListener
{
	private final PromptDialogs dialogs;

	UserNameFieldListener(PromptDialogs dialogs)
	{
		this.dialogs = dialogs;
	}

	public void actionPerformed(ActionEvent e)
	{
		if (dialogs.showPassword)
			dialogs.passwordField.requestFocus();
		else
			new LoginOkListener(dialogs).actionPerformed(e);
	}
}
