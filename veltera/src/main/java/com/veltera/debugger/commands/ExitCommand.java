/*
 * Carries the argument-free exit debugger command. It has no fields, returns an empty usage
 * string, and every identifier it reports is a fixed constant.
 */
package com.veltera.debugger.commands;

public class ExitCommand implements DebugCommand {
    private static final long serialVersionUID = 9L;

    public static final String rcsid = "$Id: ExitCommand.java 14193 2012-07-02 10:24:05Z developer $";

    public static final int ID = 27;

    public static final String SHORT_DESCRIPTION = " : exit debug";

    public static final String STRING_ID = "exit";

    public static final String HELP_PAGE = "exit.html";

    public ExitCommand() {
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
     * Returns false, like continue and gc, while the find and line-jump commands return true.
     */
    public boolean isWholeWord() {
        return false;
    }
}
