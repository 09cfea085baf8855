/*
 * Wraps one style sheet held by the page script behind IStyleSheet: each method builds script text
 * from decoded fragments and the sheet number, runs it through the canvas and reads back the
 * returned text. Rules come back as StyleRule objects keyed by fresh numbers from a counter shared
 * by all instances.
 */
package com.melralix.dom.server;

import com.melralix.swing.IBrowserCanvas;
import com.melralix.swing.dom.IStyleRule;
import com.melralix.swing.dom.IStyleSheet;
import com.melralix.swing.dom.w3c.internal.MozillaDOMWRSupports;

public class StyleSheet implements IStyleSheet
{
public StyleSheet(IBrowserCanvas bcanvas,int num)
{
	canvas=bcanvas;
	sheetNum=num;  // number the page script keeps the style sheet under
}

/**
 * Synchronized so concurrent callers get distinct numbers; the pre-increment makes the first call
 * return 1 and leaves nextAvailableNum holding the last number handed out.
 */
public static synchronized int getNextAvailableNum()
{
	return ++nextAvailableNum;
}

public IStyleRule getRule(int idx)
{
	int count=Element.branchCount;
	int num=getNextAvailableNum();
	// The script text carries the new number, this sheet's number and idx, and the StyleRule below
	// is built with the same number.
	canvas.executeScriptWithReturn(decodeString("")+num+decodeString("")+sheetNum+decodeString("")+idx+decodeString(""));		
	StyleRule rule=new StyleRule(canvas,num);
	// When MozillaDOMWRSupports.branchCount is nonzero, Element.branchCount becomes one more than
	// the value read on entry.
	if(MozillaDOMWRSupports.branchCount!=0)
	 {
		count++;
		Element.branchCount=count;
	 }
	return rule;
}

public int rulesLength()
{
	String length=canvas.executeScriptWithReturn(decodeString("")+sheetNum+decodeString(""));
	try
	 {
		// A null reply or one that is not a decimal integer, such as empty text, yields 0 instead
		// of an exception.
		return Integer.parseInt(length);
	 }
	catch(NumberFormatException e)
	 {
		return 0;
	 }
}

public boolean isDisabled()
{
	boolean disabled=canvas.executeScriptWithReturn(decodeString("")+sheetNum+decodeString("")).startsWith(decodeString(""));
	// Both branches return the startsWith result, so Element.branchCount does not change the
	// answer.
	if(Element.branchCount==0)
	 {
		if(disabled)
			return true;
		disabled=false;
	 }
	return disabled;
}

public void setDisabled(boolean disable)
{
	canvas.executeScriptWithReturn(decodeString("")+sheetNum+decodeString("")+disable+"");
}

public IStyleRule addRule(String selector,String rule)
{
	int count=Element.branchCount;
	int num=getNextAvailableNum();
	// The first script passes the selector and rule text with this sheet's number; the second
	// combines the new number with it before the StyleRule is made.
	canvas.executeScriptWithReturn(decodeString("")+sheetNum+decodeString("")+selector+decodeString("")+rule+decodeString("")+sheetNum+decodeString(""));
	canvas.executeScriptWithReturn(decodeString("")+num+decodeString("")+sheetNum+decodeString("")+sheetNum+decodeString(""));
	StyleRule crule=new StyleRule(canvas,num);
	// Tests the Element.branchCount value read on entry, not its current value.
	if(count!=0)
		MozillaDOMWRSupports.branchCount++;
	return crule;
}

public static int nextAvailableNum=0;

IBrowserCanvas canvas;
int sheetNum;

private static String decodeString(String s)
 {  
	 // Character i is XORed with key[i % 5], so length is kept and a second pass restores the
	 // input.
	 final int key[]={40,102,53,21,85};
	 char chars[]=s.toCharArray();
	 int l=chars.length;
	 for (int g=0;g < l;g++)
		 chars[g]=(char)(chars[g]^key[g % 5]);
	 return new String(chars);
 }
}
