/*
 * Calls C$GETENV and hex2ascii through Factory.call. With no environment value set, C$GETENV gives
 * the Java system property of that name, and a value set by Factory.setEnv takes its place until
 * it is removed.
 */
package com.veltera.lib;

import static org.junit.Assert.assertEquals;

import com.veltera.rts.Factory;
import com.veltera.types.PicX;

import java.io.File;

import org.junit.Test;

/** C$GETENV's fall-back to the Java system properties, and HEX2ASCII's reading of blanks. */
public class GetenvHexTest {
	private static PicX x(int n) {
		return Factory.getVarAlphanum(Factory.getMem(n), 0, n, false, null, null, null, "X", false, false);
	}

	@Test
	public void getenvFallsBackToSystemProperties() {
		PicX v = x(10);
		Factory.call("C$GETENV", null, new Object[] {Factory.getStrLiteral("path.separator").byVal(), v.byRef()});
		assertEquals(File.pathSeparator, v.toString().trim());
		Factory.setEnv("path.separator", ";");
		try {
			Factory.call("C$GETENV", null, new Object[] {Factory.getStrLiteral("path.separator").byVal(), v.byRef()});
			assertEquals(";", v.toString().trim());
		} finally {
			// Removed in finally, so later code sees the system property again.
			Factory.setEnv("path.separator", null);
		}
	}

	@Test
	public void hex2asciiDecodesPairsAndBlanksAsZero() {
		PicX a = x(3);
		PicX h = x(6);
		// Six characters fill three bytes: 41 gives 0x41, ff gives 0xff and the two blanks give 0.
		h.set("41ff  ");
		Factory.call("hex2ascii", null, new Object[] {a.byRef(), h.byRef()});
		assertEquals(0x41, a.getMemory()[a.getOffset()]);
		assertEquals((byte) 0xff, a.getMemory()[a.getOffset() + 1]);
		assertEquals(0, a.getMemory()[a.getOffset() + 2]);
	}
}
