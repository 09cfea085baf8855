/*
 * Declares an HTML document with string properties, some of them read-only, a settable body, typed
 * element collections and a write stream bracketed by open and close. It also offers a lookup of
 * elements by name returned as a NodeList; setCookie may throw DOMException.
 */
package com.melralix.swing.dom.w3c.html2;

import com.melralix.swing.dom.w3c.DOMException;
import com.melralix.swing.dom.w3c.Document;
import com.melralix.swing.dom.w3c.NodeList;

public interface HTMLDocument extends Document {
	String getTitle();
	void setTitle(String value);
	String getReferrer();
	String getDomain();
	String getURL();
	HTMLElement getBody();
	void setBody(HTMLElement value);
	HTMLCollection getImages();
	HTMLCollection getApplets();
	HTMLCollection getLinks();
	HTMLCollection getForms();
	HTMLCollection getAnchors();
	String getCookie();
	void setCookie(String value) throws DOMException;
	void open();
	void close();
	void write(String text);
	void writeln(String text);
	NodeList getElementsByName(String elementName);
}
