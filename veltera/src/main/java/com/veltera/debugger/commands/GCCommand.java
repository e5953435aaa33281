/*
 * Carries the argument-free gc debugger command, which asks for a garbage collection. It keeps no
 * state, and all accessors return fixed constants, with an empty usage string since it takes no
 * arguments.
 */
package com.veltera.debugger.commands;

public class GCCommand implements DebugCommand {
    private static final long serialVersionUID = 9L;

    public static final String rcsid = "$Id: GCCommand.java 14193 2012-07-02 10:24:05Z developer $";

    public static final int ID = 24;

    public static final String SHORT_DESCRIPTION = " : force garbage collector";

    public static final String STRING_ID = "gc";

    public static final String HELP_PAGE = "gc.html";

    public GCCommand() {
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
     * Returns false, like exit and continue.
     */
    public boolean isWholeWord() {
        return false;
    }
}
