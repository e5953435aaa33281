package com.veltera.lib;

import com.veltera.types.CobolVar;

/**
 * C$JUSTIFY field [L|R|C]: moves the field's text to its left (L), right (R, the default) or
 * centre, in place.
 */
public class C$JUSTIFY extends Routine {
	long run(Object[] argv) {
		CobolVar f = arg(argv, 0);
		if (f == null) {
			return 1;
		}
		String how = text(argv, 1).trim().toUpperCase();
		int n = f.getLen();
		String t = f.toString().trim();
		int left = how.startsWith("L") ? 0 : how.startsWith("C") ? (n - t.length()) / 2 : n - t.length();
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < left; i++) {
			sb.append(' ');
		}
		f.set(sb.append(t).toString());
		return 0;
	}
}
