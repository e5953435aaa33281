package com.veltera.io;

import java.io.IOException;

/**
 * An indexed-file operation failed: errno is the number that I$IO leaves in F-ERRNO.
 */
public class IndexedException extends IOException {
	private static final long serialVersionUID = 1L;

	/** System or interface error. */
	public static final int SYSTEM = 1;
	/** Wrong data for I$IO (a bad call or argument). */
	public static final int BAD_CALL = 2;
	/** Too many files open. */
	public static final int TOO_MANY_FILES = 3;
	/** The operation does not fit the open mode. */
	public static final int MODE_CLASH = 4;
	/** Record locked. */
	public static final int RECORD_LOCKED = 5;
	/** File broken. */
	public static final int BROKEN = 6;
	/** Duplicate key. */
	public static final int DUPLICATE = 7;
	/** Record not found, or end of file. */
	public static final int NOT_FOUND = 8;
	/** Undefined record (no position). */
	public static final int UNDEFINED = 9;
	/** File locked. */
	public static final int FILE_LOCKED = 11;
	/** File not found or not of the handler's kind. */
	public static final int NO_FILE = 15;
	/** No permission. */
	public static final int PERMISSION = 16;
	/** Unsupported operation. */
	public static final int UNSUPPORTED = 17;

	private final int errno;

	public IndexedException(int errno, String message) {
		super(message);
		this.errno = errno;
	}

	public IndexedException(int errno, String message, Throwable cause) {
		super(message, cause);
		this.errno = errno;
	}

	/** The I$IO error number, 1 to 20. */
	public int getErrno() {
		return errno;
	}
}
