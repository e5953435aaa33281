package com.veltera.io;

/**
 * The ANSI-85 file status codes, which the runtime gives as they are. The setting file.status
 * names the class that maps them.
 */
public class FileStatus85 {
	public static final String OK = "00";
	public static final String DUPLICATE_OK = "02";
	public static final String AT_END = "10";
	public static final String INVALID_KEY_SEQUENCE = "21";
	public static final String DUPLICATE_KEY = "22";
	public static final String NOT_FOUND = "23";
	public static final String BOUNDARY = "24";
	public static final String PERMANENT_ERROR = "30";
	public static final String FILE_NOT_FOUND = "35";
	public static final String PERMISSION = "37";
	public static final String ALREADY_OPEN = "41";
	public static final String NOT_OPEN = "42";
	public static final String NO_CURRENT_RECORD = "43";
	public static final String RECORD_SIZE = "44";
	public static final String READ_AFTER_END = "46";
	public static final String NOT_OPEN_INPUT = "47";
	public static final String NOT_OPEN_OUTPUT = "48";
	public static final String NOT_OPEN_IO = "49";
	public static final String LOCKED = "93";

	/** The status a program sees for an ANSI-85 status. */
	public String map(String status85) {
		return status85;
	}
}
