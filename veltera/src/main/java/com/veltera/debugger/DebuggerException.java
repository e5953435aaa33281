/*
 * Carries a debugger error code together with an optional detail, and builds the exception message
 * from the code's fixed text plus that detail. Callers read the code back with getCode to tell
 * errors apart without parsing the message text.
 */
package com.veltera.debugger;

/**
 * A debugger error: a code and the detail that goes with it. The message is the debugger's own
 * text for the code followed by the detail.
 */
public class DebuggerException extends Exception {
	private static final long serialVersionUID = 9L;
	public static final int SYNTAX = 5;
	public static final int UNKNOWN_COMMAND = 33;
	public static final int AMBIGUOUS_COMMAND = 34;
	public static final int TYPE_MISMATCH = 35;
	public static final int NO_VARIABLE = 36;
	public static final int NOT_STOPPED = 37;
	public static final int NOT_RUNNING = 38;
	public static final int NO_LINE = 39;
	public static final int NO_PARAGRAPH = 40;
	public static final int NO_PROGRAM = 41;
	public static final int NO_THREAD = 42;
	public static final int NO_FRAME = 43;
	public static final int CONNECT = 44;
	public static final int FAILED = 45;

	/**
	 * Kept apart from the message so callers can compare it with the constants above.
	 */
	private final int code;

	public DebuggerException(int code) {
		this(code, null);
	}

	public DebuggerException(int code, String detail) {
		// The detail follows a colon, so NO_VARIABLE with detail "X" gives "Variable not found:
		// X", and a null detail leaves only the code's text.
		super(text(code) + (detail == null ? "" : ": " + detail));
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * A code not listed here still gets a message, for example 7 gives "Debugger error 7".
	 */
	static String text(int code) {
		switch (code) {
		case SYNTAX: return "Syntax error";
		case UNKNOWN_COMMAND: return "Unknown command";
		case AMBIGUOUS_COMMAND: return "Ambiguous command";
		case TYPE_MISMATCH: return "Invalid expression (operands do not match)";
		case NO_VARIABLE: return "Variable not found";
		case NOT_STOPPED: return "The program is not stopped";
		case NOT_RUNNING: return "The program is not running";
		case NO_LINE: return "No code at line";
		case NO_PARAGRAPH: return "Paragraph not found";
		case NO_PROGRAM: return "Program not found";
		case NO_THREAD: return "Thread not found";
		case NO_FRAME: return "No more frames";
		case CONNECT: return "Cannot connect to the program";
		case FAILED: return "The program's code failed";
		default: return "Debugger error " + code;
		}
	}
}
