/*
 * Carries the clear debugger command, which names a breakpoint by line number or by paragraph
 * through the BreakpointCommand constructors, or asks to remove every breakpoint. The location
 * fields are inherited; this class adds only the clear-all flag and the fixed identifiers.
 */
package com.veltera.debugger.commands;

public class ClearBreakpointCommand extends BreakpointCommand {
    private static final long serialVersionUID = 9L;

    public static final String rcsid = "$Id: ClearBreakpointCommand.java 14193 2012-07-02 10:24:05Z developer $";

    /**
	 * true to clear all breakpoints
	 */
    private boolean clearAll;

    public static final int ID = 9;

    public static final String STRING_ID = "clear";

    public static final String SHORT_DESCRIPTION = " : clear breakpoint at a line or in a method (-a clear all bps)";

    public static final String USAGE = "usage:" + eol
            + "   clear line-number|paragraph [cobol-file]" + eol
            + "or clear -a (to clear all breakpoints)" + eol;

    public static final String HELP_PAGE = "clear.html";

    /**
     * Leaves clearAll false, as the paragraph constructor does.
     */
    public ClearBreakpointCommand(int line, String file, int fileIndex,
            String prog, String path) {
        super(line, file, fileIndex, prog, path);
    }

    public ClearBreakpointCommand(String par, String file, int fileIndex,
            String prog, String path) {
        super(par, file, fileIndex, prog, path);
    }

    public ClearBreakpointCommand() {
        super(0, null, -1, null, null);
        clearAll = true;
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
