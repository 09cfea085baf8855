/*
 * Runnable that shows the shared about box, with state kept in the static singleton, thread,
 * errorMessage and dialog fields of AboutBox. Unless branchFlag is set, it creates the AboutBox
 * when none exists yet and starts its thread if that thread exists and is not alive. It then sets
 * the error message text, wakes one waiter on the thread object, and centres and shows the shared
 * dialog over the component.
 */
package com.melralix.server;

import java.awt.Component;
import java.awt.Container;

final class AboutBoxShower implements Runnable {

	private final Component component;
	private final boolean modal;

	AboutBoxShower(Component component, boolean modal) {
		this.component = component;
		this.modal = modal;
	}

	/**
	 * b picks the message: with branchFlag set it is whether the about box thread is alive,
	 * otherwise it is the modal argument.
	 */
	public void run() {
		boolean b;
		if (MozillaBrowserCanvas.branchFlag) {
			b = AboutBox.thread.isAlive();
		} else if (AboutBox.singleton != null) {
			b = modal;
		} else {
			AboutBox.singleton = new AboutBox(component);
			// start the about box thread if it exists and is not running yet
			if (AboutBox.thread != null
				&& !AboutBox.thread.isAlive()) {
				AboutBox.thread.start();
			}
			b = modal;
		}
		String message = decryptString("");
		if (b) {
			if (MozillaBrowserCanvas.branchFlag)
				message = decryptString("");
		} else {
			message = decryptString("");
		}
		AboutBox.errorMessage.setText(message);
		if (AboutBox.thread != null) {
			// notify must run while holding the thread object's monitor, or it throws
			// IllegalMonitorStateException.
			synchronized (AboutBox.thread) {
				AboutBox.thread.notify();
			}
		}
		AboutBox.singleton.centreDialog((Container)component,
				AboutBox.dialog);
		AboutBox.dialog.setVisible(true);
	}

	/**
	 * XORs each char with one of five fixed keys chosen by index modulo 5, so index 7 uses the
	 * case 2 key. XOR is its own inverse, so applying it twice gives back the input.
	 */
	private static String decryptString(String text) {
		char[] chars = text.toCharArray();
		for (int i = 0, n = chars.length; i < n; i++) {
			char c = chars[i];
			char d = 0;
			switch (i % 5) {
				case 0:
					d = 97;
					break;
				case 1:
					d = 40;
					break;
				case 2:
					d = 108;
					break;
				case 3:
					d = 61;
					break;
				default:
					d = 12;
			}
			chars[i] = (char) (c ^ d);
		}
		return new String(chars);
	}
}
