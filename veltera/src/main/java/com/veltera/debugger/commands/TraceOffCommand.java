package com.veltera.debugger.commands;

/**
 * Stops the program trace. Class of the "troff" command issued by the user.
 */
public class TraceOffCommand implements DebugCommand {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 9L;

	/**
	 * CVS revision.
	 */
	public final static String rcsid = "$Id: TraceOffCommand.java 14193 2012-07-02 10:24:05Z devuser $";
	

	/**
	 * Command identifier for trace off
	 */
	public static final int ID = 18;

	/**
	 * Command short description for trace off
	 */
	public static final String SHORT_DESCRIPTION = " : stop tracing program execution";

	/**
	 * Command string identifier for trace off
	 */
	public static final String STRING_ID = "troff";

	/**
	 * Command help page for trace off
	 */
	public static final String HELP_PAGE = "troff.html";

	/**
	 * Carries no data; tracing stops regardless of the level or log file given to "tron".
	 */
	public TraceOffCommand() {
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
