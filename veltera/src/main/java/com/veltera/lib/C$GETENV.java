package com.veltera.lib;

import com.veltera.rts.AcceptException;
import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;

/**
 * C$GETENV name, value: puts into value the setting of that name, else the process environment's,
 * else the Java system property's (java.class.path, path.separator, ...), else spaces. Gives 0, or
 * 1 when none has a value.
 */
public class C$GETENV extends Routine {
	long run(Object[] argv) {
		String name = text(argv, 0).trim();
		String v;
		try {
			v = Factory.acceptFromEnv(name, true);
		} catch (AcceptException e) {
			v = System.getProperty(name);
		}
		CobolVar value = arg(argv, 1);
		if (value != null) {
			value.set(v == null ? "" : v);
		}
		return v == null ? 1 : 0;
	}
}
