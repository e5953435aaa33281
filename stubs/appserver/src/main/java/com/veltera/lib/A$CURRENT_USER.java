// Stand-in part of the application server (a host program that this project does not rebuild):
// the routine A$CURRENT_USER, which reads the server's session table.
package com.veltera.lib;

import com.veltera.as.AppServerImpl;

/**
 * A$CURRENT_USER uid user-name address computer gives the session that runs the caller. Gives 1,
 * or 0 (and spaces) outside a session.
 */
public class A$CURRENT_USER extends Routine {
	long run(Object[] argv) {
		AppServerImpl.Session s = AppServerImpl.current();
		String[] v = s == null ? new String[] {"", "", "", ""} : new String[] {s.user, s.user, s.address, s.computer};
		for (int i = 0; i < v.length; i++) {
			A$GET_USER.set(arg(argv, i), v[i]);
		}
		return s == null ? 0 : 1;
	}
}
