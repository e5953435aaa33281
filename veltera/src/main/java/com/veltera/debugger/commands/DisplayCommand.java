/*
 * Carries the display debugger command, whose constructors pick the target: a variable, a
 * variable's property, an environment name, or the class version when no argument is given. Format
 * choices travel as flags. Hex and tree can be fixed at construction, while text output and
 * deferral are set only through setters after the command is built. A reader learns the form from
 * which getter returns non-null or true.
 */
package com.veltera.debugger.commands;

import com.veltera.debugger.VarName;

public class DisplayCommand implements DebugCommand {
    private static final long serialVersionUID = 9L;

    static final String rcsid = "$Id: DisplayCommand.java 20395 2015-08-17 12:16:16Z developer $";

    private VarName varname;

    private String propertyName;

    private boolean showHex;

    private boolean showText;

    private boolean tree;

    private boolean deferredIfNotRunning;

    private boolean displayClassVersion;

    private String envName;

    public static final int ID = 5;

    public static final String SHORT_DESCRIPTION = " : display value of variable (-x display in base 16)";

    public static final String STRING_ID = "display";

    public static final String HELP_PAGE = "display.html";

    public static final String USAGE = "usage:" + eol + "   "
            + STRING_ID + " ["
            + "-tree"
            + "] ["
            + "-x"
            + "] variable-name"
            + eol
            + "or "
            + STRING_ID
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
            + STRING_ID + " " + "-classversion";

    /**
     * The no-argument form is the only one that sets displayClassVersion; all target fields stay
     * null.
     */
    public DisplayCommand() {
        displayClassVersion = true;
    }

    /**
     * Chains to the hex constructor first, so new DisplayCommand(vn, true, true) yields
     * displayAsHex and displayAsTree both true, with propertyName null.
     */
    public DisplayCommand(VarName vn, boolean hex, boolean tr) {
        this(vn, hex);
        tree = tr;
    }

    /**
     * Leaves showHex false, which setDisplayAsHex can change later. Tree stays false, since only
     * the three-argument constructor sets it.
     */
    public DisplayCommand(VarName vn, String propName) {
        varname = vn;
        propertyName = propName;
    }

    public DisplayCommand(VarName vn, boolean hex) {
        varname = vn;
        showHex = hex;
    }

    public DisplayCommand(String envProp) {
        envName = envProp;
    }

    public VarName getVarName() {
        return varname;
    }

    public String getEnvName() {
        return envName;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public boolean displayAsHex() {
        return showHex;
    }

    /**
     * The text and hex setters are independent; setting one does not clear the other.
     */
    public void setDisplayAsText(boolean set) {
        showText = set;
    }

    public boolean displayAsText() {
        return showText;
    }

    public void setDisplayAsHex(boolean set) {
        showHex = set;
    }

    public boolean displayAsTree() {
        return tree;
    }

    public boolean displayClassVersion() {
        return displayClassVersion;
    }

    /**
	 * Whether the display is deferred while the program is not running.
	 */
    public boolean isDeferredIfNotRunning() {
        return deferredIfNotRunning;
    }

    /**
     * Defaults to false; only this setter turns deferral on.
     */
    public void setDeferredIfNotRunning(boolean deferredIfNotRunning) {
        this.deferredIfNotRunning = deferredIfNotRunning;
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
