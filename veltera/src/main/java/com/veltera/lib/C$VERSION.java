package com.veltera.lib;

import com.veltera.rts.Version;
import com.veltera.types.CobolVar;

/**
 * C$VERSION text: the runtime's name, "release", its release and, after a '-', its version number.
 */
public class C$VERSION extends Routine {
	long run(Object[] argv) {
		CobolVar out = arg(argv, 0);
		if (out != null) {
			out.set("veltera runtime release " + Version.VERSION_TEXT + "-" + Version.RUNTIME_VERSION);
		}
		return Version.RUNTIME_VERSION;
	}
}
