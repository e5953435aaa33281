package com.veltera.rts;

import com.veltera.io.CobolFile;

/**
 * Turns a file name given by a program into a file, as the runtime's files do.
 */
public final class File {
	private File() {
	}

	/**
	 * The file of a name: trailing spaces and NULs cut, and a relative name looked up in the
	 * file_prefix directories (see CobolFile.resolve).
	 */
	public static java.io.File get(String name) {
		return CobolFile.resolve(name, false);
	}
}
