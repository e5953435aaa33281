package com.veltera.lib;

import com.veltera.types.CobolVar;

import java.io.File;

/**
 * C$CHDIR dir [status]: with a blank dir, gives the current directory back in it; otherwise
 * makes dir the directory that relative names start from. Gives 0, or 1 when dir is no directory.
 */
public class C$CHDIR extends Routine {
	long run(Object[] argv) {
		CobolVar dir = arg(argv, 0);
		String d = text(argv, 0).trim();
		long rc;
		if (d.isEmpty()) {
			if (dir != null) {
				dir.set(System.getProperty("user.dir"));
			}
			rc = 0;
		} else {
			File f = new File(d);
			if (!f.isAbsolute()) {
				f = new File(System.getProperty("user.dir"), d);
			}
			if (f.isDirectory()) {
				System.setProperty("user.dir", f.getAbsolutePath());
				rc = 0;
			} else {
				rc = 1;
			}
		}
		CobolVar st = arg(argv, 1);
		if (st != null) {
			st.set(rc);
		}
		return rc;
	}
}
