package com.veltera.lib;

import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;

/**
 * C$NARG count: the number of arguments the running program was called with.
 */
public class C$NARG extends Routine {
	long run(Object[] argv) {
		Object[] f = Factory.activeCalls().size() > 1 ? callerArgs() : null;
		int n = f == null ? 0 : f.length;
		CobolVar out = arg(argv, 0);
		if (out != null) {
			out.set((long) n);
		}
		return n;
	}

	/** The arguments of the program under this routine on the call stack. */
	static Object[] callerArgs() {
		java.util.List<Object[]> frames = Factory.activeFrames();
		return frames.size() > 1 ? (Object[]) frames.get(1)[1] : null;
	}
}
