/*
 * Declares an image element as getter and setter pairs, where border stays a string, height, width
 * and the two spacing values are ints, and isMap is a boolean.
 */
package com.melralix.swing.dom.w3c.html2;

public interface HTMLImageElement extends HTMLElement {
	String getName();
	void setName(String name);
	String getAlign();
	void setAlign(String value);
	String getAlt();
	void setAlt(String value);
	String getBorder();
	void setBorder(String border);
	int getHeight();
	void setHeight(int height);
	int getHspace();
	void setHspace(int value);
	boolean getIsMap();
	void setIsMap(boolean value);
	String getLongDesc();
	void setLongDesc(String value);
	String getSrc();
	void setSrc(String value);
	String getUseMap();
	void setUseMap(String value);
	int getVspace();
	void setVspace(int value);
	int getWidth();
	void setWidth(int width);
}
