import com.veltera.io.FileLayout;
import com.veltera.io.IndexedException;
import com.veltera.io.IndexedFile;
import com.veltera.io.IndexedHandler;
import com.veltera.io.IndexedHandlers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Indexed files for the migration tests, made and read through the runtime's file handlers: the
 * customer layout has 40-byte records keyed on bytes 1-5 and on bytes 6-15 (with duplicates, or
 * unique), the item layout 10 to 20-byte records keyed on bytes 1-4.
 */
final class MigrationFiles {
	/** Customers in write order, two with the same alternate key. */
	static final String[] ROWS = {"00003SMITH     third", "00001JONES     first", "00002SMITH     second"};

	private MigrationFiles() {
	}

	static FileLayout customers(boolean dups) {
		return FileLayout.parse("", "0000000040,0000000040,002",
				"01,0,005,0000000000,01," + (dups ? 1 : 0) + ",010,0000000005");
	}

	static FileLayout items() {
		return FileLayout.parse("", "0000000020,0000000010,001", "01,0,004,0000000000");
	}

	/** Makes the file with the handler and writes the rows, each padded to the smallest record. */
	static void make(String handler, File f, FileLayout l, String... rows) throws IndexedException {
		f.getParentFile().mkdirs();
		IndexedHandler h = IndexedHandlers.get(handler);
		h.make(f.getPath(), l);
		IndexedFile o = h.open(f.getPath(), IndexedHandler.OUTPUT, 0);
		try {
			for (String r : rows) {
				String s = String.format("%-" + l.minRecord + "s", r);
				o.write(Arrays.copyOf(s.getBytes(StandardCharsets.ISO_8859_1), l.maxRecord), s.length());
			}
		} finally {
			o.close();
		}
	}

	/** The records of a file in the order of key k. */
	static List<String> records(String handler, File f, int k) throws IndexedException {
		IndexedFile in = IndexedHandlers.get(handler).open(f.getPath(), IndexedHandler.INPUT, 0);
		List<String> l = new ArrayList<>();
		try {
			byte[] b = new byte[in.layout().maxRecord];
			while (true) {
				try {
					l.add(new String(b, 0, in.next(b, k, false), StandardCharsets.ISO_8859_1));
				} catch (IndexedException e) {
					if (e.getErrno() != IndexedException.NOT_FOUND) {
						throw e;
					}
					return l;
				}
			}
		} finally {
			in.close();
		}
	}

	/** The layout of a file. */
	static FileLayout layout(String handler, File f) throws IndexedException {
		IndexedFile in = IndexedHandlers.get(handler).open(f.getPath(), IndexedHandler.INPUT, 0);
		in.close();
		return in.layout();
	}

	/** The rows padded to n bytes. */
	static List<String> padded(int n, String... rows) {
		List<String> l = new ArrayList<>();
		for (String r : rows) {
			l.add(String.format("%-" + n + "s", r));
		}
		return l;
	}
}
