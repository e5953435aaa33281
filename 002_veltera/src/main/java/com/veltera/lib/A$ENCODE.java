package com.veltera.lib;

import com.veltera.rts.Base64;
import com.veltera.types.CobolVar;

/**
 * A$ENCODE text bytes: the bytes (all of the item, as A$GET_DIGEST leaves them) in a printable
 * form, Base64. Gives 0.
 */
public class A$ENCODE extends Routine {
	long run(Object[] argv) {
		CobolVar out = arg(argv, 0);
		CobolVar in = arg(argv, 1);
		if (out != null && in != null) {
			out.set(Base64.encode(in.getBytes()));
		}
		return 0;
	}
}
