package com.veltera.io;

import com.veltera.rts.Config;

/**
 * A file operation failed; the file's status says how.
 */
public class CobolIOException extends RuntimeException {
	private static final long serialVersionUID = 1L;
	private final String status;

	public CobolIOException(String status, String message) {
		super(message);
		this.status = status;
	}

	/** Rethrows another failure as it is. */
	public CobolIOException(CobolIOException e) {
		super(e.getMessage(), e);
		this.status = e.status;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Whether a failed file operation may go on without ending the program: when the errors_ok
	 * setting is on.
	 */
	public static boolean isErrorsOk(boolean hasStatus) {
		return Config.getProperty("errors_ok", false) || Config.getProperty("file.errors_ok", false);
	}
}
