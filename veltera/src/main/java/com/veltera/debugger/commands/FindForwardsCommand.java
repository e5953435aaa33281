/*
 * Carries the ff debugger command, which searches forwards for a piece of text. The text is fixed
 * by the constructor and read back with getText, in the same shape as the fb and ft commands.
 */
package com.veltera.debugger.commands;

public class FindForwardsCommand implements DebugCommand {
    private static final long serialVersionUID = 9L;

    public static final String rcsid = "$Id: FindForwardsCommand.java 14193 2012-07-02 10:24:05Z developer $";

    private String text;

    public static final int ID = 31;

    public static final String SHORT_DESCRIPTION = " : find forwards";

    public static final String STRING_ID = "ff";

    public static final String HELP_PAGE = "ff.html";

    public static final String USAGE = "usage: " + STRING_ID + " text" + eol;

    /**
     * Builds a command whose text is null; the one-argument constructor is the only way to give it
     * search text.
     */
    public FindForwardsCommand() {
    }

    public FindForwardsCommand(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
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
        return true;
    }
}
