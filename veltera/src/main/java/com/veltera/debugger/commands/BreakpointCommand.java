package com.veltera.debugger.commands;

/**
 * Shared state for breakpoint commands. The target is either a line number or a paragraph name,
 * depending on which constructor ran.
 */
public abstract class BreakpointCommand implements DebugCommand {
    private static final long serialVersionUID = 9L;

    public static final String rcsid = "$Id: BreakpointCommand.java 14193 2012-07-02 10:24:05Z developer $";

    /**
	 *  the line number
	 */
    int lineNo;

    /**
	 *  Index of filename in the compilation unit
	 */
    int fileIndex;

    /**
	 *  a paragraph name
	 */
    String paragraph;

    /**
	 *  the name of the file to search for or null for current file
	 */
    String filename;

    /**
	 *  the name/path of the program containing the breakpoint
	 */
    String progName;

    private String absolutePath;

    /**
     * Line form: paragraph stays null.
     */
    public BreakpointCommand(int line, String file, int fileIndex,
            String prog, String path) {
        lineNo = line;
        filename = file;
        progName = prog;
        this.absolutePath = path;
        this.fileIndex = fileIndex;
    }

    /**
     * Paragraph form: lineNo stays at its default 0, so a non-null paragraph is what marks this
     * form.
     */
    public BreakpointCommand(String par, String file, int fileIndex,
            String prog, String path) {
        paragraph = par;
        filename = file;
        progName = prog;
        this.absolutePath = path;
        this.fileIndex = fileIndex;
    }

    public int getFileIndex() {
        return fileIndex;
    }

    public int getLineNumber() {
        return lineNo;
    }

    public String getFilename() {
        return filename;
    }

    public String getProgName() {
        return progName;
    }

    public String getParagraph() {
        return paragraph;
    }

    public String getPath() {
        return absolutePath;
    }
}
