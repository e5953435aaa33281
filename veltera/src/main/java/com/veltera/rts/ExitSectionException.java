package com.veltera.rts;

/**
 * EXIT SECTION: ends the running perform range.
 */
public class ExitSectionException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public ExitSectionException() {
		super(null, null, false, false);
	}
}
