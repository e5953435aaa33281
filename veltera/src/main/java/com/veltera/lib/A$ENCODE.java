package com.veltera.lib;

import com.veltera.types.CobolVar;

/**
 * A$ENCODE text bytes: the bytes (all of the item, as A$GET_DIGEST leaves them) in a printable
 * form, two lower-case hex digits each; it holds no "=" or space, which part the lines of the
 * password file. Gives 0.
 */
public class A$ENCODE extends Routine {
	long run(Object[] argv) {
		CobolVar out = arg(argv, 0);
		CobolVar in = arg(argv, 1);
		if (out != null && in != null) {
			StringBuilder sb = new StringBuilder();
			for (byte b : in.getBytes()) {
				sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
			}
			out.set(sb.toString());
		}
		return 0;
	}
}
