/*
 * Exercises I$IO through Factory.call, choosing the operation by the number that io puts in the
 * one-byte fn item before each call. A failed call gives 0 and leaves its cause in F-ERRNO. The
 * helpers make a file, open it by name and mode, wrap the returned handle in an object item, and
 * write or read through the shared rec, size and num items, so each caller must set them before
 * the call. F-ERRNO and F-NO-LOCK live in shared memory and keep their values across calls, and
 * tearDown resets F-NO-LOCK and the file.index setting. The tests cover error numbers, key order,
 * start positions, delete and rewrite, collating tables, locks per run unit and the a$list_locks
 * table.
 */
package com.veltera.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.veltera.rts.Factory;
import com.veltera.rts.RunUnit;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * I$IO as the programs call it: items built by Factory, arguments by reference, the error number
 * in the shared F-ERRNO. The file: 30-byte records (10 at least), primary key bytes 0-5, key 1 of
 * bytes 10-13 and 20-21 with duplicates.
 */
public class IIOTest {
	/**
	 * The key description of every file made here; makeOpenAndInfo reads key 1's part of it back.
	 */
	private static final String KEYS = "01,0,006,0000000000,02,1,004,0000000010,002,0000000020";

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final NumericVar fn = Factory.getVarCompX(Factory.getMem(1), 0, 1, false, null, null, null,
			"IO-FUNCTION", false, 2, 0, false, false, false);
	/**
	 * Shared memory found by name, so the error number I$IO sets is read here after a call gives
	 * 0.
	 */
	private final NumericVar errno = Factory.getVarCompN(Factory.getSharedMem("F_ERRNO", 2), 0, 2, true, null,
			null, null, "F-ERRNO", false, 0, 0, true, false, false);
	/**
	 * At 1, reads take no lock; tearDown sets it back to 0 after each test.
	 */
	private final NumericVar noLock = Factory.getVarCompN(Factory.getSharedMem("F_NO_LOCK", 2), 0, 2, true, null,
			null, null, "F-NO-LOCK", false, 0, 0, true, false, false);
	private final PicX name = x(256);
	private final PicX logical = x(26);
	/**
	 * Sized for the key description, which ends in a NUL as its 245th byte.
	 */
	private final PicX buf = x(245);
	/**
	 * Larger than the 30-byte records, so each read is cut by the length it returns.
	 */
	private final PicX rec = x(100);
	private final NumericVar num = compN();
	private final NumericVar num2 = compN();
	private final NumericVar num3 = compN();
	private final NumericVar size = Factory.getVarDisplayAcu(Factory.getMem(5), 0, 5, false, null, null, null,
			"REC-SIZE", false, 5, 0, false, false, false);
	private final NumericVar zero = Factory.getNumLiteral(0L, 1, 0, false);

	@After
	public void tearDown() {
		Factory.setEnv("file.index", null);
		noLock.set(0L);
	}

	private static PicX x(int n) {
		return Factory.getVarAlphanum(Factory.getMem(n), 0, n, false, null, null, null, "X", false, false);
	}

	private static NumericVar compN() {
		return Factory.getVarCompN(Factory.getMem(2), 0, 2, false, null, null, null, "N", false, 0, 0, true,
				false, false);
	}

	private long io(int f, Object... args) {
		fn.set((long) f);
		Object[] a = new Object[args.length + 1];
		// fn goes first by reference, then the arguments exactly as given: items or byRef and
		// byVal wrappers.
		a[0] = fn.byRef();
		System.arraycopy(args, 0, a, 1, args.length);
		return ((CobolVar) Factory.call("I$IO", null, a)).tolong();
	}

	private String path(String f) {
		return new File(tmp.getRoot(), f).getPath();
	}

	/** Makes a file as JISAMGEN does: no comment, no collating table. */
	private void make(String f, String logicalInfo, String keys, Object table) {
		name.set(path(f) + "\0");
		PicX phys = x(25);
		phys.set("00,0000000,0000000,000,0\0");
		logical.set(logicalInfo + "\0");
		PicX k = x(1024);
		k.set(keys + "\0");
		// Function 3 takes the name, a 0 by value, the physical and logical info, the keys and a
		// collating table (a 0 for none), and gives 1 once the file is made.
		assertEquals(1, io(3, name, zero.byVal(), phys, logical, k, table));
	}

	private long open(String f, int mode) {
		name.set(path(f) + "\0");
		num.set((long) mode);
		// Function 1 gives the handle, or 0 when the open fails.
		return io(1, name, num, logical);
	}

	private NumericVar handle(long h) {
		// A 4-byte object item, so a handle can be passed back to I$IO.
		NumericVar v = Factory.getVarObject(Factory.getMem(4), 0, 4, false, null, null, null, "H", false, 0, 0,
				false, false, false);
		v.set(h);
		return v;
	}

	private long write(NumericVar h, String r) {
		rec.set(r);
		size.set((long) r.length());
		// Function 9 with the record and its length taken from the string.
		return io(9, h, rec, size);
	}

	/** The records in the order of a key, by read next or previous, cut to their length. */
	private List<String> readAll(NumericVar h, int f, int key) {
		List<String> l = new ArrayList<>();
		num.set((long) key);
		// Reads with f until a call gives 0, cutting each record to the returned length. The loop
		// must end with errno 8, so a stop for any other reason fails the test.
		for (long n; (n = io(f, h, rec, num)) > 0;) {
			l.add(rec.toString().substring(0, (int) n));
		}
		assertEquals(8, errno.toint());
		return l;
	}

	private NumericVar filled(String f) {
		make(f, "0000000030,0000000010,002", KEYS, zero.byVal());
		// Opens with mode 2 + 1536 and writes five records out of key order. Bytes 10-13 hold AAAA
		// or BBBB and bytes 20-21 hold 11, 22 or 99, so key 1 has the duplicate BBBB22 in C and D.
		NumericVar h = handle(open(f, 2 + 1536));
		for (String r : new String[] {"C00003xxxxBBBBxxxxxx22", "A00001xxxxAAAAxxxxxx11", "D00004xxxxBBBBxxxxxx22",
				"B00002xxxxAAAAxxxxxx99", "E00005xxxxBBBBxxxxxx11"}) {
			assertEquals(1, write(h, r));
		}
		return h;
	}

	@Test
	public void makeOpenAndInfo() {
		make("cust", "0000000030,0000000010,002", KEYS, zero.byVal());
		NumericVar h = handle(open("cust", 0));
		assertTrue(h.tolong() > 0);
		assertEquals("0000000030,0000000010,002\0", logical.toString());
		// -2 gives the physical info as make wrote it; a key number gives that key's description.
		num.set(-2L);
		assertEquals(1, io(4, h, num, buf));
		assertEquals("00,0000000,0000000,000,0\0", buf.toString().substring(0, 25));
		num.set(1L);
		assertEquals(1, io(4, h, num, buf));
		assertTrue(buf.toString().startsWith("02,1,004,0000000010,002,0000000020,000,0000000000,"));
		assertEquals(245, buf.toString().indexOf('\0') + 1);
		PicX comment = x(128);
		// -3 gives the comment, blank because make set none.
		num.set(-3L);
		assertEquals(1, io(4, h, num, comment));
		assertEquals("", comment.toString().trim());
		NumericVar count = Factory.getVarDisplayAcu(Factory.getMem(10), 0, 10, false, null, null, null, "C",
				false, 10, 0, false, false, false);
		// -4 gives the record count, 0 in a new file.
		num.set(-4L);
		assertEquals(1, io(4, h, num, count));
		assertEquals(0, count.tolong());
		// -5 asks for a collating table, which this file was made without, so the call fails with
		// errno 17.
		num.set(-5L);
		assertEquals(0, io(4, h, num, x(256)));
		assertEquals(17, errno.toint());
		assertEquals(1, io(2, h));
	}

	@Test
	public void errorNumbers() {
		// A file that does not exist fails with errno 15.
		assertEquals(0, open("none", 0));
		assertEquals(15, errno.toint());
		NumericVar h = filled("err");
		// A second record with primary key A00001 fails with errno 7.
		assertEquals(0, write(h, "A00001xxxxZZZZxxxxxx11"));
		assertEquals(7, errno.toint());
		rec.set("Q00009");
		num.set(0L);
		assertEquals(0, io(5, h, rec, num));
		assertEquals(8, errno.toint());
		// This record is 31 bytes, one past the maximum of 30, so it fails with errno 2.
		assertEquals(0, write(h, "F00006xxxxZZZZxxxxxx11xxxxxxxxx"));
		assertEquals(2, errno.toint());
		assertEquals(1, write(h, "F00006"));
		assertEquals(0, io(12, h));
		assertEquals(2, errno.toint());
		// A second close of the same handle fails with errno 2.
		assertEquals(1, io(2, h));
		assertEquals(0, io(2, h));
		assertEquals(2, errno.toint());
		h = handle(open("err", 0));
		// A write through a handle opened with mode 0 fails with errno 4.
		assertEquals(0, write(h, "F00006xxxxZZZZxxxxxx11"));
		assertEquals(4, errno.toint());
		assertEquals(1, io(2, h));
		name.set(path("none"));
		assertEquals(0, io(13, name));
		assertEquals(15, errno.toint());
		// An unknown file.index value makes the open fail with errno 1.
		Factory.setEnv("file.index", "nosuch");
		assertEquals(0, open("err", 0));
		assertEquals(1, errno.toint());
		// A setting for this one file overrides file.index, so the open works; it is removed at
		// once, and tearDown removes file.index.
		Factory.setEnv("file.index.err", "jisam");
		h = handle(open("err", 0));
		Factory.setEnv("file.index.err", null);
		assertEquals(1, io(2, h));
	}

	@Test
	public void keyOrderWithDuplicatesAndAlternateKeys() {
		NumericVar h = filled("order");
		// Closed and opened again, so the reads start from the first record.
		assertEquals(1, io(2, h));
		h = handle(open("order", 0));
		List<String> byKey0 = readAll(h, 6, 0);
		assertEquals("A00001xxxxAAAAxxxxxx11", byKey0.get(0));
		assertEquals("E00005xxxxBBBBxxxxxx11", byKey0.get(4));
		h = handle(open("order", 0));
		List<String> byKey1 = new ArrayList<>();
		for (String r : readAll(h, 6, 1)) {
			byKey1.add(r.substring(0, 6));
		}
		// Key 1 orders by bytes 10-13, then 20-21: AAAA11 (A), AAAA99 (B), BBBB11 (E), then BBBB22
		// for C and D, which keep the order they were written in.
		assertEquals("[A00001, B00002, E00005, C00003, D00004]", byKey1.toString());
	}

	@Test
	public void startAndReadPrevious() {
		NumericVar h = filled("start");
		// Function 8 on key 1 with num2 5 and num3 1 and BBBB2 in the key bytes puts the position
		// so that read next gives the two BBBB22 records, C and D.
		rec.set("xxxxxxxxxxBBBBxxxxxx2");
		num.set(1L);
		num2.set(5L);
		num3.set(1L);
		assertEquals(1, io(8, h, rec, num, num2, num3));
		assertEquals("[C00003, D00004]", firstSix(readAll(h, 6, 1)));
		// On key 0 with "C", num2 1 and num3 3, read previous gives B and then A.
		rec.set("C");
		num.set(0L);
		num2.set(1L);
		num3.set(3L);
		assertEquals(1, io(8, h, rec, num, num2, num3));
		assertEquals("[B00002, A00001]", firstSix(readAll(h, 7, 0)));
		// After a read runs off one end, read next starts again at the first record and read
		// previous at the last.
		assertEquals("[A00001, B00002, C00003, D00004, E00005]", firstSix(readAll(h, 6, 0)));
		assertEquals("[E00005, D00004, C00003, B00002, A00001]", firstSix(readAll(h, 7, 0)));
		// With num2 and num3 at 0, a start on the absent key C00009 fails with errno 8; with num3
		// at 4 it succeeds.
		rec.set("C00009");
		num2.set(0L);
		num3.set(0L);
		assertEquals(0, io(8, h, rec, num, num2, num3));
		assertEquals(8, errno.toint());
		num3.set(4L);
		assertEquals(1, io(8, h, rec, num, num2, num3));
		num.set(0L);
		// Read previous from there gives the 22-byte C00003.
		assertEquals(22, io(7, h, rec, num));
		assertEquals("C00003", rec.toString().substring(0, 6));
	}

	private static String firstSix(List<String> l) {
		List<String> s = new ArrayList<>();
		for (String r : l) {
			s.add(r.substring(0, 6));
		}
		return s.toString();
	}

	@Test
	public void deleteRewriteAndRecordReuse() {
		NumericVar h = filled("reuse");
		File dat = new File(path("reuse.dat"));
		// The size of the data file with five records, for the check after the next write.
		long full = dat.length();
		rec.set("B00002");
		// Function 11 deletes by primary key; a second delete of B00002 fails with errno 8.
		assertEquals(1, io(11, h, rec));
		assertEquals(0, io(11, h, rec));
		assertEquals(8, errno.toint());
		// The record written after the delete takes the freed room, so the data file does not
		// grow.
		assertEquals(1, write(h, "F00006xxxxAAAAxxxxxx00"));
		assertEquals(full, dat.length());
		rec.set("A00001xxxxCCCCxxxxxx11");
		size.set(0L);
		// Function 10 finds the record by its primary key; a key that is not there fails with
		// errno 8.
		assertEquals(1, io(10, h, rec, size));
		rec.set("Z00001");
		assertEquals(0, io(10, h, rec, size));
		assertEquals(8, errno.toint());
		// Key 1 now orders F (AAAA00), E (BBBB11), C and D (BBBB22), then A (CCCC11).
		assertEquals("[F00006, E00005, C00003, D00004, A00001]", firstSix(readAll(h, 6, 1)));
		num.set(0L);
		rec.set("A00001");
		assertEquals(30, io(5, h, rec, num));
		assertEquals("A00001xxxxCCCCxxxxxx11", rec.toString().trim());
		assertEquals(1, io(2, h));
		// Function 13 with the base name removes both the .dat and the .idx file.
		name.set(path("reuse"));
		assertEquals(1, io(13, name));
		assertTrue(!dat.exists() && !new File(path("reuse.idx")).exists());
	}

	@Test
	public void collatingTableOrdersKeys() {
		byte[] t = new byte[256];
		// Mapping byte i to 255 - i reverses the order of bytes, so B00002 comes before A00001 on
		// key 0.
		for (int i = 0; i < 256; i++) {
			t[i] = (byte) (255 - i);
		}
		PicX table = x(256);
		table.set(t);
		make("coll", "0000000030,0000000010,002", KEYS, table);
		NumericVar h = handle(open("coll", 2 + 1536));
		write(h, "A00001xxxxAAAAxxxxxx11");
		write(h, "B00002xxxxBBBBxxxxxx11");
		assertEquals("[B00002, A00001]", firstSix(readAll(h, 6, 0)));
		PicX out = x(256);
		// -5 gives back the collating table exactly as it was made.
		num.set(-5L);
		assertEquals(1, io(4, h, num, out));
		assertTrue(java.util.Arrays.equals(t, out.getBytes()));
		assertEquals(1, io(2, h));
	}

	@Test
	public void openOutputEmptiesAndLocksHoldUnlessNoLock() {
		NumericVar h = filled("lock");
		assertEquals(1, io(2, h));
		// Two handles in mode 2; the first read locks A00001, so the same read through the second
		// fails with errno 5.
		NumericVar a = handle(open("lock", 2));
		NumericVar b = handle(open("lock", 2));
		num.set(0L);
		rec.set("A00001");
		assertEquals(22, io(5, a, rec, num));
		assertEquals(0, io(5, b, rec, num));
		assertEquals(5, errno.toint());
		// With F-NO-LOCK at 1 the same read succeeds despite the lock.
		noLock.set(1L);
		assertEquals(22, io(5, b, rec, num));
		assertEquals(1, io(2, a));
		assertEquals(1, io(2, b));
		h = handle(open("lock", 35841));
		assertEquals(0, io(6, h, rec));
		assertEquals(4, errno.toint());
		assertEquals(1, io(2, h));
		// After the open with 35841, a fresh open with mode 0 finds no record to read (errno 8),
		// so that open left the file empty.
		h = handle(open("lock", 0));
		assertEquals(0, io(6, h, rec));
		assertEquals(8, errno.toint());
	}

	@Test
	public void eachRunUnitHasAnFNoLockOfItsOwn() throws Exception {
		NumericVar h = filled("units");
		rec.set("A00001");
		num.set(0L);
		// F-NO-LOCK at 1 here, so this read takes no lock.
		noLock.set(1L);
		assertEquals(22, io(5, h, rec, num));
		// a session (a run unit of its own) reads with lock whatever F-NO-LOCK of this one says
		RunUnit session = new RunUnit(99, true);
		// Inside the session run unit the read takes a lock on A00001, and the lock stays after
		// the thread has ended.
		Thread t = new Thread(() -> {
			session.enter();
			NumericVar s = handle(open("units", 2));
			num.set(0L);
			io(5, s, rec, num);
		});
		t.start();
		t.join();
		// Back here with F-NO-LOCK at 0, a new handle's read fails with errno 5 on the session's
		// lock.
		noLock.set(0L);
		NumericVar b = handle(open("units", 2));
		num.set(0L);
		assertEquals(0, io(5, b, rec, num));
		assertEquals(5, errno.toint());
		session.end();
		io(2, b);
		io(2, h);
	}

	/** The entries of a$list_locks for file (all when blank), as "file tid open lock key|". */
	private String locks(String file) {
		PicX f = x(256);
		f.set(file);
		NumericVar tid = Factory.getVarDisplayAcu(Factory.getMem(10), 0, 10, false, null, null, null, "TID", false,
				10, 0, false, false, false);
		// Operation 1 opens a listing for the file name (blank for all) and gives its handle.
		// Operation 2 fills the file, tid, open mode, lock, key and key length, and gives 1 while
		// entries remain. Operation 3 ends the listing.
		NumericVar h = handle(((CobolVar) Factory.call("a$list_locks", null, new Object[] {Factory.getNumLiteral(1L,
				1, 0, false).byVal(), null, f.byRef(), tid.byRef()})).tolong());
		// The key item takes any length, so it is cut to the length in num3.
		PicX key = Factory.getVarXAnyLength(Factory.getMem(0), 0, 0, false, null, null, null, "K", false, false);
		StringBuilder sb = new StringBuilder();
		while (((CobolVar) Factory.call("a$list_locks", null, new Object[] {Factory.getNumLiteral(2L, 1, 0, false)
				.byVal(), h, f, tid, num, num2, key, num3})).tolong() == 1) {
			sb.append(new File(f.toString().trim()).getName()).append(' ').append(tid.toint()).append(' ')
					.append(num.toint()).append(' ').append(num2.toint()).append(' ')
					.append(key.toString().substring(0, num3.toint())).append('|');
		}
		Factory.call("a$list_locks", null, new Object[] {Factory.getNumLiteral(3L, 1, 0, false).byVal(), h});
		return sb.toString();
	}

	@Test
	public void lockTableFollowsOpenFilesAndLockedRecords() {
		NumericVar w = filled("locked");
		// With no lock manager set, the table is empty even though a file is open.
		assertEquals("", locks(""));
		Factory.setEnv("file.lock_manager", "com.veltera.as.locking.InternalLockManager");
		try {
			NumericVar h = handle(open("locked", 2));
			NumericVar r = handle(open("locked", 0));
			// Only the two opens made after the lock manager is set are listed, each with an empty
			// key.
			assertEquals("locked 0 3 6 |locked 0 1 6 |", locks(""));
			rec.set("B00002");
			// Reading B00002 adds a record lock with B00002 as its key.
			assertTrue(io(5, h, rec) > 0);
			assertEquals("locked 0 3 6 |locked 0 1 6 |locked 0 3 1 B00002|", locks(path("locked")));
			assertTrue(io(6, h, rec) > 0);
			// Read next moves the record lock to C00003. substring(28) skips the two open entries,
			// each 14 characters long.
			assertEquals("locked 0 3 1 C00003|", locks("").substring(28));
			noLock.set(1L);
			// With F-NO-LOCK at 1, the next read gives up the record lock and takes no new one.
			assertTrue(io(6, h, rec) > 0);
			assertEquals("locked 0 3 6 |locked 0 1 6 |", locks(""));
			// A name that matches no open file lists nothing.
			assertEquals("", locks("other"));
			io(2, h);
			io(2, r);
			assertEquals("", locks(""));
		} finally {
			Factory.setEnv("file.lock_manager", null);
			// w was opened before the lock manager was set and is closed here.
			io(2, w);
		}
	}
}
