package com.veltera.lib;

import com.veltera.types.CobolVar;

/**
 * C$TOLOWER field: lower-cases the field's text in place. Gives 0.
 */
public class C$TOLOWER extends Routine {
	long run(Object[] argv) {
		CobolVar f = arg(argv, 0);
		if (f != null) {
			f.set(f.toString().toLowerCase());
		}
		return 0;
	}
}
