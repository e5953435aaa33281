package com.veltera.lib;

import com.veltera.io.FileLayout;
import com.veltera.io.IndexedException;
import com.veltera.io.IndexedFile;
import com.veltera.io.IndexedHandler;
import com.veltera.io.IndexedHandlers;
import com.veltera.io.LockTable;
import com.veltera.rts.Factory;
import com.veltera.rts.RunUnit;
import com.veltera.types.CobolVar;
import com.veltera.types.Memory;
import com.veltera.types.NumericVar;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * I$IO function args...: indexed files through the file handler that the settings give each file
 * (IndexedHandlers). The functions:
 * <ul>
 * <li>1 open (name, mode, LOGICAL-INFO): the mode's low byte is 0 input, 1 output, 2 i-o,
 * 3 extend, and the rest are flags (4096 encrypted); fills LOGICAL-INFO and gives a handle;</li>
 * <li>2 close (handle); 3 make (name, COMMENT, PHYSICAL-INFO, LOGICAL-INFO, KEYS-DESCRIPTION
 * [, collating table]), a numeric comment or table meaning none;</li>
 * <li>4 info (handle, what, buffer): -1 LOGICAL-INFO, -2 PHYSICAL-INFO, -3 comment, -4 record
 * count, -5 collating table, k >= 0 KEY-INFO of key k;</li>
 * <li>5 read by key, 6 read next, 7 read previous (handle, record [, key number]), giving the
 * record's length; 8 start (handle, record, key number, key size (0 all), relation 0 =, 1 not
 * &lt;, 2 &gt;, 3 &lt;, 4 not &gt;);</li>
 * <li>9 write, 10 rewrite (handle, record [, size, 0 or none the largest]), 11 delete (handle,
 * record), 13 delete file (name).</li>
 * </ul>
 * Each gives a number, 0 on failure, with the error number (1-20) in the shared F-ERRNO and the
 * operation and message in F-SYSERR and F-ERRMSG. Reads of a file open i-o lock the record unless
 * the shared F-NO-LOCK is set. The open files and the records locked go into the LockTable while
 * file.lock_manager names the application server's lock manager; the run unit that opens a file
 * closes it when it ends.
 */
public class I$IO extends Routine {
	private static final String[] NAMES = {"", "open", "close", "make", "info", "read", "read next",
			"read previous", "start", "write", "rewrite", "delete", "", "delete file"};
	private static final Map<Integer, Open> files = new HashMap<>();

	/** An open file and the mode it was opened in. */
	private static final class Open implements AutoCloseable {
		final IndexedFile file;
		final int mode;
		/** The lock table's entries of the open file and of the record it holds locked. */
		LockTable.Entry opened;
		LockTable.Entry locked;
		final RunUnit runUnit = RunUnit.current();
		int handle;

		Open(IndexedFile file, int mode) {
			this.file = file;
			this.mode = mode;
		}

		/** After a read: the record read is the one locked now (none when lock is false). */
		void relock(boolean lock, byte[] rec) {
			LockTable.remove(locked);
			locked = null;
			if (lock && opened != null) {
				FileLayout.Key k = file.layout().keys.get(0);
				byte[] key = new byte[k.length()];
				for (int s = 0, at = 0; s < k.offsets.length; at += k.sizes[s], s++) {
					System.arraycopy(rec, k.offsets[s], key, at, k.sizes[s]);
				}
				locked = LockTable.add(opened.file, opened.openMode, LockTable.EXCLUSIVE, key);
			}
		}

		/** Closes the file (also when its run unit ends) and drops its lock-table entries. */
		public void close() throws IndexedException {
			synchronized (files) {
				files.remove(handle);
			}
			runUnit.release(this);
			LockTable.remove(locked);
			LockTable.remove(opened);
			file.close();
		}
	}

	long run(Object[] argv) {
		int op = (int) number(argv, 0);
		try {
			long r;
			switch (op) {
			case 1:
				r = open(argv);
				break;
			case 2:
				r = close(argv);
				break;
			case 3:
				r = make(argv);
				break;
			case 4:
				r = info(argv);
				break;
			case 5:
			case 6:
			case 7:
				r = read(argv, op);
				break;
			case 8:
				r = start(argv);
				break;
			case 9:
			case 10:
			case 11:
				r = update(argv, op);
				break;
			case 13:
				r = deleteFile(argv);
				break;
			default:
				throw new IndexedException(IndexedException.BAD_CALL, "no function " + op);
			}
			status(0, null, null);
			return r;
		} catch (IndexedException e) {
			status(e.getErrno(), op > 0 && op < NAMES.length ? NAMES[op] : "I$IO " + op, e.getMessage());
		} catch (RuntimeException e) {
			status(IndexedException.SYSTEM, op > 0 && op < NAMES.length ? NAMES[op] : "I$IO " + op, e.toString());
		}
		return 0;
	}

	private static long open(Object[] argv) throws IndexedException {
		String name = name(argv, 1);
		int raw = (int) number(argv, 2) & 0xffff;
		int mode = raw & 0xff;
		if (mode > IndexedHandler.EXTEND) {
			throw new IndexedException(IndexedException.BAD_CALL, "open mode " + raw);
		}
		IndexedFile f = IndexedHandlers.forFile(name).open(name, mode, raw & ~0xff);
		CobolVar info = arg(argv, 3);
		if (info != null) {
			put(info, f.layout().logicalText());
		}
		Open o = new Open(f, mode);
		o.opened = LockTable.add(name, new int[] {LockTable.INPUT, LockTable.OUTPUT, LockTable.IO,
				LockTable.EXTEND}[mode], mode == IndexedHandler.OUTPUT ? LockTable.EXCLUSIVE : LockTable.ALLOWING_ALL, null);
		o.runUnit.hold(o);
		synchronized (files) {
			int h = 1;
			while (files.containsKey(h)) {
				h++;
			}
			files.put(h, o);
			o.handle = h;
			return h;
		}
	}

	private static long close(Object[] argv) throws IndexedException {
		Open o;
		synchronized (files) {
			o = files.remove((int) number(argv, 1));
		}
		if (o == null) {
			throw new IndexedException(IndexedException.BAD_CALL, "no file with handle " + number(argv, 1));
		}
		o.close();
		return 1;
	}

	private static long make(Object[] argv) throws IndexedException {
		String name = name(argv, 1);
		if (argv.length < 6) {
			throw new IndexedException(IndexedException.BAD_CALL, "make needs 6 or 7 arguments");
		}
		FileLayout l;
		try {
			l = FileLayout.parse(text(argv, 3), text(argv, 4), text(argv, 5));
			l.validate();
		} catch (IllegalArgumentException e) {
			throw new IndexedException(IndexedException.BAD_CALL, e.getMessage());
		}
		if (!(arg(argv, 2) instanceof NumericVar)) {
			l.comment = FileLayout.cut(text(argv, 2)).trim();
		}
		CobolVar t = arg(argv, 6);
		if (t != null && !(t instanceof NumericVar)) {
			l.alphabet = FileLayout.table(t.getBytes());
		}
		IndexedHandlers.forFile(name).make(name, l);
		return 1;
	}

	private static long info(Object[] argv) throws IndexedException {
		Open o = handle(argv);
		int what = (int) number(argv, 2);
		CobolVar buf = need(argv, 3);
		FileLayout l = o.file.layout();
		switch (what) {
		case -1:
			put(buf, l.logicalText());
			break;
		case -2:
			put(buf, l.physicalText());
			break;
		case -3:
			put(buf, l.commentBytes(buf.getLen()), buf.getLen());
			break;
		case -4:
			buf.set(o.file.recordCount());
			break;
		case -5:
			if (l.alphabet == null) {
				throw new IndexedException(IndexedException.UNSUPPORTED, "no alternate collating sequence");
			}
			put(buf, l.alphabet, 256);
			break;
		default:
			if (what < 0 || what >= l.keys.size()) {
				throw new IndexedException(IndexedException.BAD_CALL, "no key " + what);
			}
			put(buf, l.keyText(what));
		}
		return 1;
	}

	private static long read(Object[] argv, int op) throws IndexedException {
		Open o = handle(argv);
		if (o.mode != IndexedHandler.INPUT && o.mode != IndexedHandler.IO) {
			throw new IndexedException(IndexedException.MODE_CLASH, "file not open for reading");
		}
		CobolVar rec = need(argv, 2);
		int key = arg(argv, 3) == null ? (op == 5 ? 0 : -1) : (int) number(argv, 3);
		boolean lock = o.mode == IndexedHandler.IO && noLock().tolong() == 0;
		byte[] b = op == 5 ? record(rec, o.file.layout().maxRecord) : new byte[o.file.layout().maxRecord];
		int n = op == 5 ? o.file.read(b, key, lock) : op == 6 ? o.file.next(b, key, lock) : o.file.previous(b, key, lock);
		o.relock(lock, b);
		put(rec, b, n);
		return n;
	}

	private static long start(Object[] argv) throws IndexedException {
		Open o = handle(argv);
		if (o.mode != IndexedHandler.INPUT && o.mode != IndexedHandler.IO) {
			throw new IndexedException(IndexedException.MODE_CLASH, "file not open for reading");
		}
		byte[] b = record(need(argv, 2), o.file.layout().maxRecord);
		o.file.start(b, (int) number(argv, 3), (int) number(argv, 4), (int) number(argv, 5));
		return 1;
	}

	private static long update(Object[] argv, int op) throws IndexedException {
		Open o = handle(argv);
		if (op == 9 ? o.mode == IndexedHandler.INPUT : o.mode != IndexedHandler.IO) {
			throw new IndexedException(IndexedException.MODE_CLASH, "file not open for " + NAMES[op]);
		}
		FileLayout l = o.file.layout();
		byte[] b = record(need(argv, 2), l.maxRecord);
		int size = (int) number(argv, 3);
		if (size <= 0) {
			size = l.maxRecord;
		} else if (size < l.minRecord) {
			// a shorter record (a text line) takes the record area's padding up to the minimum
			size = l.minRecord;
		}
		LockTable.remove(o.locked);
		o.locked = null;
		if (op == 9) {
			o.file.write(b, size);
		} else if (op == 10) {
			o.file.rewrite(b, size);
		} else {
			o.file.delete(b);
		}
		return 1;
	}

	private static long deleteFile(Object[] argv) throws IndexedException {
		String name = name(argv, 1);
		if (!IndexedHandlers.forFile(name).delete(name)) {
			throw new IndexedException(IndexedException.NO_FILE, name + " not found");
		}
		return 1;
	}

	// ------------------------------------------------------------------ arguments

	private static String name(Object[] argv, int i) throws IndexedException {
		String n = text(argv, i).trim();
		if (n.isEmpty()) {
			throw new IndexedException(IndexedException.BAD_CALL, "no file name");
		}
		return n;
	}

	private static CobolVar need(Object[] argv, int i) throws IndexedException {
		CobolVar v = arg(argv, i);
		if (v == null) {
			throw new IndexedException(IndexedException.BAD_CALL, "argument " + (i + 1) + " missing");
		}
		return v;
	}

	private static Open handle(Object[] argv) throws IndexedException {
		need(argv, 1);
		synchronized (files) {
			Open o = files.get((int) number(argv, 1));
			if (o == null) {
				throw new IndexedException(IndexedException.BAD_CALL, "no file with handle " + number(argv, 1));
			}
			return o;
		}
	}

	/** The item's first max bytes, padded with spaces. */
	private static byte[] record(CobolVar v, int max) {
		byte[] b = new byte[max];
		int n = Math.min(max, v.getLen());
		System.arraycopy(v.getMemory(), v.getOffset(), b, 0, n);
		Arrays.fill(b, n, max, (byte) ' ');
		return b;
	}

	/** Puts the first n bytes of b into the item (as many as fit) and refreshes the items over them. */
	private static void put(CobolVar v, byte[] b, int n) {
		int m = Math.min(Math.min(n, b.length), v.getLen());
		System.arraycopy(b, 0, v.getMemory(), v.getOffset(), m);
		Memory.changed(v.getMemory(), v.getOffset(), m);
	}

	private static void put(CobolVar v, String s) {
		byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
		put(v, b, b.length);
	}

	// ------------------------------------------------------------------ shared status

	/** F-NO-LOCK of the current run unit. */
	static NumericVar noLock() {
		return Factory.getVarCompN(Factory.getSharedMem("F_NO_LOCK", 2), 0, 2, true, null, null, null,
				"F-NO-LOCK", false, 0, 0, true, false, false);
	}

	/** Sets F-ERRNO, and on an error F-SYSERR (the operation) and F-ERRMSG (the message), of the current run unit. */
	static void status(int n, String sys, String msg) {
		Factory.getVarCompN(Factory.getSharedMem("F_ERRNO", 2), 0, 2, true, null, null, null,
				"F-ERRNO", false, 0, 0, true, false, false).set((long) n);
		if (n != 0) {
			Factory.getVarAlphanum(Factory.getSharedMem("F_SYSERR", 16), 0, 16, true, null, null, null,
					"F-SYSERR", false, false).set(sys);
			Factory.getVarAlphanum(Factory.getSharedMem("F_ERRMSG", 256), 0, 256, true, null, null, null,
					"F-ERRMSG", false, false).set(msg == null ? "" : msg);
		}
	}
}
