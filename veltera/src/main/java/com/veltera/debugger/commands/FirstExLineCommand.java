/*
 * Carries the argument-free w0 debugger command for the first executable line. It keeps no state,
 * and every accessor returns one of the fixed constants or an empty usage string.
 */
package com.veltera.debugger.commands;

public class FirstExLineCommand implements DebugCommand {
    private static final long serialVersionUID = 9L;

    public static final String rcsid = "$Id: FirstExLineCommand.java 14193 2012-07-02 10:24:05Z developer $";

    public static final int ID = 38;

    public static final String SHORT_DESCRIPTION = " : first executable line";

    public static final String STRING_ID = "w0";

    public static final String HELP_PAGE = "w0.html";

    public FirstExLineCommand() {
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
     * Returns true, matching the other two line-jump commands, w@ and wt.
     */
    public boolean isWholeWord() {
        return true;
    }
 
}
