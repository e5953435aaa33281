package com.veltera.rts;

import com.veltera.types.CobolVar;

/**
 * GOBACK or EXIT PROGRAM: ends the running program and returns to its caller.
 */
public class GobackException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	/** The GOBACK without a value; the program then returns its RETURN-CODE. */
	public static final GobackException go = new GobackException(null);
	private final CobolVar returnValue;

	public GobackException(CobolVar returnValue) {
		super(null, null, false, false);
		this.returnValue = returnValue;
	}

	public CobolVar getReturnValue() {
		return returnValue;
	}
}
