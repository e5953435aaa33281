// Stand-in part of the application server (a host program that this project does not rebuild):
// the routine A$GET_USER, which reads the server's session table.
package com.veltera.lib;

import com.veltera.as.AppServerImpl;
import com.veltera.types.CobolVar;

/**
 * A$GET_USER pid uid user-name address computer program gives the session pid from its session
 * table. Gives 1, or 0 (and spaces) when no session has that id.
 */
public class A$GET_USER extends Routine {
	long run(Object[] argv) {
		AppServerImpl.Session s = AppServerImpl.session((int) number(argv, 0));
		put(argv, 1, s, false);
		return s == null ? 0 : 1;
	}

	/** From argument i on: uid, user name, address, computer, [pid,] program of the session. */
	static void put(Object[] argv, int i, AppServerImpl.Session s, boolean withPid) {
		String[] v = s == null ? new String[] {"", "", "", ""} : new String[] {s.user, s.user, s.address, s.computer};
		for (String t : v) {
			set(arg(argv, i++), t);
		}
		if (withPid) {
			CobolVar pid = arg(argv, i++);
			if (pid != null) {
				pid.set((long) (s == null ? 0 : s.id));
			}
		}
		set(arg(argv, i), s == null ? "" : s.program);
	}

	static void set(CobolVar c, String t) {
		if (c != null) {
			c.set(t);
		}
	}
}
