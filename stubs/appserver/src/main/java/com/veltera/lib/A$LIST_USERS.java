// Stand-in part of the application server (a host program that this project does not rebuild):
// the routine A$LIST-USERS, which reads the server's session table.
package com.veltera.lib;

import com.veltera.as.AppServerImpl;
import com.veltera.rts.Factory;

import java.util.Iterator;

/**
 * A$LIST-USERS op ... reads the server's session table.
 * <ul>
 * <li>1: opens a list of the sessions now running and gives its handle;</li>
 * <li>2 (handle, uid, user name, address, computer, pid, program): the next session, 1, or 0 at
 * the end;</li>
 * <li>3 (handle): closes the list.</li>
 * </ul>
 */
public class A$LIST_USERS extends Routine {
	long run(Object[] argv) {
		switch ((int) number(argv, 0)) {
		case 1:
			return Factory.handleOf(AppServerImpl.sessions().iterator());
		case 2:
			Object o = Factory.objectOf(number(argv, 1));
			if (!(o instanceof Iterator) || !((Iterator<?>) o).hasNext()) {
				return 0;
			}
			AppServerImpl.Session s = (AppServerImpl.Session) ((Iterator<?>) o).next();
			A$GET_USER.put(argv, 2, s, true);
			return 1;
		case 3:
			Factory.freeHandle(number(argv, 1));
			return 0;
		default:
			return 0;
		}
	}
}
