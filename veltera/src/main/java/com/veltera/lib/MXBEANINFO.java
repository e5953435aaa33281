package com.veltera.lib;

import com.veltera.types.CobolVar;

import java.lang.management.ManagementFactory;

/**
 * MXBEANINFO text: the JVM's start-up options (its input arguments), one a line. Gives their
 * number.
 */
public class MXBEANINFO extends Routine {
	long run(Object[] argv) {
		java.util.List<String> l = ManagementFactory.getRuntimeMXBean().getInputArguments();
		CobolVar out = arg(argv, 0);
		if (out != null) {
			out.set(String.join("\n", l));
		}
		return l.size();
	}
}
