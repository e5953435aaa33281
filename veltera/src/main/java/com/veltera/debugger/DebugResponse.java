/*
 * Carries the debugger's reply to one command. It holds a return code, the current line and file,
 * the last program file and its timestamp, breakpoints, watches, threads with the selected thread
 * index, memory figures, an inspected variable, display trees and a message. Every constructor
 * that takes a return code leads into the sixteen-argument one, which fills defaults for whatever
 * the caller omits. A separate constructor and setInfo attach a DebugInfo block of static program
 * data instead. Thread-based queries read the selected entry of the threads array, and isErrorCode
 * sorts return codes into errors and non-errors.
 */
package com.veltera.debugger;

import com.veltera.debugger.tree.Tree;

import java.io.Serializable;

/**
 * Rappresenta la risposta del debugger. Il
 * campo <code>returnCode</code>
 * contiene il codice della operazione che e' stata
 * appena eseguita dal debugger.
 */

public class DebugResponse implements Serializable
{
	static final String rcsid = "$Id: DebugResponse.java 20735 2015-11-03 08:49:58Z devuser $";
	private static final long serialVersionUID = 9L;
	
	/**
	 * These are distinct bit values that can be combined with |. DEFAULT_INFO sets every flag
	 * except COPYPATH_INFO, so it equals 0xDF (223), and NO_INFO is 0.
	 */
	public static final int
	NO_INFO = 0x00,
	FILENAMES_INFO = 0x01,
	LINES_INFO = 0x02,
	PARAGRAPH_INFO = 0x04,
	COPYFILES_INFO = 0x08,
	SOURCEFILE_INFO = 0x10,
	COPYPATH_INFO = 0x20,
	TIMESTAMP_INFO = 0x40,
	COMPILER_OPTIONS_INFO = 0x80,
	DEFAULT_INFO = FILENAMES_INFO |
	LINES_INFO | PARAGRAPH_INFO | COPYFILES_INFO |
	SOURCEFILE_INFO | TIMESTAMP_INFO | COMPILER_OPTIONS_INFO;

	/**
	 * Static description of a compiled program: file names, line and paragraph tables, COPY files,
	 * source file, copy path, class name, timestamp, jump support and compiler options. Through
	 * the one-argument constructor it instead holds an error string.
	 */
	public static class DebugInfo implements Serializable
	{
		private static final long serialVersionUID = 9L;
		private String[] filenames;
		private DebugLine[] lines;
		private DebugParagraph[] paragraphs;
		private DebugCopyFile[] copyfiles;
		private String sourcefile;
		private String copypath;
		private String className;
		private String errorString;
		private long timestamp;
		private boolean jumpCommandSupported;
		private String[] compilerOptions;
		
		public DebugInfo(String clazz, String[] filenames, DebugLine[] lines, DebugParagraph[] paragraphs, DebugCopyFile[] copyfiles, String sourcefile,
		String copypath, long timestamp, boolean jumpSupported, String[] compilerOptions)
		{
			this.className = clazz;
			this.filenames = filenames;
			this.lines = lines;
			this.paragraphs = paragraphs;
			this.copyfiles = copyfiles;
			this.sourcefile = sourcefile;
			this.copypath = copypath;
			this.timestamp = timestamp;
			this.jumpCommandSupported = jumpSupported;
			this.compilerOptions = compilerOptions;
		}
		
		/**
		 * Builds an empty placeholder: class name "$Dummy$", zero-length arrays, empty source file
		 * and copy path, timestamp 0, jump unsupported and compilerOptions null, then stores the
		 * error. The other constructor never sets errorString, so there it stays null.
		 */
		public DebugInfo(String error)
		{
			this("$Dummy$", new String[0], new DebugLine[0], new DebugParagraph[0], new DebugCopyFile[0], "", "", 0, false, null);
			this.errorString = error;
		}
		public boolean isJumpCommandSupported()
		{
			return jumpCommandSupported;
		}

		public void setJumpCommandSupported(boolean jumpCommandSupported)
		{
			this.jumpCommandSupported = jumpCommandSupported;
		}

		public String getErrorString() {
			return errorString;
		}
		
		/**
		 * These getters return the stored arrays themselves, so a caller that modifies an array
		 * changes this object.
		 */
		public String[] getFilenames() {
			return filenames;
		}
		public DebugLine[] getLines() {
			return lines;
		}
		public String[] getCompilerOptions() {
			return compilerOptions;
		}
		public DebugParagraph[] getParagraphs() {
			return paragraphs;
		}
		public DebugCopyFile[] getCopyfiles() {
			return copyfiles;
		}
		public String getSourcefile() {
			return sourcefile;
		}
		public String getCopyPath() {
			return copypath;
		}
		public String getClassName() {
			return className;
		}
		public long getTimestamp()
		{
			return timestamp;
		}
	}
	/**
	 * file and progFile start as empty strings. The main constructor then overwrites file with
	 * whatever lastFile is, null included, and only a null lastProgramFile keeps progFile empty.
	 */
	private String file = "";
	private int fileIndex;
	private String progFile = "";
	/**
	 * Stays -1 unless set; the DebugInfo-only constructor keeps this default.
	 */
	private int lastCmd = -1;
	private String varFullname;
	private String varValue;
	private int varType;
	private Breakpoint[] breakpoints;
	private Watch[] watches;
	private ThreadObject[] threads;
	private boolean jumpCommandAllowed;
	private int curThreadIdx;
	private long totalMemory, freeMemory;
	private long timestamp;
	private Tree[] trees;
	private String message;
	/**
	 * The old* fields are filled only through their setters; no constructor touches them.
	 */
	private int oldLineNo;
	private String oldFile;
	private int oldFileIndex;
	private String oldProgram;

	private DebugInfo dInfo;

	private int lineNo;			// Location of the next actual code statement
	private int returnCode;			// The return code to be returned

	/**
	 * Only dInfo is set, so returnCode and curThreadIdx are 0 and lastCmd is -1 from the field
	 * defaults.
	 */
	public DebugResponse(DebugInfo info) {
		this.dInfo = info;
	}

	public DebugResponse(int result, String message)
	{
		this(result, 0, null, null, null, -1, 0, 0, "", -1, "", 0, -1, null, (Tree[])null, message);
	}

	public DebugResponse(int result, String message, int lastCmd)
	{
		// Chains to the message-only constructor and then replaces its lastCmd of -1.
		this(result, message);
		this.lastCmd = lastCmd;
	}
	public DebugResponse(int result, int lineNo, String lastFile, int lastFileIdx, VarName v, String message)
	{
		// Keeps the position and variable data but sets no breakpoints, watches, threads or trees;
		// curThreadIdx and lastCmd are both -1.
		this(result, lineNo, null, null, null, -1, 0, 0, lastFile, lastFileIdx, "", 0, -1, v, (Tree[])null, message);
	}	public DebugResponse(int result, int lineNo, Breakpoint[] breakpoints,
	Watch[] watches, ThreadObject[] threads, int curThreadIdx, long totalMemory, long freeMemory, String lastFile, int lastFileIdx, String lastProgramFile, int lastCmd, VarName v, Tree tree, String message)
	{
		// Passes timestamp 0 and wraps the single tree in a one-element array. A null tree still
		// gives an array of length 1 holding null, so getTree returns null while getTrees is not
		// null.
		this(result, lineNo, breakpoints, watches, threads, curThreadIdx, totalMemory, freeMemory, lastFile, lastFileIdx, lastProgramFile, 0, lastCmd, v, new Tree[] {tree}, message);
	}

	public DebugResponse(int result, int lineNo, Breakpoint[] breakpoints,
			Watch[] watches, ThreadObject[] threads, int curThreadIdx, long totalMemory, long freeMemory, String lastFile, int lastFileIdx, String lastProgramFile, long lastProgramTimestamp, int lastCmd, VarName v, Tree tree, String message)
	{
		// Wraps the tree the same way but forwards the given program timestamp.
		this(result, lineNo, breakpoints, watches, threads, curThreadIdx, totalMemory, freeMemory, lastFile, lastFileIdx, lastProgramFile, lastProgramTimestamp, lastCmd, v, new Tree[] {tree}, message);
	}

	public DebugResponse(int result, int lineNo, Breakpoint[] breakpoints,
			Watch[] watches, ThreadObject[] threads, int curThreadIdx, long totalMemory, long freeMemory, String lastFile, int lastFileIdx, String lastProgramFile, long lastProgramTimestamp, int lastCmd, VarName v, Tree[] tree, String message)
	{
		super();
		this.returnCode = result;
		this.lineNo = lineNo;
		this.breakpoints = breakpoints;
		this.watches = watches;
		this.threads = threads;
		this.curThreadIdx = curThreadIdx;
		this.totalMemory = totalMemory;
		this.freeMemory = freeMemory;
		this.file = lastFile;
		this.fileIndex = lastFileIdx;
		// A null program file leaves progFile at "" and ignores lastProgramTimestamp, so timestamp
		// stays 0.
		if (lastProgramFile != null) {
			this.progFile = lastProgramFile;
			this.timestamp = lastProgramTimestamp;
		}
		// A null VarName leaves the name, value and type at null, null and 0.
		setVarName(v);
		this.trees = tree;
		this.lastCmd = lastCmd;
		this.message = message;
	}

	public void setInfo(DebugInfo info) {
		this.dInfo = info;
	}
	
	public DebugInfo getInfo() {
		return dInfo;
	}

	public boolean isJumpCommandAllowed() {
		return jumpCommandAllowed;
	}

	public void setJumpCommandAllowed(boolean jumpCommandAllowed) {
		this.jumpCommandAllowed = jumpCommandAllowed;
	}

	public Watch[] getMonitors() {
		return watches;
	}

	public void setMonitors(Watch[] ws) {
		this.watches = ws;
	}

	public int getReturnCode() { return returnCode; }
	public void setReturnCode(int rc) {
		this.returnCode = rc;
	}

	public int getLastCmd() { return lastCmd; }
	public void setLastCmd(int lcmd) {
		this.lastCmd = lcmd;
	}


	public Breakpoint[] getBreakpoints() { return breakpoints; }
	public void setBreakpoints(Breakpoint[] bps) {
		this.breakpoints = bps;
	}

	public ThreadObject[] getThreads() { return threads; }
	public void setThreads(ThreadObject[] tobs) {
		this.threads = tobs;
	}

	public ThreadObject getCurrentThread()
	{
		ThreadObject	Return;
		
		// An index of -1, as set by the short constructors, or one at or past the array length
		// gives null instead of an exception.
		if (threads != null && curThreadIdx >= 0 && curThreadIdx < threads.length)
			Return = threads[curThreadIdx];
		else
			Return = null;
		return Return;
	}
	public void setCurThreadIdx(int i)
	{
		this.curThreadIdx = i;
	}
	public int getCurThreadIdx()
	{
		return curThreadIdx;
	}

	public long getTotalMemory() { return totalMemory; }
	public void setTotalMemory(long tm) { this.totalMemory = tm; }


	public long getFreeMemory() { return freeMemory; }
	public void setFreeMemory(long fm) { this.freeMemory = fm; }

	public Tree[] getTrees()
	{
		return trees;
	}

	public Tree getTree()
	{
		// Returns the first tree, or null when the array is missing or empty.
		return trees != null && trees.length > 0 ? trees[0] : null;
	}

	public String getMessage() { return message; }
	public void setMessage(String msg) { this.message = msg; }

	public int getLine() { return lineNo; }
	public void setLine(int ln) { this.lineNo = ln; }

	public String getLastFile() { return file; }
	public int getLastFileIndex() {return fileIndex;}
	public void setLastFileIndex(int f) { this.fileIndex = f; }
	public void setLastFile(String s) { this.file = s; }

	public String getLastProgram() { return progFile; }
	public long getLastProgramTimestamp()
	{
		return timestamp;
	}
	public void setLastProgram(String s) { this.progFile = s; }


	public ParagraphObject[] getParStack()
	{
		// Uses the same bounds check as getCurrentThread, then takes the stack from the selected
		// thread.
		if (threads != null && curThreadIdx >= 0 && curThreadIdx < threads.length)
			return threads[curThreadIdx].getParStack();
		else
			return null;
	}

	public String getLastClass()
	{
		ParagraphObject[] parStack;
		
		// The program name comes from the last stack entry; for example, a stack of length 3 gives
		// entry 2. Returns null when there is no selected thread or the stack is empty.
		if ((parStack = getParStack()) != null && parStack.length > 0)
			return parStack[parStack.length-1].getProgName();
		else
			return null;
	}


	public void setVarName(VarName v){
		// A null argument is ignored, so an earlier name, value and type survive.
		if (v != null) {
			varFullname = v.getFullName();
			varValue = v.getValue();
			varType = v.getType();
		}
	}
	public int getVarType()
	{
		return varType;
	}
	public String getVarName() { return varFullname; }
	public String getVarValue() { return varValue; }
	public void setOldLine(int l) { oldLineNo = l; }
	public void setOldFile(String f) { oldFile = f; }
	public int getOldLine() { return oldLineNo; }
	public String getOldFile() { return oldFile; }
	public int getOldFileIndex() {
		return oldFileIndex;
	}

	public void setOldFileIndex(int oldFileIndex) {
		this.oldFileIndex = oldFileIndex;
	}

	public String getOldProgram() {
		return oldProgram;
	}

	public void setOldProgram(String oldProgram) {
		this.oldProgram = oldProgram;
	}

	public void setTrees(Tree[] trees)
	{
		this.trees = trees;
	}

	public boolean isErrorCode()
	{
		// Delegates to the static check, so callers that hold only a raw code get the same rule.
		return isErrorCode(returnCode);
	}
	public static boolean isErrorCode(int returnCode)
	{
		// codici di ritorno che indicano un errore
		switch (returnCode) {
		// Any code not listed in these four cases falls to default and is not an error.
		case Debugger.ERROR:
		case Debugger.VAR_ERROR:
		case 201:
		case 202:
			return true;
		default:
			return false;
		}
	}
}
