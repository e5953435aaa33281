/*
 * Carries the argument-free w@ debugger command for the current line. It holds no state, and its
 * identifiers, help page name and short description are fixed constants.
 */
package com.veltera.debugger.commands;

public class CurrentLineCommand implements DebugCommand {
    private static final long serialVersionUID = 9L;

    public static final String rcsid = "$Id: CurrentLineCommand.java 14193 2012-07-02 10:24:05Z developer $";

    public static final int ID = 37;

    public static final String SHORT_DESCRIPTION = " : current line";

    public static final String STRING_ID = "w@";

    public static final String HELP_PAGE = "w@.html";

    public CurrentLineCommand() {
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

    /**
     * Empty: the command takes no arguments, like w0 and wt.
     */
    public String getUsage() {
        return "";
    }

    public String getHelpPage() {
        return HELP_PAGE;
    }

    public boolean isWholeWord() {
        return true;
    }
}
