/*
 * Carries the env debugger command, which names one environment variable whose value is to be
 * printed. The name is fixed at construction and read back through getEnvName.
 */
package com.veltera.debugger.commands;

public class EnvCommand implements DebugCommand {
    private static final long serialVersionUID = 9L;

    public static final String rcsid = "$Id: EnvCommand.java 14193 2012-07-02 10:24:05Z developer $";

    private String envname;

    public static final int ID = 26;

    public static final String SHORT_DESCRIPTION = " : print the value of the environment variable";

    public static final String STRING_ID = "env";

    public static final String HELP_PAGE = "env.html";

    /**
     * The help text calls the argument property-name and ends with a trailing eol.
     */
    public static final String USAGE = "usage:" + eol + "   " + STRING_ID
            + " property-name" + eol;

    /**
     * Leaves the name null; only the one-argument constructor supplies it.
     */
    public EnvCommand() {
    }

    public EnvCommand(String name) {
        envname = name;
    }

    public String getEnvName() {
        return envname;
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
        return false;
    }
}
