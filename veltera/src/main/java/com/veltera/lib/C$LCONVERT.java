package com.veltera.lib;

import com.veltera.types.CobolVar;

/**
 * C$LCONVERT text, record, offset, size, type, digits, scale, convention: puts into text the value
 * of the numeric field of the record at offset (from 0) and size, as NumFields shows it. Gives 0,
 * or 1 when the type is no number (text unchanged).
 */
public class C$LCONVERT extends Routine {
	long run(Object[] argv) {
		CobolVar text = arg(argv, 0);
		CobolVar rec = arg(argv, 1);
		if (text == null || rec == null) {
			return 1;
		}
		int off = (int) number(argv, 2);
		int size = (int) number(argv, 3);
		if (off < 0 || size <= 0 || off + size > rec.getLen()) {
			return 1;
		}
		String t = NumFields.text(rec.getMemory(), rec.getOffset() + off, size, (int) number(argv, 4),
				(int) number(argv, 5), (int) number(argv, 6), (int) number(argv, 7));
		if (t == null) {
			return 1;
		}
		text.set(t);
		return 0;
	}
}
