package com.veltera.debugger.commands;

/**
 * Prints info about the stack trace. Class of the "infostack" command issued
 * by the user.
 */
public class StackInfoCommand implements DebugCommand {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 9L;

	/**
	 * CVS revision
	 */
	public static final String rcsid = "$Id: StackInfoCommand.java 14193 2012-07-02 10:24:05Z devuser $";
	
	/**
	 * Command identifier for stack info
	 */
	public static final int ID = 15;
	
	/**
	 * Command short description for stack info
	 */
	public static final String SHORT_DESCRIPTION = " : display stack information";

	/**
	 * Command string identifier for stack info
	 */
	public static final String STRING_ID = "infostack";


	/**
	 * Command help page for stack info
	 */
	public static final String HELP_PAGE = "infostack.html";
	

	/**
	 * Carries no data; the whole stack of the current context is reported.
	 */
	public StackInfoCommand() {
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
	 * Returns the short description of this command (<code>SHORT_DESCRIPTION</code>)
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
