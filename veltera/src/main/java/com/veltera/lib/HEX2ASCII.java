package com.veltera.lib;

import com.veltera.types.CobolVar;
import com.veltera.types.Memory;

/**
 * HEX2ASCII ascii, hex: the other way of ASCII2HEX, with the same argument order. Each pair of
 * hex digits of hex becomes one byte of ascii, as many as ascii holds; a character that is no hex
 * digit (a blank) counts as 0. Gives 0.
 */
public class HEX2ASCII extends Routine {
	long run(Object[] argv) {
		CobolVar a = arg(argv, 0);
		CobolVar h = arg(argv, 1);
		if (a != null && h != null) {
			byte[] x = h.getBytes();
			int n = Math.min(a.getLen(), x.length / 2);
			byte[] m = a.getMemory();
			for (int i = 0; i < n; i++) {
				m[a.getOffset() + i] = (byte) (digit(x[2 * i]) << 4 | digit(x[2 * i + 1]));
			}
			Memory.changed(m, a.getOffset(), n);
		}
		return 0;
	}

	private static int digit(byte b) {
		int d = Character.digit((char) (b & 0xff), 16);
		return d < 0 ? 0 : d;
	}
}
