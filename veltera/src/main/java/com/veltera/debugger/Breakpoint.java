package com.veltera.debugger;

import java.io.Serializable;

/**
 * A breakpoint: a line of a program's source, or a paragraph (its first line), enabled or not,
 * with an optional condition that must be true for the program to stop there.
 */
public class Breakpoint implements Serializable {
	private static final long serialVersionUID = 9L;
	private final int number;
	private final String program;
	private final int line;
	private final String paragraph;
	private final boolean enabled;
	private final Expression condition;

	public Breakpoint(int number, String program, int line, String paragraph, boolean enabled, Expression condition) {
		this.number = number;
		this.program = program;
		this.line = line;
		this.paragraph = paragraph;
		this.enabled = enabled;
		this.condition = condition;
	}

	public String getProgram() {
		return program;
	}

	/** The line, 0 for a paragraph breakpoint. */
	public int getLine() {
		return line;
	}

	/** The paragraph, null for a line breakpoint. */
	public String getParagraph() {
		return paragraph;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public Expression getCondition() {
		return condition;
	}

	public String toString() {
		return "#" + number + " " + program + " " + (paragraph != null ? paragraph : "line " + line)
				+ (enabled ? "" : " (disabled)") + (condition != null ? " when " + condition : "");
	}
}
