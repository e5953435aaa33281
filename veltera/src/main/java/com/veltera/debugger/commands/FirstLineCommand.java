/*
 * Carries the argument-free wt debugger command for the first line. It has no fields and reports
 * only fixed constants, with an empty usage string.
 */
package com.veltera.debugger.commands;

public class FirstLineCommand implements DebugCommand {
	private static final long serialVersionUID = 9L;

	public static final String rcsid = "$Id: FirstLineCommand.java 14193 2012-07-02 10:24:05Z developer $";

	public static final int ID = 35;

	public static final String SHORT_DESCRIPTION = " : first line";

	public static final String STRING_ID = "wt";

	public static final String HELP_PAGE = "wt.html";

	public FirstLineCommand() {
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

	/**
	 * Returns true, as w0 and w@ do.
	 */
	public boolean isWholeWord() {
		return true;
	}
	
}
