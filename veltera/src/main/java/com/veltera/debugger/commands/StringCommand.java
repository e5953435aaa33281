package com.veltera.debugger.commands;

/**
 * A debugger command as a simple string with its identifier.
 * 
 */
public class StringCommand implements DebugCommand {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 9L;

	/**
	 * CVS revision.
	 */
	public final static String rcsid = "$Id: StringCommand.java 14193 2012-07-02 10:24:05Z devuser $";

	private String cmdString;

	private int id;

	/**
	 * The caller supplies the id instead of a fixed ID constant, so this one class can carry any
	 * command as raw text.
	 */
	public StringCommand(String str, int id) {
		cmdString = str;
		this.id=id;
	}

	public String getString() {
		return cmdString;
	}

	/**
	 * Returns the identifier given to this command
	 */
	public int getId() {
		return id;
	}

	/**
	 * Returns the string that represents the command for this command
	 */
	public String getStringId() {
		// This accessor and the description, usage and help-page ones all return empty strings,
		// never null.
		return "";
	}

	/**
	 * Returns the short description of this command
	 */
	public String getShortDescription() {
		return "";
	}

	/**
	 * Returns the usage of this command
	 */
	public String getUsage() {
		return "";
	}
	
    /**
     * Returns the help page of this command.
     * 
     */
    public String getHelpPage() {
        return "";
    }


    /**
     * Returns if this command must be a "whole word" command.
     * 
     */
    public boolean isWholeWord() {
        return false;
    }
    	
}
