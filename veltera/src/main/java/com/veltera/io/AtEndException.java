package com.veltera.io;

/**
 * A READ found no more records (status 10).
 */
public class AtEndException extends CobolIOException {
	private static final long serialVersionUID = 1L;

	public AtEndException(String message) {
		super(FileStatus85.AT_END, message);
	}
}
