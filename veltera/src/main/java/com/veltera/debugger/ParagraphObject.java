/*
 * Describes a single COBOL paragraph as the debugger sees it: its name, program, method, source
 * file index and line, whether it is the last paragraph, and whether it is in declaratives. The
 * first constructor takes names only. The other two also take the runtime objects, meaning the
 * program instance, its class, the method and the stack sizes. Those runtime fields are transient,
 * so a deserialized copy keeps only the names, the file, the line and the flags, and returns null
 * or 0 for the rest.
 */
package com.veltera.debugger;

import java.io.Serializable;

public class ParagraphObject implements Serializable {
	public final transient String rcsid = "$Id: ParagraphObject.java 15394 2013-02-19 15:57:00Z devuser $";
	private static final long serialVersionUID = 9L;

	private String filename;
	private String parName;
	private String progName;
	private String methName;
	private int lineNumber;
	private int fileIndex;
	private boolean isLastPar;
	private boolean declaratives;
	private transient Object method;
	private transient Object prog;
	private transient Class progClass;
	private String progClassLocation;
	private transient int progStackSize;
	private transient int methStackSize;

	/**
	 * Builds from names only. The file name is empty, isLastPar is false, and every runtime
	 * reference and the method name stay null.
	 */
	public ParagraphObject(String programName, String paragraphName, int fileIndex, int lineNumber, boolean declaratives){
		filename="";
		this.fileIndex=fileIndex;
		parName=paragraphName;
		progName=programName;
		progClassLocation=null;
		this.lineNumber=lineNumber;
		method=null;
		prog=null;
		progClass=null;
		this.declaratives=declaratives;
	}

	public ParagraphObject(String file,
			int fileIndex,
			String paragraphName,
			boolean isLastPar,
			Class programClass,
			Object program,
			String programClassLoc,
			Object method,
			int programStackSize,
			int methodStackSize,
			int lineNumber,
			boolean declaratives){
		// Delegates with a null method name, so toString prints no method part.
		this(file,fileIndex,paragraphName,isLastPar,programClass,program,programClassLoc,method,null,programStackSize,methodStackSize,lineNumber,declaratives);
	}

	public ParagraphObject(String file,
						   int fileIndex,
						   String paragraphName,
						   boolean isLastPar,
						   Class programClass,
						   Object program,
						   String programClassLoc,
						   Object method,
						   String methodName,
						   int programStackSize,
						   int methodStackSize,
						   int lineNumber,
						   boolean declaratives){
		filename=file;
		this.fileIndex=fileIndex;
		parName=paragraphName;
		prog=program;
		this.isLastPar=isLastPar;
		progClass=programClass;
		// The program name comes from the class, so programClass must not be null here. The
		// program name passed to the name-only constructor is not used on this path.
		progName=programClass.getName();
		progClassLocation=programClassLoc;
		this.method=method;
		this.lineNumber=lineNumber;
		methName=methodName;
		progStackSize=programStackSize;
		methStackSize=methodStackSize;
		this.declaratives=declaratives;
	}

	public boolean isDeclaratives(){
		return declaratives;
	}

	public int getProgStackSize(){
		return progStackSize;
	}

	public int getMethStackSize(){
		return methStackSize;
	}

	public boolean isLastPar() {
		return isLastPar;
	}

	public int getFileIndex() {
		return fileIndex;
	}

	public void setFileIndex(int fileIndex) {
		this.fileIndex=fileIndex;
	}

	public int getLine() {
		return lineNumber;
	}

	public void setLine(int l) {
		lineNumber=l;
	}

	public String getName() {
		return parName;
	}

	public String getFile(){
		return filename;
	}

	public void setFile(String filename){
		this.filename=filename;
	}

	public String getProgName(){
		return progName;
	}

	public String getMethodName(){
		return methName;
	}

	public Object getMethod(){
		return method;
	}

	public Object getProgram(){
		return prog;
	}

	public Class getProgClass(){
		return progClass;
	}

	public String getProgClassLocation(){
		return progClassLocation;
	}

	/**
	 * Formats the paragraph as name, line in parentheses, then program and optional method in
	 * brackets. For example, "MAIN(12) [pkg.Prog:>run]", or "MAIN(12) [pkg.Prog]" when the method
	 * name is null.
	 */
	public String toString(){
		StringBuffer Return=new StringBuffer(parName);
		Return.append("(");
		Return.append(lineNumber);
		Return.append(")");
		Return.append(" [");
		Return.append(progName);
		if(methName!=null){
			Return.append(":>");
			Return.append(methName);
		}
		Return.append("]");
		return Return.toString();
	}
}
