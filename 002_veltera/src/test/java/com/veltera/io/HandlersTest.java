package com.veltera.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.veltera.rts.Factory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The same operations through every file handler (jisam, vision, ctree, dci, easydb on SQLite)
 * give the same records in the same key order. The file: 10 to 20-byte records, the primary key
 * of bytes 0-2 and 8-9, key 1 of bytes 3-7 with duplicates.
 */
public class HandlersTest {
	private static final String[] HANDLERS = {"jisam", "vision", "ctree", "dci", "easydb"};

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void database() {
		Factory.setEnv("jdbc.driver", "org.sqlite.JDBC");
		Factory.setEnv("jdbc.url", "jdbc:sqlite:" + new File(tmp.getRoot(), "files.db"));
	}

	@After
	public void noDatabase() {
		Factory.setEnv("jdbc.driver", null);
		Factory.setEnv("jdbc.url", null);
	}

	private static FileLayout layout(byte[] alphabet) {
		FileLayout l = FileLayout.parse("00,0000000,0000000,000,0", "0000000020,0000000010,002",
				"02,0,003,0000000000,002,0000000008,01,1,005,0000000003");
		l.comment = "the test file";
		l.alphabet = alphabet;
		return l;
	}

	private static byte[] rec(String s) {
		return Arrays.copyOf(s.getBytes(StandardCharsets.ISO_8859_1), 20);
	}

	private static String text(byte[] b, int n) {
		return new String(b, 0, n, StandardCharsets.ISO_8859_1);
	}

	private String path(String handler) {
		return new File(tmp.getRoot(), handler + "file").getPath();
	}

	/** Runs op and gives what it read, or its error number. */
	private interface Op {
		int run(byte[] b) throws IndexedException;
	}

	private static String outcome(Op op) {
		byte[] b = new byte[20];
		try {
			return text(b, op.run(b));
		} catch (IndexedException e) {
			return "errno " + e.getErrno();
		}
	}

	/** Every record, in the order of key k, read next from the first. */
	private static List<String> all(IndexedFile f, int k) throws IndexedException {
		f.start(new byte[20], k, 0, IndexedFile.NOT_LESS);
		List<String> l = new ArrayList<>();
		for (String s; !(s = outcome(b -> f.next(b, k, false))).startsWith("errno"); ) {
			l.add(s);
		}
		return l;
	}

	/** The operations, each with what came back. */
	private List<String> script(String handler) throws IndexedException {
		IndexedHandler h = IndexedHandlers.get(handler);
		String name = path(handler);
		List<String> t = new ArrayList<>();
		h.make(name, layout(null));
		IndexedFile f = h.open(name, IndexedHandler.IO, 0);
		t.add(f.layout().logicalText() + f.layout().keyText(0) + f.layout().keyText(1) + f.layout().comment);
		for (String r : new String[] {"BBBsmith01", "AAAjones02", "AAAsmith01 second", "CCCbrown01"}) {
			f.write(rec(r), r.length());
		}
		t.add(outcome(b -> {
			f.write(rec("AAAdupli02"), 10);
			return 0;
		}));
		t.add(outcome(b -> {
			f.write(rec("short"), 5);
			return 0;
		}));
		t.add(String.valueOf(f.recordCount()));
		t.addAll(all(f, 0));
		t.addAll(all(f, 1));
		t.add(outcome(b -> f.previous(b, -1, false)));
		t.add(outcome(b -> f.previous(b, -1, false)));
		t.add(outcome(b -> {
			System.arraycopy(rec("   smith"), 0, b, 0, 20);
			return f.read(b, 1, false);
		}));
		t.add(outcome(b -> f.next(b, 0, false)));
		t.add(outcome(b -> {
			f.start(rec("AAA"), 0, 3, IndexedFile.GREATER);
			return f.next(b, -1, false);
		}));
		t.add(outcome(b -> {
			f.start(rec("CCCzzzzz99"), 0, 0, IndexedFile.LESS);
			return f.previous(b, -1, false);
		}));
		t.add(outcome(b -> {
			f.start(rec("AAA"), 0, 3, IndexedFile.EQUAL);
			return f.next(b, -1, false);
		}));
		t.add(outcome(b -> {
			f.start(rec("DDD"), 0, 3, IndexedFile.NOT_LESS);
			return 0;
		}));
		f.rewrite(rec("BBBadams01 new"), 14);
		t.add(outcome(b -> {
			f.rewrite(rec("ZZZnonee01"), 10);
			return 0;
		}));
		f.delete(rec("AAAsmith01"));
		t.add(outcome(b -> {
			f.delete(rec("AAAsmith01"));
			return 0;
		}));
		f.close();
		IndexedFile g = h.open(name, IndexedHandler.INPUT, 0);
		t.addAll(all(g, 1));
		t.add(String.valueOf(g.recordCount()));
		t.add(outcome(b -> {
			g.write(rec("EEEeeeee01"), 10);
			return 0;
		}));
		g.close();
		t.add(outcome(b -> {
			h.open(new File(tmp.getRoot(), "none").getPath(), IndexedHandler.INPUT, 0);
			return 0;
		}));
		return t;
	}

	@Test
	public void everyHandlerGivesTheSameRecordsInTheSameKeyOrder() throws Exception {
		List<String> jisam = script("jisam");
		assertEquals(Arrays.asList("0000000020,0000000010,002\0"
				+ "02,0,003,0000000000,002,0000000008" + ",000,0000000000".repeat(14) + "\0"
				+ "01,1,005,0000000003" + ",000,0000000000".repeat(15) + "\0the test file",
				"errno 7", "errno 2", "4",
				"AAAsmith01 second", "AAAjones02", "BBBsmith01", "CCCbrown01",
				"CCCbrown01", "AAAjones02", "BBBsmith01", "AAAsmith01 second",
				"AAAsmith01 second", "BBBsmith01",
				"BBBsmith01", "CCCbrown01",
				"BBBsmith01", "CCCbrown01", "AAAsmith01 second", "errno 8", "errno 8", "errno 8",
				"BBBadams01 new", "CCCbrown01", "AAAjones02", "3", "errno 4", "errno 15"), jisam);
		for (String h : HANDLERS) {
			assertEquals(h, jisam, script(h));
		}
	}

	@Test
	public void theCollatingTableOrdersTheKeysOfEveryHandler() throws Exception {
		byte[] reverse = new byte[256];
		for (int i = 0; i < 256; i++) {
			reverse[i] = (byte) (255 - i);
		}
		for (String handler : HANDLERS) {
			IndexedHandler h = IndexedHandlers.get(handler);
			String name = path(handler);
			h.make(name, layout(reverse));
			IndexedFile f = h.open(name, IndexedHandler.OUTPUT, 0);
			for (String r : new String[] {"AAAjones02", "BBBsmith01", "AAAsmith01"}) {
				f.write(rec(r), r.length());
			}
			f.close();
			IndexedFile g = h.open(name, IndexedHandler.INPUT, 0);
			List<String> l = new ArrayList<>();
			for (String r; !(r = outcome(b -> g.next(b, 0, false))).startsWith("errno"); ) {
				l.add(r);
			}
			assertEquals(handler, Arrays.asList("BBBsmith01", "AAAjones02", "AAAsmith01"), l);
			assertArrayEquals(handler, reverse, g.layout().alphabet);
			g.close();
		}
	}
}
