/*
 * Cancel of a confirm prompt: it stores 1 as the button result, copies the check box state only
 * when a check box is shown, then closes the dialog.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ConfirmCancelListener implements ActionListener
{
	private final PromptDialogs dialogs;

	ConfirmCancelListener(PromptDialogs dialogs)
	{
		this.dialogs = dialogs;
	}

	public void actionPerformed(ActionEvent e)
	{
		dialogs.buttonResult = 1;
		if (dialogs.showCheckBox)
			dialogs.checkValue = dialogs.checkBox.isSelected();
		dialogs.dialog.dispose();
	}
}
