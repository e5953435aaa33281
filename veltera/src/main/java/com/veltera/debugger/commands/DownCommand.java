/*
 * Carries the argument-free down debugger command for moving to a lower stack frame. It has no
 * fields, and every accessor returns a fixed value, with an empty usage string.
 */
package com.veltera.debugger.commands;

public class DownCommand implements DebugCommand {
	private static final long serialVersionUID = 9L;

	public static final int ID = 45;

	public static final String SHORT_DESCRIPTION = " : View the next lower stack frame";

	public static final String STRING_ID = "down";

	public static final String HELP_PAGE = "down.html";

	public DownCommand() {
	}

	public int getId() {
		return ID;
	}

	public String getStringId() {
		return STRING_ID;
	}

	public String getShortDescription() {
		return SHORT_DESCRIPTION;
	}

	public String getUsage() {
		return "";
	}

	public String getHelpPage() {
		return HELP_PAGE;
	}

	public boolean isWholeWord() {
		return false;
	}
}
