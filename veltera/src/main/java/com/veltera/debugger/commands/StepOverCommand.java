package com.veltera.debugger.commands;

/**
 * Executes the next statement stepping EXCLUDING the calls. Class of the "next"
 * command issued by the user.
 */
public class StepOverCommand implements DebugCommand {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 9L;

	/** CVS revision. */
	public final static String rcsid = "$Id: StepOverCommand.java 14193 2012-07-02 10:24:05Z devuser $";

	/** Command identifier for next */
	public static final int ID = 4;

	/** Command short description for next */
	public static final String SHORT_DESCRIPTION = " : step one line (step OVER calls)";

	/** Command string identifier for next */
	public static final String STRING_ID = "next";

	/** Command help page for next */
	public static final String HELP_PAGE = "next.html";

	/**
	 * Carries no data: it always steps exactly one line, unlike "step", which takes a count.
	 */
	public StepOverCommand() {
	}

	/**
	 * Returns the identifier of this command (<code>ID</code>)
	 */
	public int getId() {
		return ID;
	}

	/**
	 * Returns the string that represents the command for this command
	 * (<code>STRING_ID</code>)
	 */
	public String getStringId() {
		return STRING_ID;
	}

	/**
	 * Returns the short description of this command
	 * (<code>SHORT_DESCRIPTION</code>)
	 */
	public String getShortDescription() {
		return SHORT_DESCRIPTION;
	}

	/**
	 * Returns the usage of this command
	 */
	public String getUsage() {
		// The command takes no arguments, so the usage text is an empty string rather than null.
		return "";
	}

	/**
	 * Returns the help page of this command.
	 * 
	 */
	public String getHelpPage() {
		return HELP_PAGE;
	}

	/**
	 * Returns if this command must be a "whole word" command.
	 * 
	 */
	public boolean isWholeWord() {
		return false;
	}

}
