/*
 * Carries the argument-free continue debugger command. It holds no fields, each accessor returns a
 * fixed constant, and getUsage returns an empty string because the command takes no parameters.
 */
package com.veltera.debugger.commands;

public class ContinueCommand implements DebugCommand {
    private static final long serialVersionUID = 9L;

    public static final String rcsid = "$Id: ContinueCommand.java 14193 2012-07-02 10:24:05Z developer $";

    public static final int ID = 1;

    public static final String SHORT_DESCRIPTION = " : continue execution until a breakpoint is hit";

    public static final String STRING_ID = "continue";

    public static final String HELP_PAGE = "continue.html";

    public ContinueCommand() {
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
        return "";
    }

    public String getHelpPage() {
        return HELP_PAGE;
    }

    /**
     * Returns false, while the autostep, find and line-jump commands return true.
     */
    public boolean isWholeWord() {
        return false;
    }
}
