package com.veltera.lib;

import com.veltera.types.CobolVar;

/**
 * C$PARAMSIZE n: the size in bytes of the running program's argument n (from 1), 0 when it was
 * not passed.
 */
public class C$PARAMSIZE extends Routine {
	long run(Object[] argv) {
		int n = (int) number(argv, 0);
		Object[] a = C$NARG.callerArgs();
		if (a == null || n < 1 || n > a.length || a[n - 1] == null) {
			return 0;
		}
		Object o = a[n - 1];
		return o instanceof CobolVar ? ((CobolVar) o).getLen() : o.toString().length();
	}
}
