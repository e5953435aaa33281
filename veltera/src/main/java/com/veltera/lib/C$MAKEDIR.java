package com.veltera.lib;

import com.veltera.io.CobolFile;

import java.io.File;

/**
 * C$MAKEDIR dir: makes the directory. Gives 0 when it was made, 1 otherwise.
 */
public class C$MAKEDIR extends Routine {
	long run(Object[] argv) {
		File f = CobolFile.resolve(text(argv, 0), true);
		return f.mkdir() ? 0 : 1;
	}
}
