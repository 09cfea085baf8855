/*
 * ElementCollection wraps a fixed Element array: item and length index that array directly. tags
 * builds a new collection of the elements whose browser-reported tag name exactly equals the
 * argument, keeping array order.
 */
package com.melralix.dom.server;

import com.melralix.swing.dom.IElement;
import com.melralix.swing.dom.IElementCollection;

import java.util.Vector;

public final class ElementCollection implements IElementCollection
{
	Element[] elements;

	public ElementCollection(Element[] elements){
		this.elements = elements;
	}

	public IElement item(int index){
		// An index outside 0 to length()-1 throws ArrayIndexOutOfBoundsException.
		return elements[index];
	}

	public int length(){
		return elements.length;
	}
	public IElementCollection tags(String tagName){

		// With state at 0 the loop visits each index once, and each visit costs one browser round
		// trip through getTagName.
		int state = Element.state;

		// collect the elements whose tag name matches
		Vector matches = new Vector();
		int i=0;

		while (state != 0 || i < length())
		{


			// compareTo returning 0 means an exact, case-sensitive match, so "DIV" does not match
			// "div".
			if (state == 0 && elements[i].getTagName().compareTo(tagName) == 0)
				matches.add(elements[i]);
			i++;
		}

		Element[] elts = new Element[matches.size()];
		for(int j =0; j<matches.size(); j++)
		{
			elts[j] = (Element)matches.elementAt(j);
		}

		return new ElementCollection(elts);

	}

	public String toString(){
		// Uses this class's own decodeLiteral, whose five XOR keys differ from Element's.
		return new String(decodeLiteral(""));
	}
	// XOR-decodes an encoded string literal
	private static String decodeLiteral(String s) {
		// XORs each character with one of five constants, chosen by position mod 5; applying it
		// twice gives back the input.
		char[] ch = s.toCharArray();
		int len = ch.length;

		for (int z = 0; z < len; z++) {		
			switch (z%5) {
			case 0: 
				ch[z] = (char) (ch[z] ^ 'm'); 
				break; 
			case 1: 
				ch[z] = (char) (ch[z] ^ 27); 
				break; 
			case 2: 
				ch[z] = (char) (ch[z] ^ '!'); 
				break; 
			case 3: 
				ch[z] = (char) (ch[z] ^ '"'); 
				break; 
			case 4: 
				ch[z] = (char) (ch[z] ^ 10); 
				break;
			}

		}

		return new String(ch);
	}

}
