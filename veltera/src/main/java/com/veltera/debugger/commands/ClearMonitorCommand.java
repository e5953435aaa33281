/*
 * Carries the unmonitor debugger command in one of three forms, each built by its own constructor:
 * a variable with class and property names, an environment name, or a request to clear all
 * monitors. Each constructor assigns only its own fields, so the others stay null or false, and
 * the non-null field tells a reader which form was built.
 */
package com.veltera.debugger.commands;

import com.veltera.debugger.VarName;

public class ClearMonitorCommand implements DebugCommand {
    private static final long serialVersionUID = 9L;

    public static final String rcsid = "$Id: ClearMonitorCommand.java 14193 2012-07-02 10:24:05Z developer $";

    private VarName varname;

    private String propertyName;

    private String className;

    private String envName;

    private boolean clearAll; // true to clear all monitors

    public static final int ID = 14;

    public static final String SHORT_DESCRIPTION = " : clear the monitor on a specified variable";

    public static final String STRING_ID = "unmonitor";

    public static final String HELP_PAGE = "unmonitor.html";

    /**
     * Lists the same three forms, with -a for the clear-all form; unlike most usage texts here, it
     * starts with a leading space.
     */
    public static final String USAGE = " usage:" + eol + "   " + STRING_ID
            + " variable-name" + eol + "or " + STRING_ID
            + " control-name|control-handle|window-handle "
            + "prop"
            + "|"
            + "property"
            + " property-name"
            + eol
            + "or "
            + STRING_ID
            + " "
            + "-env"
            + " env-name"
            + eol
            + "or "
            + STRING_ID + " " + "-a"
            + " (to clear all monitors)" + eol;

    /**
     * Sets no environment name and leaves clearAll false; cls and prop are stored as given, even
     * when null.
     */
    public ClearMonitorCommand(VarName vn, String cls, String prop) {
        varname = vn;
        className = cls;
        propertyName = prop;
    }

    public ClearMonitorCommand(String envProp) {
        envName = envProp;
    }

    /**
     * Leaves varname, className, propertyName and envName all null.
     */
    public ClearMonitorCommand() {
        clearAll = true;
    }

    public VarName getVarName() {
        return varname;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getClassName() {
        return className;
    }

    public String getEnvName() {
        return envName;
    }

    public boolean isClearAll() {
        return clearAll;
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
