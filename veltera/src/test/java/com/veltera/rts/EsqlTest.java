/*
 * Tests the embedded-SQL connection entries against SQLite files in a temporary folder. The driver
 * and URL come from the jdbc.driver and jdbc.url settings, which the After method clears. Each
 * call takes the SQLCA first, and SQLCODE and SQLERRMC are views over those same 320 bytes, so the
 * assertions read what the call wrote there. Connections are named, and SET CONNECTION picks the
 * current one. The easydb handler then creates its file entry in that database, which a plain JDBC
 * query checks once both connections are closed.
 */
package com.veltera.rts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.veltera.io.FileLayout;
import com.veltera.io.IndexedFile;
import com.veltera.io.IndexedHandlers;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.PicX;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * CONNECT, SET CONNECTION and DISCONNECT as ISMIGRATECMD calls them: the SQLCA passed as a PicX
 * of 320 bytes, SQLCODE (native binary at 12) and SQLERRMC (at 18) read back through the
 * program's own items; the easydb handler works on the current connection.
 */
public class EsqlTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Owns the SQLCA bytes; the two items below are laid over it at fixed offsets.
	 */
	private final PicX sqlca = Factory.getVarAlphanum(Factory.getMem(320), 0, 320, false, null, null, null,
			"SQLCA", false, false);
	/**
	 * Four native-binary bytes starting at offset 12 of the SQLCA; negative codes such as -1 read
	 * back as negative.
	 */
	private final NumericVar sqlcode = Factory.getVarNativeBinary(sqlca, 12, 4, false, null, null, null,
			"SQLCODE", false, 9, 0, true, false, false, false);
	private final PicX sqlerrmc = Factory.getVarAlphanum(sqlca, 18, 254, false, null, null, null, "SQLERRMC",
			false, false);

	@After
	public void noSettings() {
		Factory.setEnv("jdbc.driver", null);
		Factory.setEnv("jdbc.url", null);
	}

	/**
	 * Passed by value, so the routines get the literal's value only.
	 */
	private static CobolVar s(String text) {
		return Factory.getStrLiteral(text).byVal();
	}

	private static CobolVar n(long v) {
		return Factory.getNumLiteral(v, 2, 0, false).byVal();
	}

	private CobolVar[] connect(String name) {
		// The SQLCA is followed by four text and length pairs; the first three are empty and the
		// last carries the connection name.
		return new CobolVar[] {sqlca, s(""), n(0), s(""), n(0), s(""), n(0), s(name), n(name.length())};
	}

	@Test
	public void namedConnectionsAreMadeChosenAndClosedAndEasydbUsesTheCurrentOne() throws Exception {
		File db = new File(tmp.getRoot(), "esql.db");
		Factory.setEnv("jdbc.driver", "org.sqlite.JDBC");
		Factory.setEnv("jdbc.url", "jdbc:sqlite:" + db);
		// jdbc.url is changed between the two CONNECT calls, so SOURCE_CONN and DEST_CONN point at
		// different files.
		Esql.CONNECT(connect("SOURCE_CONN"));
		assertEquals(0, sqlcode.tolong());
		Factory.setEnv("jdbc.url", "jdbc:sqlite:" + new File(tmp.getRoot(), "other.db"));
		Esql.CONNECT(connect("DEST_CONN"));
		assertEquals(0, sqlcode.tolong());
		// An unknown name returns -1, sets SQLCODE to -1 and leaves the message in SQLERRMC.
		assertEquals(-1, ((NumericVar) Esql.SET_CONNECTION(new CobolVar[] {sqlca, s("NONE"), n(4)})).tolong());
		assertEquals(-1, sqlcode.tolong());
		assertEquals("no connection NONE", sqlerrmc.toString().trim());
		Esql.SET_CONNECTION(new CobolVar[] {sqlca, s("SOURCE_CONN"), n(11)});
		assertEquals(0, sqlcode.tolong());
		// Made while SOURCE_CONN is current, so the entry for the file lands in esql.db, which the
		// query below opens.
		IndexedHandlers.get("easydb").make("cust", FileLayout.parse("", "0000000010,0000000010,001",
				"01,0,004,0000000000"));
		Esql.DISCONNECT(new CobolVar[] {sqlca, Factory.getNumLiteral(0, 1, 0, false), s("SOURCE_CONN"), n(11)});
		assertEquals(0, sqlcode.tolong());
		Esql.DISCONNECT(new CobolVar[] {sqlca, Factory.getNumLiteral(0, 1, 0, false), s("DEST_CONN"), n(9)});
		// With both named connections closed there is no current one.
		assertNull(Esql.current());
		// The name is stored upper-cased as CUST, and the logical layout string is stored as
		// given.
		try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db);
				ResultSet r = c.createStatement().executeQuery("SELECT LOGICAL FROM VELTERA_FILES WHERE NAME = 'CUST'")) {
			assertTrue(r.next());
			assertEquals("0000000010,0000000010,001", r.getString(1));
		}
	}

	@Test
	public void easydbReadNextAfterAStartAndARandomReadGivesTheFollowingRecord() throws Exception {
		Factory.setEnv("jdbc.driver", "org.sqlite.JDBC");
		Factory.setEnv("jdbc.url", "jdbc:sqlite:" + new File(tmp.getRoot(), "read.db"));
		// No CONNECT is made in this test before easydb is used.
		IndexedHandlers.get("easydb").make("cust", FileLayout.parse("", "0000000010,0000000010,001",
				"01,0,004,0000000000"));
		IndexedFile f = IndexedHandlers.get("easydb").open("cust", 2, 0);
		for (String r : new String[] {"A001first ", "A002second", "A003third "}) {
			f.write(r.getBytes(), r.length());
		}
		byte[] rec = "A001".getBytes();
		// Positions at the first key not less than A001. The random read of A002 that follows
		// moves the position, so next must give A003.
		f.start(rec, 0, 0, IndexedFile.NOT_LESS);
		// Widened to the 10-byte record length so that the read has room for the whole record.
		rec = java.util.Arrays.copyOf("A002".getBytes(), 10);
		f.read(rec, 0, false);
		// next returns the record length, which bounds the string.
		assertEquals("A003third ", new String(rec, 0, f.next(rec, -1, false)));
		f.close();
	}

	@Test
	public void aFailedStatementSetsANegativeSqlcodeAndItsText() {
		// jdbc.url is not set here, so CONNECT fails with a negative SQLCODE and a message.
		Esql.CONNECT(connect("NOURL"));
		assertTrue(sqlcode.tolong() < 0);
		assertEquals("no data source: set jdbc.url", sqlerrmc.toString().trim());
		// Disconnecting a name that never connected gives -1 and its own message.
		Esql.DISCONNECT(new CobolVar[] {sqlca, Factory.getNumLiteral(0, 1, 0, false), s("NOURL"), n(5)});
		assertEquals(-1, sqlcode.tolong());
		assertEquals("no connection NOURL", sqlerrmc.toString().trim());
	}
}
