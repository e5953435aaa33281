package com.veltera.lib;

import com.veltera.io.CobolFile;

import java.io.IOException;
import java.nio.file.Files;

/**
 * RENAME old, new: renames (moves) a file; the names end at a NUL or at trailing spaces. Gives 0
 * when done, 1 when not (no such file, or new exists).
 */
public class RENAME extends Routine {
	long run(Object[] argv) {
		try {
			Files.move(CobolFile.resolve(text(argv, 0), false).toPath(), CobolFile.resolve(text(argv, 1), true).toPath());
			return 0;
		} catch (IOException e) {
			return 1;
		}
	}
}
