/*
 * Carries the stoff debugger command, which takes no arguments. Every accessor returns a fixed
 * constant, so an instance holds no state of its own, and getUsage yields an empty string.
 */
package com.veltera.debugger.commands;

public class AutoOffCommand implements DebugCommand {
    private static final long serialVersionUID = 9L;

    public static final String rcsid = "$Id: AutoOffCommand.java 14193 2012-07-02 10:24:05Z developer $";

    public static final int ID = 40;

    public static final String SHORT_DESCRIPTION = " : stop autostep";

    public static final String STRING_ID = "stoff";

    public static final String HELP_PAGE = "stoff.html";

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
     * Returns true, as the matching start command ston does, whereas continue and clear return
     * false.
     */
    public boolean isWholeWord() {
        return true;
    }
}
