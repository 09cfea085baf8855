/*
 * Answers every java.net authentication request with one fixed username and password. The
 * four-argument constructor also writes the proxy host and port into the JVM-wide system
 * properties, under keys built by decodeText, so they apply to the whole process.
 */
package com.melralix.server.applet;

import java.net.Authenticator;
import java.net.PasswordAuthentication;
import java.util.Properties;

public class CustomAuthenticateProxy extends Authenticator
{
	
	String username;
	String password;
	
	public CustomAuthenticateProxy(String username, String password)
	{
		this.username = username;
		this.password = password;
	}
	
	public CustomAuthenticateProxy(String username, String password, String proxyHost, int proxyPort)
	{
		Properties props = System.getProperties();
		props.put(decodeText(""), proxyHost);
		props.put(decodeText(""), (new Integer(proxyPort)).toString());
		this.username = username;
		this.password = password;
	}
	
	/**
	 * A null password throws here when toCharArray is called.
	 */
	protected PasswordAuthentication getPasswordAuthentication()
	{
		return new PasswordAuthentication(username, password.toCharArray());
	}
	
	/**
	 * Uses the same position-modulo-5 XOR scheme as AppletWrapper.decodeText, with a different
	 * five-key cycle.
	 */
	private static String decodeText(String str)
	{
		char buf[] = str.toCharArray();
		char key;
		for(int len = buf.length; --len >= 0; buf[len] ^= key)
		{
			int pos = buf.length - len - 1;
			switch(pos % 5)
			{
			case 0:
				key = 'x';
				break;

			case 1:
				key = 'A';
				break;

			case 2:
				key = 'B';
				break;

			case 3:
				key = '}';
				break;

			default:
				key = '\\';
				break;
			}
		}
		return new String(buf);
	}
}
