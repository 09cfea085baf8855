/*
 * StyleRule reads and writes one CSS rule, chosen by its index ruleNum, by running script in the
 * browser. Each method joins decodeLiteral fragments around ruleNum and, for properties, the name
 * and value. It passes the text to executeScriptWithReturn and returns the reply. Property names
 * are converted from hyphenated form to camel case before they are inserted.
 */
package com.melralix.dom.server;

import com.melralix.swing.IBrowserCanvas;
import com.melralix.swing.dom.IStyleRule;

public class StyleRule implements IStyleRule
{
	IBrowserCanvas browser;
	int ruleNum;
	
	public StyleRule(IBrowserCanvas browser, int ruleNum)
	{
		this.browser = browser;
		this.ruleNum = ruleNum;
	}
	
	public String getSelectorText()
	{		
		// ruleNum is appended in decimal between two fragments, so rule 3 contributes the digit
		// "3".
		return browser.executeScriptWithReturn(new StringBuffer(decodeLiteral("")).append(ruleNum).append(decodeLiteral("")).toString());
	}
	
	public String getCSSText()
	{
		return browser.executeScriptWithReturn(new StringBuffer(decodeLiteral("")).append(ruleNum).append(decodeLiteral("")).toString());		
	}
	
	public String getProperty(String name)
	{
		name = toCamelCase(name);
		// The camel-cased name is appended directly after the second fragment.
		return browser.executeScriptWithReturn(new StringBuffer(decodeLiteral("")).append(ruleNum).append(decodeLiteral("")).append(name).append("").toString());		
	}
	
	public void setProperty(String name, String value)
	{
		name = toCamelCase(name);	
		// The value is appended as given, and the string returned by the script is discarded.
		browser.executeScriptWithReturn(new StringBuffer(decodeLiteral("")).append(ruleNum).append(decodeLiteral("")).append(name).append(decodeLiteral("")).append(value).append(decodeLiteral("")).toString());
	}
	
	// turns a hyphenated CSS property name into its camel-case script form
	private String toCamelCase(String name)
	{
		// Names without a hyphen are returned unchanged, case included. Others are lower-cased
		// first, so "Background-Color" becomes "backgroundColor".
		if(name.indexOf('-') == -1)
		{
			return name;
		}
		
		name = name.toLowerCase();
		boolean upper = false;
		String ret = "";
		
		for(int i = 0; i < name.length(); i++)
		{
			// Each hyphen is dropped and the next character is upper-cased. In "a--b" the second
			// hyphen just sets the flag again, giving "aB", and a trailing hyphen simply
			// disappears.
			if(name.charAt(i) == '-')
			{
				upper = true;
				continue;
			}
			
			if(upper)
			{
				ret += String.valueOf(name.charAt(i)).toUpperCase();
				upper = false;					
			} else
			{
				ret += name.charAt(i);	
			}
		}
		
		return ret;
	}
	
    // XOR-decodes an encoded string literal
    private static String decodeLiteral(String s) {
        // Each character is XORed with one of five constants chosen by position mod 5; the same
        // call reverses it.
        char[] ch = s.toCharArray();
        int len = ch.length;

        for (int z = 0; z < len; z++) {		
            switch (z%5) {
                case 0: 
                    ch[z] = (char) (ch[z] ^ 7); 
                    break; 
                case 1: 
                    ch[z] = (char) (ch[z] ^ 38); 
                    break; 
                case 2: 
                    ch[z] = (char) (ch[z] ^ 47); 
                    break; 
                case 3: 
                    ch[z] = (char) (ch[z] ^ 3); 
                    break; 
                case 4: 
                    ch[z] = (char) (ch[z] ^ 98); 
                    break;
            }

        }

        return new String(ch);
    }
}
