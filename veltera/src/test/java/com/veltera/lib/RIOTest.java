/*
 * Drives r$io by putting a function number in RIO-FUNCTION and passing it ahead of that function's
 * arguments. The file is relative, with each slot being 4 data bytes plus a newline, and an empty
 * slot being five zero bytes. Function 1 opens and returns a handle kept in an object item, and 4
 * reads by number. Function 7 starts from a number and writes the number it found back into
 * keyVal. As the results show, 8 writes, 9 rewrites, 10 deletes and 2 closes. Status is the call's
 * result, and the error number is left in the shared F-ERRNO. F-NO-LOCK is reset after each test
 * so that a test which sets it leaves the next one unaffected.
 */
package com.veltera.lib;

import static org.junit.Assert.assertEquals;

import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * R$IO as GIFE calls it: 4-byte records by number, the record number a 9(9) item that START
 * gives back, the error number in the shared F-ERRNO.
 */
public class RIOTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * One-byte function code, set before every call and passed first by reference.
	 */
	private final NumericVar fn = Factory.getVarCompX(Factory.getMem(1), 0, 1, false, null, null, null,
			"RIO-FUNCTION", false, 2, 0, false, false, false);
	/**
	 * Shared memory named F_ERRNO, read after calls to see the error number the routine left
	 * there.
	 */
	private final NumericVar errno = Factory.getVarCompN(Factory.getSharedMem("F_ERRNO", 2), 0, 2, true, null,
			null, null, "F-ERRNO", false, 0, 0, true, false, false);
	/**
	 * Shared too; set to 1 in tests where reads and writes must go through without a lock refusing
	 * them.
	 */
	private final NumericVar noLock = Factory.getVarCompN(Factory.getSharedMem("F_NO_LOCK", 2), 0, 2, true, null,
			null, null, "F-NO-LOCK", false, 0, 0, true, false, false);
	private final PicX name = Factory.getVarAlphanum(Factory.getMem(256), 0, 256, false, null, null, null, "N",
			false, false);
	private final PicX rec = Factory.getVarAlphanum(Factory.getMem(100), 0, 100, false, null, null, null, "R",
			false, false);
	private final NumericVar mode = Factory.getVarCompN(Factory.getMem(2), 0, 2, false, null, null, null, "M",
			false, 0, 0, true, false, false);
	/**
	 * size serves as both record-size arguments of open and as the length for writes; keyVal
	 * carries the record number in and, after a start, back out.
	 */
	private final NumericVar size = num(10);
	private final NumericVar keyVal = num(9);
	private final NumericVar startMode = Factory.getVarCompN(Factory.getMem(2), 0, 2, false, null, null, null,
			"S", false, 0, 0, true, false, false);

	private static NumericVar num(int n) {
		return Factory.getVarDisplayAcu(Factory.getMem(n), 0, n, false, null, null, null, "K", false, n, 0, false,
				false, false);
	}

	@After
	public void tearDown() {
		noLock.set(0L);
	}

	/**
	 * The same fn item is reused for every call, so it is set just before the argument array is
	 * built.
	 */
	private long rio(int f, Object... args) {
		fn.set((long) f);
		Object[] a = new Object[args.length + 1];
		a[0] = fn.byRef();
		System.arraycopy(args, 0, a, 1, args.length);
		return ((CobolVar) Factory.call("r$io", null, a)).tolong();
	}

	/** A file of records 1 "AAAA", 2 empty, 3 "CCCC", opened with the given mode. */
	private NumericVar open(int m) throws Exception {
		// Slots have a stride of 5 bytes; slot 2 is all zero bytes, which reads as no record.
		File f = tmp.newFile("rel.dat");
		Files.write(f.toPath(), "AAAA\n\0\0\0\0\0CCCC\n".getBytes("ISO-8859-1"));
		name.set(f.getPath());
		mode.set((long) m);
		size.set(4L);
		NumericVar h = Factory.getVarObject(Factory.getMem(4), 0, 4, false, null, null, null, "F", false, 0, 0,
				false, false, false);
		// size is passed for both size arguments. The result becomes the handle, and F-ERRNO must
		// stay 0.
		h.set(rio(1, name.byRef(), mode.byRef(), size.byRef(), size.byRef()));
		assertEquals(0, errno.tolong());
		return h;
	}

	private String read(NumericVar h, long n) {
		keyVal.set(n);
		rec.setSpace();
		// Spaces are set first so a short record shows padded; a result above 0 means a record was
		// read, otherwise null is returned.
		return rio(4, h.byRef(), rec.byRef(), keyVal.byRef()) > 0 ? rec.toString().substring(0, 4) : null;
	}

	private long start(NumericVar h, long n, int rel) {
		keyVal.set(n);
		startMode.set((long) rel);
		rio(7, h.byRef(), keyVal.byRef(), startMode.byRef());
		// START writes the number it found into keyVal, so keyVal is read after the call; 0 means
		// none was found.
		return keyVal.tolong();
	}

	@Test
	public void readsByNumberAndStartGivesTheNumberBack() throws Exception {
		NumericVar h = open(0);
		assertEquals("AAAA", read(h, 1));
		// Slot 2 is empty, so the read fails with F-ERRNO 8; 4 lies past the end and 0 is no
		// record number.
		assertEquals(null, read(h, 2));
		assertEquals(8, errno.tolong());
		assertEquals("CCCC", read(h, 3));
		assertEquals(null, read(h, 4));
		assertEquals(null, read(h, 0));
		// Worked numbers around empty slot 2: from 0 mode 1 gives 1, from 2 mode 1 gives 3, from 1
		// mode 2 gives 3, from 3 mode 3 gives 1, and mode 4 from 999999999 gives the last record,
		// 3.
		assertEquals(1, start(h, 0, 1));
		assertEquals(3, start(h, 2, 1));
		assertEquals(3, start(h, 1, 2));
		assertEquals(1, start(h, 3, 3));
		assertEquals(3, start(h, 999999999L, 4));
		// Mode 0 finds 1 but not empty slot 2, which gives 0 with F-ERRNO 8; from 3, mode 2 finds
		// nothing past the end.
		assertEquals(1, start(h, 1, 0));
		assertEquals(0, start(h, 2, 0));
		assertEquals(8, errno.tolong());
		assertEquals(0, start(h, 3, 2));
		rec.set("XXXX");
		keyVal.set(1L);
		// A write on a handle opened with mode 0 returns 0 with F-ERRNO 4; closing returns 1.
		assertEquals(0, rio(8, h.byRef(), rec.byRef(), size.byRef(), keyVal.byRef()));
		assertEquals(4, errno.tolong());
		assertEquals(1, rio(2, h.byRef()));
	}

	@Test
	public void writeRewriteDeleteKeepTheSlots() throws Exception {
		NumericVar h = open(2);
		noLock.set(1L);
		rec.set("BBBB");
		keyVal.set(2L);
		// Writing into empty slot 2 succeeds, but slot 3 holds CCCC, so the next write returns 0
		// with F-ERRNO 7.
		assertEquals(1, rio(8, h.byRef(), rec.byRef(), size.byRef(), keyVal.byRef()));
		keyVal.set(3L);
		assertEquals(0, rio(8, h.byRef(), rec.byRef(), size.byRef(), keyVal.byRef()));
		assertEquals(7, errno.tolong());
		rec.set("EEEE");
		keyVal.set(5L);
		// Writing record 5 past the end leaves slot 4 empty and makes 5 the last record.
		assertEquals(1, rio(8, h.byRef(), rec.byRef(), size.byRef(), keyVal.byRef()));
		assertEquals(null, read(h, 4));
		assertEquals(5, start(h, 999999999L, 4));
		rec.set("cc");
		keyVal.set(3L);
		// Rewriting record 3 with two characters pads it with spaces to 4 bytes.
		assertEquals(1, rio(9, h.byRef(), rec.byRef(), size.byRef(), keyVal.byRef()));
		assertEquals("cc  ", read(h, 3));
		keyVal.set(1L);
		assertEquals(1, rio(10, h.byRef(), keyVal.byRef()));
		assertEquals(null, read(h, 1));
		keyVal.set(1L);
		// A second delete of record 1 fails with F-ERRNO 8 because its slot is now empty, and a
		// start from 0 then lands on 2.
		assertEquals(0, rio(10, h.byRef(), keyVal.byRef()));
		assertEquals(8, errno.tolong());
		assertEquals(2, start(h, 0, 1));
		rio(2, h.byRef());
		// After close, every slot keeps its 5-byte place: the deleted and unwritten slots hold
		// five zero bytes, the rest hold data plus a newline.
		assertEquals("\0\0\0\0\0BBBB\ncc  \n\0\0\0\0\0EEEE\n",
				new String(Files.readAllBytes(new File(name.toString().trim()).toPath()), "ISO-8859-1"));
	}

	@Test
	public void aLockedRecordIsRefusedToAnotherHandle() throws Exception {
		NumericVar h = open(2);
		NumericVar h2 = Factory.getVarObject(Factory.getMem(4), 0, 4, false, null, null, null, "F", false, 0, 0,
				false, false, false);
		h2.set(rio(1, name.byRef(), mode.byRef(), size.byRef(), size.byRef()));
		assertEquals("AAAA", read(h, 1));
		// h still holds record 1 from its read, so the second handle is refused with F-ERRNO 5.
		assertEquals(null, read(h2, 1));
		assertEquals(5, errno.tolong());
		// Once F-NO-LOCK is 1, the same read by h2 succeeds.
		noLock.set(1L);
		assertEquals("CCCC", read(h, 3));
		assertEquals("AAAA", read(h2, 1));
		rio(2, h.byRef());
		rio(2, h2.byRef());
	}

	@Test
	public void openRefusesAMissingFileAndAWrongSize() throws Exception {
		name.set(new File(tmp.getRoot(), "none.dat").getPath());
		size.set(4L);
		// A missing file returns 0 with F-ERRNO 15. A 7-byte file, which is not a whole number of
		// 5-byte slots, returns F-ERRNO 12.
		assertEquals(0, rio(1, name.byRef(), mode.byRef(), size.byRef(), size.byRef()));
		assertEquals(15, errno.tolong());
		File f = tmp.newFile("odd.dat");
		Files.write(f.toPath(), "AAAA\nBB".getBytes("ISO-8859-1"));
		name.set(f.getPath());
		assertEquals(0, rio(1, name.byRef(), mode.byRef(), size.byRef(), size.byRef()));
		assertEquals(12, errno.tolong());
	}
}
