/*
 * Button 1 of a choice prompt: it sets buttonResult to 1 and always reads the check box, shown or
 * not, before disposing the dialog.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ChoiceButton1Listener implements ActionListener
{
	private final PromptDialogs dialogs;

	ChoiceButton1Listener(PromptDialogs dialogs)
	{
		this.dialogs = dialogs;
	}

	public void actionPerformed(ActionEvent e)
	{
		dialogs.buttonResult = 1;
		dialogs.checkValue = dialogs.checkBox.isSelected();
		dialogs.dialog.dispose();
	}
}
