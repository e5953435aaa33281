package com.veltera.debugger.commands;

/**
 * Steps out of current paragraph. Class of the "outpar" command issued by the user.
 */
public class StepOutParagraphCommand implements DebugCommand {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 9L;

	/**
	 * CVS revision.
	 */
	public final static String rcsid = "$Id: StepOutParagraphCommand.java 14193 2012-07-02 10:24:05Z devuser $";

	/** Command identifier for "step out paragraph" */
	public static final int ID = 10;

	/** Command short description for "step out paragraph" */
	public static final String SHORT_DESCRIPTION = " : step out of the current paragraph";

	/** Command string identifier for "step out paragraph"*/
	public static final String STRING_ID = "outpar";

	/** Command help page for "step out paragraph" */
	public static final String HELP_PAGE = "outpar.html";
	

	/**
	 * Carries no data; the target is always the end of the paragraph currently executing.
	 */
	public StepOutParagraphCommand() {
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
