package com.veltera.debugger.commands;

/**
 * Executes the next <code>n</code> statements stepping inside calls. Class of
 * the "step" command issued by the user.
 */
public class StepIntoCommand implements DebugCommand {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 9L;

	/**
	 * CVS revision.
	 */
	public final static String rcsid = "$Id: StepIntoCommand.java 14193 2012-07-02 10:24:05Z devuser $";

	/** Command identifier for step */
	public static final int ID = 3;

	/** Command short description for step */
	public static final String SHORT_DESCRIPTION = " : execute n statements";

	/** Command string identifier for step */
	public static final String STRING_ID = "step";

	/** Command usage for step */
	public static final String USAGE = "usage:"
			+ eol
			+ "   "
			+ STRING_ID
			+ " [n]"
			+ eol;

	/** Command help page for step */
	public static final String HELP_PAGE = "step.html";
	
	/**
	 * One statement when the user gives no count, matching the optional [n] in USAGE.
	 */
	private int stepNumber = 1;
	
	public StepIntoCommand() {}
	
	/**
	 * The count is stored as given, with no range check, so zero or negative values reach the
	 * engine unchanged.
	 */
	public StepIntoCommand(int stepNumber) {
		this.stepNumber = stepNumber;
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
		// Returns an empty string rather than the USAGE constant.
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

    
    /**
     * How many steps the engine has to execute
     */
	public int getStepNumber() {
		return stepNumber;
	}
    	
}
