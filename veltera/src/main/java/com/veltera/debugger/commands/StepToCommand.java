package com.veltera.debugger.commands;

/**
 * Continues the execution until the line-number is reached. Class of the
 * "to" command issued by the user.
 */
public class StepToCommand implements DebugCommand {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 9L;

	/**
	 * CVS revision.
	 */
	public final static String rcsid = "$Id: StepToCommand.java 14193 2012-07-02 10:24:05Z devuser $";

	/**
	 * Target line; 0 when the command is built with the no-argument constructor.
	 */
	private int lineNo;
	
	private String filename;
	
	/**
	 * 0 by default, unlike the -1 that SetBreakpointCommand uses for its list form.
	 */
	private int fileIndex;
	
	/** Command identifier for step to */
	public static final int ID = 12;

	/** Command short description for step to */
	public static final String SHORT_DESCRIPTION = " : continue execution until the given line number is reached";

	/** Command string identifier for step to */
	public static final String STRING_ID = "to";

	/** Command usage for step to */
	public static final String USAGE = "usage:" + eol + "   " + STRING_ID
			+ " line-number [file-name]" + eol;

	/** Command help page for step to */
	public static final String HELP_PAGE = "to.html";

	public StepToCommand() {}
	
	
	/**
	 * The file name is optional in USAGE, and this constructor stores whatever it receives, null
	 * included, without checking the line or index.
	 */
	public StepToCommand(int line, String filename, int fileIndex) {
		this.lineNo=line;
		this.filename=filename;
		this.fileIndex=fileIndex;
	}

	public int getFileIndex() {
		return fileIndex;
	}
	

	public int getLineNumber() {
		return lineNo;
	}
	
	public String getFilename() {
		return filename;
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
	 * Returns the usage of this command (<code>USAGE</code>)
	 */
	public String getUsage() {
		// One of the few step commands here that returns its USAGE constant.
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
