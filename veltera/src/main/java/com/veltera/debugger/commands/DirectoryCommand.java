/*
 * Carries the directory debugger command, which either names a directory or, when built without
 * one, asks for the current path; these are the two forms USAGE lists.
 */
package com.veltera.debugger.commands;

public class DirectoryCommand implements DebugCommand {
	private static final long serialVersionUID = 9L;
	private String dirname;

	public static final int ID = 46;

	public static final String SHORT_DESCRIPTION = " : Add specified directory to front of 'debug.code_prefix'";

	public static final String STRING_ID = "directory";

	public static final String HELP_PAGE = "directory.html";

	/**
	 * Ends without a trailing eol after the show-path line.
	 */
	public static final String USAGE = "usage:" + eol + "   " + STRING_ID
			+ " dirname" + eol + "or " + STRING_ID
			+ " (show path)";

	/**
	 * Leaves dirname null, so getDirectory returns null for the bare form that shows the path.
	 */
	public DirectoryCommand() {
	}
	
	public DirectoryCommand(String dirname) {
		this.dirname = dirname;
	}

	public String getDirectory() {
		return dirname;
	}

	public int getId() {
		return ID;
	}

	public String getStringId() {
		return STRING_ID;
	}

	public String getShortDescription() {
		return SHORT_DESCRIPTION;
	}

	public String getUsage() {
		return USAGE;
	}

	public String getHelpPage() {
		return HELP_PAGE;
	}

	public boolean isWholeWord() {
		return false;
	}
}
