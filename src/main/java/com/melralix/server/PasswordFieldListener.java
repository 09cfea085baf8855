/*
 * Enter in the password field confirms the login prompt.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Enter in the password field acts as OK. */
final class PasswordFieldListener implements ActionListener
{
	private final PromptDialogs dialogs;

	PasswordFieldListener(PromptDialogs dialogs)
	{
		this.dialogs = dialogs;
	}

	public void actionPerformed(ActionEvent e)
	{
		// Delegates to a new LoginOkListener, so Enter copies the same inputs and sets result 0
		// just as the button does.
		new LoginOkListener(dialogs).actionPerformed(e);
	}
}
