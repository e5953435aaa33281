/*
 * Carries the ston debugger command in one of three forms: a plain start with a delay, a -get
 * query, or a -set with a new delay, matching the three lines of USAGE. The static factories Get
 * and Set mark the form with a flag, while both constructors leave the two flags false.
 */
package com.veltera.debugger.commands;

public class AutoOnCommand implements DebugCommand {
    private static final long serialVersionUID = 9L;

    public static final String rcsid = "$Id: AutoOnCommand.java 14193 2012-07-02 10:24:05Z developer $";

    public static final int ID = 39;

    public static final String SHORT_DESCRIPTION = " : start autostep";

    public static final String STRING_ID = "ston";

    public static final String HELP_PAGE = "ston.html";

    /**
     * Unlike several other usage texts here, this one has no trailing eol, so it ends with the
     * -set line.
     */
    public static final String USAGE = "usage:" + eol + "   " + STRING_ID
            + " [delay]" + eol + "or " + STRING_ID + " -get" + eol + "or "
            + STRING_ID + " -set delay";

    /**
     * Stays 1.0 when the no-argument constructor or Get is used; Set(0.5) yields getDelay 0.5 with
     * isSet true and isGet false.
     */
    private double delay = 1.0;

    private boolean get;

    private boolean set;

    public AutoOnCommand() {
    }

    public AutoOnCommand(double delay) {
        this.delay = delay;
    }

    public static AutoOnCommand Get() {
        AutoOnCommand Return = new AutoOnCommand();
        Return.get = true;
        return Return;
    }

    public static AutoOnCommand Set(double delay) {
        AutoOnCommand Return = new AutoOnCommand();
        Return.set = true;
        Return.delay = delay;
        return Return;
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

    public double getDelay() {
        return delay;
    }

    public boolean isGet() {
        return get;
    }

    public boolean isSet() {
        return set;
    }
}
