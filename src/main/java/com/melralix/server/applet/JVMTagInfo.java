/*
 * Plain holder filled once by the constructor; the getters return the strings as given, nulls
 * included.
 */
package com.melralix.server.applet;

/**
 * The Java attributes of an applet's tag: the class, its code base and the comma-separated jar list.
 */
public class JVMTagInfo
{
	String code;
	String codeBase;
	/**
	 * Stored as the raw comma-separated string; nothing here splits it.
	 */
	String archive;

	public JVMTagInfo(String code, String codeBase, String archive)
	{
		this.code = code;
		this.codeBase = codeBase;
		this.archive = archive;
	}

	public String getCode()
	{
		return code;
	}

	public String getCodeBase()
	{
		return codeBase;
	}

	public String getArchive()
	{
		return archive;
	}
}
