package com.veltera.debugger.commands;

/**
 * Go to the next higher stack frame.
 * 
 */
public class UpCommand implements DebugCommand {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 9L;

	/**
	 * Command identifier for up command
	 */
	public static final int ID = 44;

	/**
	 * Command short description for up command
	 */
	public static final String SHORT_DESCRIPTION = " : View the next higher stack frame";

	/**
	 * Command string identifier for up command
	 */
	public static final String STRING_ID = "up";


	/**
	 * Command help page for up command
	 */
	public static final String HELP_PAGE = "up.html";

	/**
	 * Carries no data; each use moves up exactly one frame.
	 */
	public UpCommand() {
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
		return "";
	}

	public String getHelpPage() {
		// Returns the page name declared in HELP_PAGE.
		return HELP_PAGE;
	}


	public boolean isWholeWord() {
		// Always false, as for every other command class here.
		return false;
	}

}
