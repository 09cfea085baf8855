/*
 * Implements the abstract view by asking DOMBridgeLibrary.performDOMOperation for the view's
 * document, passing an operation code and this object's inherited Pointer.
 */
package com.melralix.swing.dom.w3c.internal;

import com.melralix.swing.dom.w3c.views.AbstractView;
import com.melralix.swing.dom.w3c.views.DocumentView;

public class MozillaDOMAbstractView extends MozillaDOMWRSupports implements AbstractView {
	MozillaDOMAbstractView(int pointer) {
		super(pointer);
	}

	public DocumentView getDocument() {
		Object result = DOMBridgeLibrary.performDOMOperation(new Object[] {
				Integer.valueOf(744), new ResultHolder(), null, Integer.valueOf(Pointer), "" });
		// A reply that is not a DocumentView yields null unless bypassChecks is set.
		if (MozillaDOMNode.bypassChecks || result instanceof DocumentView) {
			return (DocumentView) result;
		}
		return null;
	}
}
