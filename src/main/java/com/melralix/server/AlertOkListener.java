/*
 * OK handler of an alert: it records the check box state only when a check box is shown, then
 * closes the dialog.
 */
package com.melralix.server;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AlertOkListener implements ActionListener
{
	private final PromptDialogs dialogs;

	AlertOkListener(PromptDialogs dialogs)
	{
		this.dialogs = dialogs;
	}

	public void actionPerformed(ActionEvent e)
	{
		if (dialogs.showCheckBox)
			dialogs.checkValue = dialogs.checkBox.isSelected();
		dialogs.dialog.dispose();
	}
}
