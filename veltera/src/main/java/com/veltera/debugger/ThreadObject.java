package com.veltera.debugger;

import java.io.Serializable;

/**
 * A thread of the program as the debugger lists it: its name, its state and its paragraph stack
 * (the frames in program code, innermost last).
 */
public class ThreadObject implements Serializable {
	private static final long serialVersionUID = 9L;
	private final String name;
	private final String status;
	private final ParagraphObject[] parStack;

	public ThreadObject(String name, String status, ParagraphObject[] parStack) {
		this.name = name;
		this.status = status;
		this.parStack = parStack;
	}

	public String getName() {
		return name;
	}

	public String getStatus() {
		return status;
	}

	public ParagraphObject[] getParStack() {
		return parStack;
	}

	public String toString() {
		return name + " (" + status + ")";
	}
}
