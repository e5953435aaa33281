package com.veltera.debugger.commands;

/**
 * Switch the user context to the specified thread. The user will only see the
 * programs called by the specified thread and the variables will be the ones
 * used by the specified thread. Class of the "thread" command issued by the
 * user.
 */
public class ThreadCommand implements DebugCommand {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 9L;

	/**
	 * CVS revision.
	 */
	public static final String rcsid = "$Id: ThreadCommand.java 14193 2012-07-02 10:24:05Z devuser $";

	/**
	 * The thread name to which switch the context
	 */
	private String threadName;
	
	/**
	 * Set only by the no-argument constructor, and threadName is then null. Test this flag before
	 * using the name.
	 */
	private boolean listing;

	/**
	 * Command identifier for debugging thread
	 */
	public static final int ID = 16;

	/**
	 * Command short description for the thread command
	 */
	public static final String SHORT_DESCRIPTION = " : choose thread to debug";

	/**
	 * Command string identifier for the thread command
	 */
	public static final String STRING_ID = "thread";

	/**
	 * Command help page for thread
	 */
	public static final String HELP_PAGE = "thread.html";

	/**
	 * Command usage for the thread command
	 */
	public static final String USAGE = "usage:" + eol + "   " + STRING_ID
			+ " threadname" + eol + "or " + STRING_ID + " "
			+ "-l" + " (to list threads)" + eol;

	/**
	 * th is stored as given; this class does not check whether such a thread exists.
	 */
	public ThreadCommand(String th) {
		threadName = th;
	}
	
	public ThreadCommand() {
		// List form for "thread -l"; threadName stays null.
		listing=true;
	}

	/**
	 * Returns the thread name; null for the list command.
	 * 
	 */
	public String getThreadName() {
		return threadName;
	}

	public boolean isListing() {
		return listing;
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
	 * Returns the usage of this command (<code>USAGE</code>)
	 */
	public String getUsage() {
		// Unlike most commands here, this returns its USAGE constant, which covers both the switch
		// and the list form.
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
