package com.veltera.lib;

import com.veltera.rts.Config;

/**
 * C$UNSET name: removes a setting. Gives 0.
 */
public class C$UNSET extends Routine {
	long run(Object[] argv) {
		Config.remove(text(argv, 0));
		return 0;
	}
}
