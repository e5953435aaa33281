// Stand-in part of the application server (a host program that this project does not rebuild):
// the routine A$USERINFO, which reads the server's session table.
package com.veltera.lib;

import com.veltera.as.AppServerImpl;

import java.text.SimpleDateFormat;

/**
 * A$USERINFO 2 info pid gives the information of session pid: when it started. Gives 1, or 0 (and
 * spaces) when no session has that id.
 */
public class A$USERINFO extends Routine {
	long run(Object[] argv) {
		if (number(argv, 0) != 2) {
			return 0;
		}
		AppServerImpl.Session s = AppServerImpl.session((int) number(argv, 2));
		A$GET_USER.set(arg(argv, 1), s == null ? ""
				: "Started " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(s.started));
		return s == null ? 0 : 1;
	}
}
