package com.veltera.debugger.commands;

import com.veltera.debugger.Expression;

/**
 * Set a breakpoint at the specified line or paragraph, optionally with a
 * condition. Class of the "break" command issued by the user.
 */
public class SetBreakpointCommand extends BreakpointCommand {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize, so
	 * keep it in step across the command classes.
	 */
	private static final long serialVersionUID = 9L;

	/**
	 * CVS revision.
	 */
	public final static String rcsid = "$Id: SetBreakpointCommand.java 14193 2012-07-02 10:24:05Z devuser $";

	/**
	 * boolean to check if this Breakpoint is enabled. If the value is true it
	 * will suspend the program
	 */
	private boolean listing, enabled;

	/**
	 * Condition for the breakpoints
	 */
	private Expression condition;

	/**
	 * Command identifier for set breakpoint
	 */
	public static final int ID = 0;

	/**
	 * Command short description for set breakpoint
	 */
	public static final String SHORT_DESCRIPTION = " : set a breakpoint at a line or in a method";

	/**
	 * Command string identifier for set breakpoint
	 */
	public static final String STRING_ID = "break";

	/**
	 * Command usage for set breakpoint
	 */
	public static final String USAGE = " usage:"
			+ eol
			+ "   "
			+ STRING_ID
			+ " ["
			+ "-d"
			+ "] line-number|paragraph [cobolfile] [when variable-name [=|!=|<|>|<=|>=] const]"
			+ eol
			+ "or "
			+ STRING_ID
			+ " "
			+ "-l"
			+ " (to list breakpoints)"
			+ eol;

	public static final String HELP_PAGE = "break.html";

	
	/**
	 * Unconditional line breakpoint: condition stays null, and enabled decides whether a hit
	 * suspends the program.
	 */
	public SetBreakpointCommand(int line, String file, int fileIndex,
			String prog, boolean en, String path) {
		super(line, file, fileIndex, prog, path);
		enabled = en;
	}
	
	
	/**
	 * Line breakpoint with a "when" clause; a null condition gives the same result as the
	 * constructor without it.
	 */
	public SetBreakpointCommand(int line, String file, int fileIndex,
			String prog, boolean en, String path, Expression condition) {
		super(line, file, fileIndex, prog, path);
		enabled = en;
		this.condition = condition;
	}

	/**
	 * Paragraph breakpoint: par names the paragraph in place of a line number.
	 */
	public SetBreakpointCommand(String par, String file, int fileIndex,
			String prog, boolean en, String path, Expression condition) {
		super(par, file, fileIndex, prog, path);
		enabled = en;
		this.condition = condition;
	}

	public SetBreakpointCommand(String par, String file, int fileIndex,
			String prog, boolean en, String path) {
		super(par, file, fileIndex, prog, path);
		enabled = en;
	}

	/**
	 * Print the breakpoint list command
	 */
	public SetBreakpointCommand() {
		// List form for "break -l". The location values are placeholders, and enabled stays false
		// and condition null.
		super(0, null, -1, null, null);
		listing = true;
	}

	
	/**
	 * Checks if this command is the list one
	 * 
	 * @return true if it is the list command, false otherwise
	 */
	public boolean isListing() {
		// True only for an instance built with the no-argument constructor.
		return listing;
	}


	/**
	 * Checks if this break is enabled or not
	 * 
	 */
	public boolean isEnabled() {
		return enabled;
	}

	
	public Expression getCondition() {
		return condition;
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
		return USAGE;
	}

	/**
	 * Returns if this command must be a "whole word" command.
	 * 
	 */
	public boolean isWholeWord() {
		// Always false for this command, as for every other command class here.
		return false;
	}
	

	/**
	 * Returns the help page of this command.
	 * 
	 */
	public String getHelpPage() {
		return HELP_PAGE;
	}

}
