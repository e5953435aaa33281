package com.veltera.lib;

import com.veltera.types.CobolVar;

/**
 * C$REPLACE_ALL field old new: replaces every occurrence of old in the field's text with new, in
 * place (old and new as text, to the first NUL and without trailing spaces). The field keeps its length: a longer text
 * is cut, a shorter one padded with spaces. Gives the number of replacements.
 */
public class C$REPLACE_ALL extends Routine {
	long run(Object[] argv) {
		CobolVar f = arg(argv, 0);
		String from = text(argv, 1);
		if (f == null || from.isEmpty()) {
			return 0;
		}
		String to = text(argv, 2);
		String s = f.toString();
		int n = 0;
		StringBuilder sb = new StringBuilder();
		int at = 0;
		for (int k = s.indexOf(from); k >= 0; k = s.indexOf(from, at)) {
			sb.append(s, at, k).append(to);
			at = k + from.length();
			n++;
		}
		sb.append(s.substring(at));
		f.set(sb.toString());
		return n;
	}
}
