package com.veltera.lib;

import com.veltera.types.CobolVar;

/**
 * ASCII2HEX ascii, hex: puts into hex the bytes of ascii as pairs of upper-case hex digits. Gives 0.
 */
public class ASCII2HEX extends Routine {
	long run(Object[] argv) {
		CobolVar a = arg(argv, 0);
		CobolVar h = arg(argv, 1);
		if (a != null && h != null) {
			StringBuilder sb = new StringBuilder();
			for (byte b : a.getBytes()) {
				sb.append(String.format("%02X", b & 0xff));
			}
			h.set(sb.toString());
		}
		return 0;
	}
}
