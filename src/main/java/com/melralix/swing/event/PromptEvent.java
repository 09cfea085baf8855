/*
 * Carries a prompt's fixed description, set once in the constructor, and the answer fields a
 * listener writes back: the check box value, button result, user name, password, URL and the block
 * flag.
 */
package com.melralix.swing.event;

import java.util.EventObject;

/**
 * A prompt the page asks for. Dialog types: 0 alert, 1 alert with check box, 2 confirm, 3 confirm with check box,
 * 4 choice of up to three buttons, 5 password, 6 user name and password, 7 user name (text) only, 8 save file.
 * A {@link PromptListener} may answer it itself and call {@link #setBlockPromptDialog(boolean)} so that the
 * built-in dialog is not shown. Button result 0 is OK or the first button.
 */
public class PromptEvent extends EventObject
{
	private int dialogType;
	private String dialogTitle;
	private String dialogText;
	private String checkText;
	private String button0Title;
	private String button1Title;
	private String button2Title;
	/**
	 * checkValue starts false and changes only through setCheckValue.
	 */
	private boolean checkValue;
	/**
	 * Starts at 0, so if a listener blocks the dialog without calling setButtonResult, the result
	 * still reads as 0, the OK or first button.
	 */
	private int buttonResult;
	/**
	 * userName, password and url are not set by the constructor, so they read as null until their
	 * setters run.
	 */
	private String userName;
	private String password;
	private String url;
	/**
	 * Starts false; getBlockPromptDialog returns true only after setBlockPromptDialog(true).
	 */
	private boolean blockPromptDialog;

	public PromptEvent(Object source, int dialogType, String dialogTitle, String dialogText, String checkText,
		String button0Title, String button1Title, String button2Title)
	{
		super(source);
		this.dialogType = dialogType;
		// Each null text argument is stored as an empty string, so the six text getters never
		// return null. dialogType is kept without a range check.
		this.dialogTitle = dialogTitle == null ? "" : dialogTitle;
		this.dialogText = dialogText == null ? "" : dialogText;
		this.checkText = checkText == null ? "" : checkText;
		this.button0Title = button0Title == null ? "" : button0Title;
		this.button1Title = button1Title == null ? "" : button1Title;
		this.button2Title = button2Title == null ? "" : button2Title;
	}

	public int getDialogType()
	{
		return dialogType;
	}

	public String getDialogTitle()
	{
		return dialogTitle;
	}

	public String getDialogText()
	{
		return dialogText;
	}

	public String getCheckText()
	{
		return checkText;
	}

	public String getButton0Title()
	{
		return button0Title;
	}

	public String getButton1Title()
	{
		return button1Title;
	}

	public String getButton2Title()
	{
		return button2Title;
	}

	public boolean getCheckValue()
	{
		return checkValue;
	}

	public void setCheckValue(boolean checkValue)
	{
		this.checkValue = checkValue;
	}

	public int getButtonResult()
	{
		return buttonResult;
	}

	public void setButtonResult(int buttonResult)
	{
		this.buttonResult = buttonResult;
	}

	public String getUserName()
	{
		return userName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public String getPassword()
	{
		return password;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	public String getURL()
	{
		return url;
	}

	public void setURL(String url)
	{
		this.url = url;
	}

	public boolean getBlockPromptDialog()
	{
		return blockPromptDialog;
	}

	public void setBlockPromptDialog(boolean blockPromptDialog)
	{
		this.blockPromptDialog = blockPromptDialog;
	}
}
