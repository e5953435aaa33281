/*
 * Carries the fb debugger command, which searches backwards for a piece of text. The text is set
 * once by the constructor and read through getText. FindForwardsCommand and FindFromTopCommand
 * share the same shape with other identifiers.
 */
package com.veltera.debugger.commands;

public class FindBackwardsCommand implements DebugCommand {
    private static final long serialVersionUID = 9L;

    public static final String rcsid = "$Id: FindBackwardsCommand.java 14193 2012-07-02 10:24:05Z developer $";

    private String text;

    public static final int ID = 32;

    public static final String SHORT_DESCRIPTION = " : find backwards";

    public static final String STRING_ID = "fb";

    public static final String HELP_PAGE = "fb.html";

    public static final String USAGE = "usage: " + STRING_ID + " text" + eol;

    /**
     * Leaves text null; only the one-argument constructor supplies the search text.
     */
    public FindBackwardsCommand() {
    }

    public FindBackwardsCommand(String text) {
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
