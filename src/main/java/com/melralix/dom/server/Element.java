/*
 * Element is a proxy for one node inside an embedded browser, identified only by the int handle
 * Pointer. Nearly every accessor wraps Pointer, a fixed numeric code and any arguments in a
 * GetDomDoc task and schedules it on the shared ControlQueue. Getters then read getResult right
 * after schedule returns and cast it to String, Integer, IElement, Element[] or Node. A few text
 * members return a decodeLiteral string without asking the browser. getAttributes works locally on
 * the outer HTML, and equality depends on Pointer alone.
 */
package com.melralix.dom.server;

import com.melralix.server.ControlQueue;
import com.melralix.server.GetDomDoc;
import com.melralix.server.MozillaBrowserCanvas;
import com.melralix.swing.dom.IElement;
import com.melralix.swing.dom.IElementCollection;
import com.melralix.swing.dom.w3c.Node;

import java.util.Vector;

public final class Element implements IElement
{
	/**
	 * Handle sent with every task. It is package-private so that contains and Range can read
	 * another element's handle, and it is the whole identity used by equals and hashCode.
	 */
	int Pointer;
	protected ControlQueue controls;
	protected MozillaBrowserCanvas browser;

	/**
	 * Only stores the three references; no browser call happens until a member is used.
	 */
	public Element(int Pointer, MozillaBrowserCanvas browser, ControlQueue controls)
	{
		this.Pointer = Pointer;
		this.controls = controls;
		this.browser = browser;
	}


	public String getClassName(){
		// The result is cast straight to String, so any other result type throws
		// ClassCastException here.
		GetDomDoc task = new GetDomDoc(browser, Pointer, 203);
		controls.schedule(task);
		return (String)task.getResult();
	}

	public void putClassName(String className){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 204, className);
		controls.schedule(task);
	}

	public void click(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 213);
		controls.schedule(task);
	}

	public boolean contains(IElement element){
		// The cast means an IElement from another implementation throws ClassCastException before
		// any task is scheduled.
		Element e = (Element)element;
		GetDomDoc task = new GetDomDoc(browser, Pointer, 214, e.Pointer);
		controls.schedule(task);
		// Only the integer 1 yields true; 0 or any other value yields false.
		return (((Integer)task.getResult()) == 1);
	}

	public IElementCollection filters(){
		// Always null, so callers must check before iterating.
		return null;
	}

	public String getAttribute(String name, long flags){
		// The flags argument is ignored; only the name reaches the browser.
		GetDomDoc task = new GetDomDoc(browser, Pointer, 207, name);
		controls.schedule(task);
		return (String)task.getResult();
	}

	public String getId(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 205);
		controls.schedule(task);
		return (String)task.getResult();
	}

	public void putId(String id){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 206, id);
		controls.schedule(task);
	}

	public String getInnerHTML(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 201);
		controls.schedule(task);
		return (String)task.getResult();
	}

	public void putInnerHTML(String html){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 208, html);
		controls.schedule(task);
	}

	public String getInnerText(){
		// Built from a decodeLiteral string rather than a browser query, so the value never
		// depends on this element.
		return new String(decodeLiteral(""));
	}

	/**
	 * Does nothing; the text is discarded.
	 */
	public void putInnerText(String text){

	}

	public void insertElementAdjHTML(String where, String html){
		where = where.toLowerCase();
		GetDomDoc task = new GetDomDoc(browser, Pointer, 209, where, html);
		controls.schedule(task);
	}

	public void insertAdjacentHTML(String where, String html){
		where = where.toLowerCase();
		GetDomDoc task = new GetDomDoc(browser, Pointer, 209, where, html);
		controls.schedule(task);
	}

	public void insertAdjacentText(String where, String text){

	}

	public boolean isTextEdit(){
		return false;
	}

	public String getLang(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 226);
		controls.schedule(task);
		return (String)task.getResult();
	}

	public void putLang(String lang){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 227, lang);
		controls.schedule(task);
	}

	public String getLanguage(){
		return new String(decodeLiteral(""));
	}

	public void putLanguage(String language){

	}

	public long getOffsetHeight(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 223);
		controls.schedule(task);
		// The Integer result is unboxed and widened to long; a null result throws
		// NullPointerException.
		return (((Integer)task.getResult()));	
	}
	public long getOffsetLeft(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 221);
		controls.schedule(task);
		return (((Integer)task.getResult()));		
	}

	public IElement getOffsetParent(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 225);
		controls.schedule(task);
		// The browser side must return an IElement, or null, for this cast to succeed.
		return (IElement)task.getResult();
	}

	public long getOffsetTop(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 220);
		controls.schedule(task);
		return (((Integer)task.getResult()));			
	}

	public long getOffsetWidth(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 222);
		controls.schedule(task);
		return (((Integer)task.getResult()));	
	}	

	public String getOuterHTML(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 216);
		controls.schedule(task);
		return (String)task.getResult();
	}

	public void putOuterHTML(String html){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 217, html);
		controls.schedule(task);
	}

	public String getOuterText(){
		return new String(decodeLiteral(""));
	}

	public void putOuterText(String text){

	}

	public IElement getParentElement(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 215);
		controls.schedule(task);
		return (IElement)task.getResult();
	}

	public IElement getParentTextEdit(){
		return null;
	}

	public boolean removeAttribute(String name, long flags){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 219, name);
		controls.schedule(task);
		// Any nonzero integer counts as removed, and flags is ignored.
		return (((Integer)task.getResult()) != 0);	
	}

	public void scrollIntoView(boolean alignToTop){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 210, alignToTop);
		controls.schedule(task);
	}

	public void setAttribute(String name, Object value, long flags){
		// String.valueOf turns the value into text, so 42 becomes "42" and null becomes "null".
		GetDomDoc task = new GetDomDoc(browser, Pointer, 218, name, String.valueOf(value));
		controls.schedule(task);
	}	

	public long getSourceIndex(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 224);
		controls.schedule(task);
		// The result is unboxed to int, then widened to the long return type.
		return ((Integer)task.getResult()).intValue();

	}

	public String getTagName(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 202);
		controls.schedule(task);
		return (String)task.getResult();
	}

	public String getTitle(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 211);
		controls.schedule(task);
		return (String)task.getResult();
	}

	public void putTitle(String title){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 212, title);
		controls.schedule(task);
	}

	public IElementCollection getChildElements(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 228);
		controls.schedule(task);


		// The browser side must produce an Element[]. The array is handed to ElementCollection as
		// is, not copied.
		Element[] elements = (Element[])task.getResult();
		return new ElementCollection(elements);
	}
	public boolean isTextNode(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 229);
		controls.schedule(task);
		// A result of 1 means a text node; any other value means it is not.
		return (((Integer)task.getResult()) == 1);	
	}
	public String getTextNodeText(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 230);
		controls.schedule(task);
		return (String)task.getResult();
	}
	public String toString(){
		// Returns a decodeLiteral string, so it never describes the element's Pointer or contents.
		return new String(decodeLiteral(""));
	}


	public String getValue(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 231);
		controls.schedule(task);
		return (String)task.getResult();
	}
	public void setValue(String value){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 233, value);
		controls.schedule(task);
	}

	public String[] getAttributes(){
		// This is a browser round trip; the rest of the method is local string work.
		String html = this.getOuterHTML();
		// Keeps the part of the outer HTML before the first occurrence of the marker; a missing
		// marker makes indexOf return -1 and substring throw StringIndexOutOfBoundsException.
		String startTag = html.substring(0, html.indexOf(""));

		return this.splitWhitespace(startTag);
	}

	/**
	 * Alternates between skipping a run of space, tab, newline or carriage return and collecting
	 * non-whitespace characters into a token. For example, "a  b" yields tokens "a" and "b", each
	 * kept only if it contains the marker. Empty input returns an empty array.
	 */
	private String[] splitWhitespace(String text)
	{

		int i = 0;
		boolean inSpace = true;
		String token = "";

		Vector tokens = new Vector();

		while(i < text.length())
		{
			if(inSpace)
			{
				while(i < text.length())
				{
					if(text.charAt(i) == ' ')
					{
						i++;
					} else if(text.charAt(i) == '\t')
					{
						i++;
					} else if(text.charAt(i) == '\n')
					{
						i++;
					} else if(text.charAt(i) == '\r')
					{
						i++;
					} else
					{
						break;
					}
				}

				// A new token starts even when skipping reached the end of the text; the length
				// check below discards that empty token.
				inSpace = false;
				token = new String();
			}

			if(!inSpace)
			{
				while(i < text.length())
				{
					if(text.charAt(i) == ' ')
					{
						inSpace = true;
						break;
					} else if(text.charAt(i) == '\t')
					{
						inSpace = true;
						break;
					} else if(text.charAt(i) == '\n')
					{
						inSpace = true;
						break;
					} else if(text.charAt(i) == '\r')
					{
						inSpace = true;
						break;
					} else
					{
						token += text.charAt(i);
						i++;
					}
				}

				// A zero-length token can only come from whitespace running to the end of the
				// text.
				boolean isEmpty = (token.length() <= 0);

				// check for empty text (inner spaces)
				if(!isEmpty)
				{
					if(token.indexOf("") != -1)
					{
						tokens.add(token);
					}
				}

				// Forces the next pass to skip whitespace again, which also ends the outer loop
				// once i reaches the length.
				inSpace = true;
			}
		}

		// Copies the tokens into an array in the order they were found.
		String[] ret = new String[tokens.size()];
		for(int j = 0; j < tokens.size(); j++)
		{
			ret[j] = (String)tokens.elementAt(j);
		}

		return ret;

	}

	public Node convertToW3CNode(){
		GetDomDoc task = new GetDomDoc(browser, Pointer, 234);
		controls.schedule(task);
		return (Node)task.getResult();
	}

	public boolean equals(Object element){
		// Compares only Pointer. Elements from different browsers or queues that share a handle
		// are equal, and a non-Element argument, null included, gives false.
		if (!(element instanceof Element))
			return false;
		Element e = (Element)element;
		return (Pointer == e.Pointer);
	}

	public int hashCode(){
		// Uses the same Pointer as equals, so equal elements always hash alike.
		return Pointer;
	}

	// XOR-decodes an encoded string literal
	private static String decodeLiteral(String s) {
		// Each character is XORed with one of five constants, chosen by its position mod 5, so
		// positions 0 and 5 share a key. Running the result through the method again restores the
		// input, and empty input gives empty output.
		char[] ch = s.toCharArray();
		int len = ch.length;

		for (int z = 0; z < len; z++) {		
			switch (z%5) {
			case 0: 
				ch[z] = (char) (ch[z] ^ 39); 
				break; 
			case 1: 
				ch[z] = (char) (ch[z] ^ 108); 
				break; 
			case 2: 
				ch[z] = (char) (ch[z] ^ 116); 
				break; 
			case 3: 
				ch[z] = (char) (ch[z] ^ 40); 
				break; 
			case 4: 
				ch[z] = (char) (ch[z] ^ 41); 
				break;
			}

		}

		return new String(ch);
	}
	/**
	 * Shared by all instances and publicly writable. ElementCollection.tags copies it when it
	 * starts and adds matches only while it is 0.
	 */
	public static int state = 0;
	public static int branchCount = 0;


}
