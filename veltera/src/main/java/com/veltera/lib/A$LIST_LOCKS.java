package com.veltera.lib;

import com.veltera.io.LockTable;
import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

/**
 * a$list_locks op ...: the files and records locked in the lock table of the file layer.
 * <ul>
 * <li>1 (null, file name, tid): opens a list of the entries of that file (all when blank) and that
 * session (all when 0) and gives its handle;</li>
 * <li>2 (handle, file name, tid, open mode, lock mode, key value, key length): the next entry
 * (key length 0 for an open file), 1, or 0 at the end;</li>
 * <li>3 (handle): closes the list.</li>
 * </ul>
 */
public class A$LIST_LOCKS extends Routine {
	long run(Object[] argv) {
		switch ((int) number(argv, 0)) {
		case 1:
			List<LockTable.Entry> l = LockTable.list(text(argv, 2), (int) number(argv, 3));
			return Factory.handleOf(l.iterator());
		case 2:
			Object o = Factory.objectOf(number(argv, 1));
			if (!(o instanceof Iterator) || !((Iterator<?>) o).hasNext()) {
				return 0;
			}
			LockTable.Entry e = (LockTable.Entry) ((Iterator<?>) o).next();
			set(argv, 2, e.file);
			set(argv, 3, e.tid);
			set(argv, 4, e.openMode);
			set(argv, 5, e.lockMode);
			set(argv, 6, e.key == null ? "" : new String(e.key, StandardCharsets.ISO_8859_1));
			set(argv, 7, e.key == null ? 0 : e.key.length);
			return 1;
		case 3:
			Factory.freeHandle(number(argv, 1));
			return 0;
		default:
			return 0;
		}
	}

	private static void set(Object[] argv, int i, Object v) {
		CobolVar c = arg(argv, i);
		if (c != null) {
			if (v instanceof Integer) {
				c.set((long) (Integer) v);
			} else {
				c.set((String) v);
			}
		}
	}
}
