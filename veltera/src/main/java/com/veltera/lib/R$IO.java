package com.veltera.lib;

import com.veltera.io.IndexedException;
import com.veltera.rts.File;
import com.veltera.types.CobolVar;
import com.veltera.types.Memory;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * R$IO function args...: relative files in the runtime's own format. Record n (from 1) lies at
 * (n - 1) * (size + 1): its size bytes, then a mark byte, LF for a record and NUL for an empty
 * slot (never written, or deleted). The functions:
 * <ul>
 * <li>1 open (name, mode, max size, min size): mode 0 input or 2 i-o of an existing file, records
 * of the max size; gives a handle;</li>
 * <li>2 close (handle);</li>
 * <li>4 read (handle, record, record number), giving the record's size; reads of a file open i-o
 * lock the record unless the shared F-NO-LOCK is set, and each read frees the record the handle
 * locked before;</li>
 * <li>7 start (handle, record number, relation 0 =, 1 not &lt;, 2 &gt;, 3 &lt;, 4 not &gt;): the
 * number of the record found goes back into the record number (0 when none is found);</li>
 * <li>8 write, 9 rewrite (handle, record, size, record number); 10 delete (handle, record
 * number).</li>
 * </ul>
 * Each gives a number, 0 on failure, with the error number in the shared F-ERRNO and the
 * operation and message in F-SYSERR and F-ERRMSG, as I$IO does.
 */
public class R$IO extends Routine {
	private static final String[] NAMES = {"", "open", "close", "", "read", "", "", "start", "write", "rewrite",
			"delete"};
	/** Record size changed: the file's length is no whole number of records of the size given. */
	private static final int SIZE_CHANGED = 12;
	private static final byte MARK = '\n';
	private static final Map<Integer, Rel> files = new HashMap<>();
	/** Locked records, "file#number", and the handle holding each. */
	private static final Map<String, Integer> locks = new HashMap<>();

	/** An open relative file. */
	private static final class Rel {
		final int handle;
		final RandomAccessFile raf;
		final String path;
		final int size;
		final boolean io;
		long locked;

		Rel(int handle, RandomAccessFile raf, String path, int size, boolean io) {
			this.handle = handle;
			this.raf = raf;
			this.path = path;
			this.size = size;
			this.io = io;
		}

		long count() throws IOException {
			return raf.length() / (size + 1);
		}

		/** The record's bytes, or null for an empty slot or a number outside the file. */
		byte[] slot(long n) throws IOException {
			if (n < 1 || n > count()) {
				return null;
			}
			byte[] b = new byte[size + 1];
			raf.seek((n - 1) * (size + 1));
			raf.readFully(b);
			return b[size] == MARK ? Arrays.copyOf(b, size) : null;
		}

		void put(long n, byte[] rec, byte mark) throws IOException {
			byte[] b = Arrays.copyOf(rec, size + 1);
			b[size] = mark;
			raf.seek((n - 1) * (size + 1));
			raf.write(b);
		}

		String key(long n) {
			return path + "#" + n;
		}

		/** Fails when another handle holds record n locked. */
		void free(long n) throws IndexedException {
			Integer h = locks.get(key(n));
			if (h != null && h != handle) {
				throw new IndexedException(IndexedException.RECORD_LOCKED, "record " + n + " locked");
			}
		}

		void unlock() {
			if (locked > 0) {
				locks.remove(key(locked));
				locked = 0;
			}
		}
	}

	long run(Object[] argv) {
		int op = (int) number(argv, 0);
		String what = op > 0 && op < NAMES.length && !NAMES[op].isEmpty() ? NAMES[op] : "R$IO " + op;
		try {
			long r;
			synchronized (files) {
				switch (op) {
				case 1:
					r = open(argv);
					break;
				case 2:
					r = close(argv);
					break;
				case 4:
					r = read(argv);
					break;
				case 7:
					r = start(argv);
					break;
				case 8:
				case 9:
				case 10:
					r = update(argv, op);
					break;
				default:
					throw new IndexedException(IndexedException.BAD_CALL, "no function " + op);
				}
			}
			I$IO.status(0, null, null);
			return r;
		} catch (IndexedException e) {
			I$IO.status(e.getErrno(), what, e.getMessage());
		} catch (IOException | RuntimeException e) {
			I$IO.status(IndexedException.SYSTEM, what, e.toString());
		}
		return 0;
	}

	private static long open(Object[] argv) throws IOException {
		String name = text(argv, 1).trim();
		int mode = (int) number(argv, 2) & 0xff;
		int size = (int) number(argv, 3);
		if (name.isEmpty() || size <= 0 || (mode != 0 && mode != 2)) {
			throw new IndexedException(IndexedException.BAD_CALL, "open " + name + " mode " + mode + " size " + size);
		}
		java.io.File f = File.get(name);
		if (!f.isFile()) {
			throw new IndexedException(IndexedException.NO_FILE, name + " not found");
		}
		RandomAccessFile raf;
		try {
			raf = new RandomAccessFile(f, mode == 2 ? "rw" : "r");
		} catch (IOException e) {
			throw new IndexedException(IndexedException.PERMISSION, e.getMessage());
		}
		if (raf.length() % (size + 1) != 0) {
			raf.close();
			throw new IndexedException(SIZE_CHANGED, name + " holds no records of " + size + " bytes");
		}
		int h = 1;
		while (files.containsKey(h)) {
			h++;
		}
		files.put(h, new Rel(h, raf, f.getCanonicalPath(), size, mode == 2));
		return h;
	}

	private static long close(Object[] argv) throws IOException {
		Rel r = files.remove((int) number(argv, 1));
		if (r == null) {
			throw new IndexedException(IndexedException.BAD_CALL, "no file with handle " + number(argv, 1));
		}
		r.unlock();
		r.raf.close();
		return 1;
	}

	private static long read(Object[] argv) throws IOException {
		Rel r = handle(argv);
		CobolVar rec = need(argv, 2);
		long n = number(argv, 3);
		r.unlock();
		byte[] b = r.slot(n);
		if (b == null) {
			throw new IndexedException(IndexedException.NOT_FOUND, "no record " + n);
		}
		if (r.io && I$IO.noLock().tolong() == 0) {
			r.free(n);
			locks.put(r.key(n), r.handle);
			r.locked = n;
		}
		int m = Math.min(b.length, rec.getLen());
		System.arraycopy(b, 0, rec.getMemory(), rec.getOffset(), m);
		Memory.changed(rec.getMemory(), rec.getOffset(), m);
		return b.length;
	}

	private static long start(Object[] argv) throws IOException {
		Rel r = handle(argv);
		CobolVar num = need(argv, 2);
		long n = number(argv, 2);
		int rel = (int) number(argv, 3);
		long count = r.count();
		long found = 0;
		if (rel == 0) {
			found = r.slot(n) != null ? n : 0;
		} else if (rel == 1 || rel == 2) {
			for (long i = Math.max(1, rel == 1 ? n : n + 1); i <= count && found == 0; i++) {
				found = r.slot(i) != null ? i : 0;
			}
		} else if (rel == 3 || rel == 4) {
			for (long i = Math.min(count, rel == 4 ? n : n - 1); i >= 1 && found == 0; i--) {
				found = r.slot(i) != null ? i : 0;
			}
		} else {
			throw new IndexedException(IndexedException.BAD_CALL, "start relation " + rel);
		}
		num.set(found);
		if (found == 0) {
			throw new IndexedException(IndexedException.NOT_FOUND, "no record for start at " + n);
		}
		return 1;
	}

	private static long update(Object[] argv, int op) throws IOException {
		Rel r = handle(argv);
		if (!r.io) {
			throw new IndexedException(IndexedException.MODE_CLASH, "file not open for " + NAMES[op]);
		}
		long n = number(argv, op == 10 ? 2 : 4);
		if (n < 1) {
			throw new IndexedException(IndexedException.BAD_CALL, "record number " + n);
		}
		boolean there = r.slot(n) != null;
		if (op == 8 && there) {
			throw new IndexedException(IndexedException.DUPLICATE, "record " + n + " exists");
		}
		if (op != 8 && !there) {
			throw new IndexedException(IndexedException.NOT_FOUND, "no record " + n);
		}
		r.free(n);
		if (op == 10) {
			r.put(n, new byte[0], (byte) 0);
			if (r.locked == n) {
				r.unlock();
			}
			return 1;
		}
		CobolVar rec = need(argv, 2);
		int len = (int) Math.min(Math.min(rec.getLen(), r.size), number(argv, 3) > 0 ? number(argv, 3) : r.size);
		byte[] b = new byte[r.size];
		Arrays.fill(b, (byte) ' ');
		System.arraycopy(rec.getMemory(), rec.getOffset(), b, 0, len);
		long count = r.count();
		if (n > count + 1) {
			r.raf.setLength((n - 1) * (r.size + 1));
		}
		r.put(n, b, MARK);
		return 1;
	}

	private static CobolVar need(Object[] argv, int i) throws IndexedException {
		CobolVar v = arg(argv, i);
		if (v == null) {
			throw new IndexedException(IndexedException.BAD_CALL, "argument " + (i + 1) + " missing");
		}
		return v;
	}

	private static Rel handle(Object[] argv) throws IndexedException {
		Rel r = files.get((int) number(argv, 1));
		if (r == null) {
			throw new IndexedException(IndexedException.BAD_CALL, "no file with handle " + number(argv, 1));
		}
		return r;
	}
}
