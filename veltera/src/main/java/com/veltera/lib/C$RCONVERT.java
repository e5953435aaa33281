package com.veltera.lib;

import com.veltera.types.CobolVar;
import com.veltera.types.Memory;

/**
 * C$RCONVERT text, record, offset, size, type, digits, scale, convention: stores the number in
 * text into the numeric field of the record at offset (from 0) and size, as NumFields stores it.
 * Gives 0, or 1 when text or the type is no number (record unchanged).
 */
public class C$RCONVERT extends Routine {
	long run(Object[] argv) {
		CobolVar rec = arg(argv, 1);
		int off = (int) number(argv, 2);
		int size = (int) number(argv, 3);
		if (rec == null || off < 0 || size <= 0 || off + size > rec.getLen()) {
			return 1;
		}
		byte[] m = rec.getMemory();
		int at = rec.getOffset() + off;
		if (!NumFields.store(text(argv, 0), m, at, size, (int) number(argv, 4), (int) number(argv, 5),
				(int) number(argv, 6), (int) number(argv, 7))) {
			return 1;
		}
		Memory.changed(m, at, size);
		return 0;
	}
}
