package com.veltera.debugger.commands;

/**
 * This command tells the interpreter to suspend the execution at the first
 * available statement.
 * 
 */
public class SuspendCommand implements DebugCommand {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 9L;

	/** Command identifier for suspend */
	public static final int ID = 28;

	/** Command short description for suspend */
	public static final String SHORT_DESCRIPTION = " : pause execution";

	/** Command string identifier for suspend */
	public static final String STRING_ID = "pause";

	/** Command help page for suspend */
	public static final String HELP_PAGE = "suspend.html";
	
	/**
	 * Carries no data; execution stops at the first statement that becomes available.
	 */
	public SuspendCommand() {}
			
	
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
		// The user types "pause", although the help page is named suspend.html.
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
	 * Returns  if this command must be a "whole word" command.
	 * 
	 */
	public boolean isWholeWord() {
		return false;
	}

}
