package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;

/**
 * C$CALLEDBY name: the name of the program that called the running one, spaces when it runs at
 * the top of the run unit. Gives 1 when called, 0 otherwise.
 */
public class C$CALLEDBY extends Routine {
	long run(Object[] argv) {
		Object caller = Factory.peekCall(3);
		CobolVar out = arg(argv, 0);
		String name = caller == null ? " " : Factory.programName(caller);
		if (out != null) {
			out.set(name);
		}
		return caller == null ? 0 : 1;
	}
}
