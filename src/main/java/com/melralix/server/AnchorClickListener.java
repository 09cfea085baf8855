/*
 * Turns an action fired by a NodeHolder into a script run in the canvas. It finds the anchor
 * element, which is either the node itself or its nearest ancestor of a class loaded by name. It
 * escapes that anchor's href for a quoted script literal and passes a script built around it to
 * executeScript. Unless branchFlag is set, events from any other source are ignored.
 */
package com.melralix.server;

import com.melralix.swing.dom.w3c.Node;
import com.melralix.swing.dom.w3c.html2.HTMLAnchorElement;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class AnchorClickListener implements ActionListener {

	final MozillaBrowserCanvas canvas;

	AnchorClickListener(MozillaBrowserCanvas canvas) {
		this.canvas = canvas;
	}

	public void actionPerformed(ActionEvent e) {
		boolean b = true;
		Object source = e.getSource();
		if (!MozillaBrowserCanvas.branchFlag) {
			b = source instanceof NodeHolder;
		}
		if (b) {
			NodeHolder holder = (NodeHolder)e.getSource();
			Node node = holder.getNode();
			HTMLAnchorElement anchor = null;
			if (MozillaBrowserCanvas.branchFlag
				|| node instanceof HTMLAnchorElement) {
				anchor = (HTMLAnchorElement)node;
			} else {
				// look up the enclosing anchor element of the node
				if (MozillaBrowserCanvas.anchorElementClass == null) {
					// The class is loaded once and cached in a static field of
					// MozillaBrowserCanvas, where other code can see it. A missing class is
					// rethrown as the unchecked NoClassDefFoundError, because actionPerformed
					// cannot throw checked exceptions.
					try {
						MozillaBrowserCanvas.anchorElementClass = Class.forName(
								decryptString(
										""));
					} catch (ClassNotFoundException exc) {
						throw new NoClassDefFoundError(exc.getMessage());
					}
				}
				anchor = (HTMLAnchorElement)canvas
						.getAncestorOfClass(node, MozillaBrowserCanvas.anchorElementClass);
			}
			// Without branchFlag, a node that has no anchor ancestor produces no script. The
			// escaped href is inserted twice into the script.
			if (MozillaBrowserCanvas.branchFlag || anchor != null) {
				String href = escapeScriptString(anchor.getHref());
				String js = decryptString("") + href +
						decryptString("") +
						href + decryptString("");
				canvas.executeScript(js);
			}
		}
	}

	private static String escapeScriptString(String s) {
		if (s == null)
			return null;
		StringBuffer sb = new StringBuffer(s.length() + 16);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\\' || c == '\'' || c == '"') {
				sb.append('\\').append(c);
			} else if (c < 0x20 || c == '<' || c == '>' || c == '\u2028'
					   || c == '\u2029') {
				String hex = Integer.toHexString(c);
				sb.append("\\u");
				for (int j = hex.length(); j < 4; j++)
					sb.append('0');
				sb.append(hex);
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Position-keyed XOR: each char is XORed with one of five keys chosen by its index modulo 5.
	 */
	private static String decryptString(String text) {
		char[] chars = text.toCharArray();
		for (int i = 0, n = chars.length; i < n; i++) {
			char c = chars[i];
			char d = 0;
			switch (i % 5) {
				case 0:
					d = 120;
					break;
				case 1:
					d = 90;
					break;
				case 2:
					d = 22;
					break;
				case 3:
					d = 116;
					break;
				default:
					d = 114;
			}
			chars[i] = (char) (c ^ d);
		}
		return new String(chars);
	}
}
