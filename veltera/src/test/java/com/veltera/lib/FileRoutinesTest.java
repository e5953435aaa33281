/*
 * Calls C$FILEINFO, RENAME and ASCII2HEX through Factory.call with items built in fresh memory,
 * and checks the return codes and the bytes written back. File names go in 256-byte fields ending
 * in a NUL.
 */
package com.veltera.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * C$FILEINFO, RENAME and ASCII2HEX as JUTIL calls them.
 */
public class FileRoutinesTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * An alphanumeric item of n bytes in memory of its own.
	 */
	private static PicX x(int n) {
		return Factory.getVarAlphanum(Factory.getMem(n), 0, n, false, null, null, null, "X", false, false);
	}

	/**
	 * The routine's result as a long. In these tests 0 is success and 1 means the file was not
	 * there.
	 */
	private static long call(String routine, CobolVar... args) {
		return ((CobolVar) Factory.call(routine, null, args)).tolong();
	}

	@Test
	public void fileInfoGivesSizeDateAndTime() throws Exception {
		File f = tmp.newFile("a.dat");
		Files.write(f.toPath(), new byte[1234]);
		PicX name = x(256);
		name.set(f.getPath() + "\0");
		PicX info = x(16);
		// Both are COMP-X views over the one 16-byte info item, size in bytes 0-7 and date in
		// bytes 8-11, so one call fills both.
		NumericVar size = Factory.getVarCompX(info, 0, 8, false, null, null, null, "FILE-SIZE", false, 18, 0,
				false, false, false);
		NumericVar date = Factory.getVarCompX(info, 8, 4, false, null, null, null, "FILE-DATE", false, 8, 0,
				false, false, false);
		assertEquals(0, call("C$FILEINFO", name, info));
		assertEquals(1234, size.tolong());
		// The date comes as the number yyyyMMdd of the last-modified time in the default time
		// zone.
		assertEquals(new SimpleDateFormat("yyyyMMdd").format(new Date(f.lastModified())), "" + date.tolong());
		name.set(f.getPath() + "x\0");
		assertEquals(1, call("C$FILEINFO", name, info));
	}

	@Test
	public void renameMovesAFile() throws Exception {
		File f = tmp.newFile("b.idx");
		PicX from = x(256);
		PicX to = x(256);
		from.set(f.getPath() + "\0");
		to.set(new File(tmp.getRoot(), "c.idx").getPath() + "\0");
		assertEquals(0, call("RENAME", from, to));
		assertTrue(!f.exists() && new File(tmp.getRoot(), "c.idx").exists());
		// The source is gone after the first rename, so a second one gives 1.
		assertEquals(1, call("RENAME", from, to));
	}

	@Test
	public void ascii2HexGivesUpperCasePairs() {
		PicX ch = x(1);
		// The one byte 0xaf becomes the two upper-case characters AF.
		ch.set(new byte[] {(byte) 0xaf});
		PicX hex = x(2);
		assertEquals(0, call("ASCII2HEX", ch, hex));
		assertEquals("AF", hex.toString());
	}
}
