package com.veltera.lib;

import com.veltera.types.CobolVar;

/**
 * C$TRIM field: drops the field's leading and trailing spaces in place (the text moves to its
 * left). Gives 0.
 */
public class C$TRIM extends Routine {
	long run(Object[] argv) {
		CobolVar f = arg(argv, 0);
		if (f != null) {
			f.set(f.toString().trim());
		}
		return 0;
	}
}
