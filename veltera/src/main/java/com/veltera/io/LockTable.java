package com.veltera.io;

import com.veltera.rts.Config;
import com.veltera.rts.RunUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * The indexed files that each run unit has open and the records it holds locked, kept while the
 * setting file.lock_manager names the application server's lock manager
 * (com.veltera.as.locking.InternalLockManager or BaseLockManager). I$IO adds and drops the
 * entries; a$list_locks reads them.
 */
public final class LockTable {
	/** Open modes as a$list_locks gives them. */
	public static final int INPUT = 1;
	public static final int OUTPUT = 2;
	public static final int IO = 3;
	public static final int EXTEND = 6;
	/** Lock modes as a$list_locks gives them. */
	public static final int EXCLUSIVE = 1;
	public static final int ALLOWING_ALL = 6;

	private static final List<Entry> entries = new ArrayList<>();

	private LockTable() {
	}

	/** An open file (key null) or a locked record (its primary key) of a run unit. */
	public static final class Entry {
		public final String file;
		public final int tid;
		public final int openMode;
		public final int lockMode;
		public final byte[] key;

		Entry(String file, int tid, int openMode, int lockMode, byte[] key) {
			this.file = file;
			this.tid = tid;
			this.openMode = openMode;
			this.lockMode = lockMode;
			this.key = key;
		}
	}

	/** Whether the table is kept: file.lock_manager names the application server's lock manager. */
	public static boolean isOn() {
		String m = Config.getProperty("file.lock_manager", "").trim();
		return m.equals("com.veltera.as.locking.InternalLockManager")
				|| m.equals("com.veltera.as.locking.BaseLockManager");
	}

	/** Adds an entry for the current run unit; null when the table is not kept. */
	public static Entry add(String file, int openMode, int lockMode, byte[] key) {
		if (!isOn()) {
			return null;
		}
		Entry e = new Entry(file, RunUnit.current().id, openMode, lockMode, key);
		synchronized (entries) {
			entries.add(e);
		}
		return e;
	}

	public static void remove(Entry e) {
		if (e != null) {
			synchronized (entries) {
				entries.remove(e);
			}
		}
	}

	/** The entries of file (all when null or blank) and of run unit tid (all when 0). */
	public static List<Entry> list(String file, int tid) {
		List<Entry> l = new ArrayList<>();
		synchronized (entries) {
			for (Entry e : entries) {
				if ((file == null || file.trim().isEmpty() || e.file.equals(file.trim())) && (tid == 0 || e.tid == tid)) {
					l.add(e);
				}
			}
		}
		return l;
	}
}
