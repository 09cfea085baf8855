/*
 * Callback interface for changes to form controls, with one method per kind of change, each given
 * a DOMEvent that names the control.
 */
package com.melralix.se.event.internal;

import java.util.EventListener;

/**
 * Receives the changes of the page's form controls.
 */
public interface DOMListener extends EventListener
{
	public void onCheckBoxChecked(DOMEvent e);

	public void onCheckBoxUnchecked(DOMEvent e);

	public void onRadioSelected(DOMEvent e);

	public void onInputTextChanged(DOMEvent e);

	public void onButtonClicked(DOMEvent e);
}
