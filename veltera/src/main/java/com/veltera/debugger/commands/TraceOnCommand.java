package com.veltera.debugger.commands;

/**
 * Starts the program trace. Class of the "tron" command issued by the user.
 */
public class TraceOnCommand implements DebugCommand {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 9L;

	/**
	 * CVS revision.
	 */
	public final static String rcsid = "$Id: TraceOnCommand.java 14193 2012-07-02 10:24:05Z devuser $";
	
	private String logfile;
	
	/**
	 * 0 when the command is built with the no-argument constructor.
	 */
	private int traceLevel;
	
	/**
	 * Command identifier for trace on
	 */
	public static final int ID = 17;

	/**
	 * Command short description for trace on
	 */
	public static final String SHORT_DESCRIPTION = " : start tracing program execution";

	/**
	 * Command string identifier for trace on
	 */
	public static final String STRING_ID = "tron";

	
	/**
	 * Command usage for tron
	 */
	public static final String USAGE = "usage: " + STRING_ID + " tracelevel [logfile]" + eol;
	
	/**
     * Command help page for tron
     */
    public final static String HELP_PAGE = "tron.html";
	
	/**
	 * Leaves the trace level at 0 and the log file null.
	 */
	public TraceOnCommand() {}
	 
	/**
	 * @param tl trace level
	 * @param lf log file name
	 */
	public TraceOnCommand(int tl, String lf) {
		// USAGE marks the log file as optional, so lf may be null. Neither value is checked here.
		traceLevel=tl;
		logfile=lf;
	}

	
	public int getTraceLevel() {
		return traceLevel;
	}

	
	public String getLogfileName() {
		return logfile;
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
		// Unlike the other argument-less trace command, this returns the USAGE constant.
		return USAGE;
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
