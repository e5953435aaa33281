// Stand-in part of the application server (a host program that this project does not rebuild):
// the routine A$GETTHREAD, which gives the id of the caller's session.
package com.veltera.lib;

import com.veltera.rts.RunUnit;

/**
 * A$GETTHREAD gives the id of the session that runs the caller (the id that A$LIST-USERS and
 * AppServerImpl.kill use), 0 outside a session.
 */
public class A$GETTHREAD extends Routine {
	long run(Object[] argv) {
		return RunUnit.current().id;
	}
}
