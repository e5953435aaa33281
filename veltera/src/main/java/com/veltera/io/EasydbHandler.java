package com.veltera.io;

import com.veltera.rts.Esql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The easydb file handler (file.index easydb): each indexed file is a table of a database reached
 * over JDBC, on the current ESQL connection (Esql CONNECT / SET CONNECTION) when there is one,
 * else on a connection of its own made from the settings jdbc.driver and jdbc.url (and closed with
 * the file). The table is named after the file's base name (upper case, other characters than
 * letters, digits and _ as _) and holds per record its serial (SEQ, the write order), its length,
 * its bytes and one column per key (K0 the primary key) with the key's bytes as hex digits, in the
 * order of the file's collating table, so that the database orders the rows as the keys. The
 * table VELTERA_FILES keeps each file's layout. Database failures are I$IO error 19.
 */
public class EasydbHandler implements IndexedHandler {
	/** Interface error: the database refused or failed. */
	static final int INTERFACE = 19;
	private static final String CATALOG = "VELTERA_FILES";

	public void make(String name, FileLayout layout) throws IndexedException {
		String t = table(name);
		Connection c = connection();
		try {
			catalog(c);
			if (exists(c, t)) {
				update(c, "DROP TABLE " + q(t));
			}
			update(c, "DELETE FROM " + CATALOG + " WHERE NAME = ?", t);
			StringBuilder sb = new StringBuilder("CREATE TABLE " + q(t)
					+ " (SEQ BIGINT NOT NULL PRIMARY KEY, RECLEN INTEGER NOT NULL, REC BLOB NOT NULL");
			for (int k = 0; k < layout.keys.size(); k++) {
				sb.append(", K").append(k).append(" VARCHAR(").append(2 * layout.keys.get(k).length())
						.append(") NOT NULL");
			}
			update(c, sb.append(")").toString());
			for (int k = 0; k < layout.keys.size(); k++) {
				boolean unique = k == 0 || !layout.keys.get(k).dups;
				update(c, "CREATE " + (unique ? "UNIQUE " : "") + "INDEX " + q(t + "_K" + k) + " ON " + q(t)
						+ " (K" + k + (unique ? ")" : ", SEQ)"));
			}
			update(c, "INSERT INTO " + CATALOG + " (NAME, PHYSICAL, LOGICAL, KEYS_DESC, REMARK, ALPHABET)"
					+ " VALUES (?, ?, ?, ?, ?, ?)", t, FileLayout.cut(layout.physicalText()),
					FileLayout.cut(layout.logicalText()), keysText(layout), layout.comment,
					layout.alphabet == null ? null : hex(layout.alphabet, null));
		} catch (SQLException e) {
			throw fail(e);
		} finally {
			release(c);
		}
	}

	public IndexedFile open(String name, int mode, int flags) throws IndexedException {
		String t = table(name);
		Connection c = connection();
		try {
			FileLayout l = layout(c, t);
			if (l == null) {
				throw new IndexedException(IndexedException.NO_FILE, "no easydb file " + t);
			}
			if (mode == OUTPUT) {
				update(c, "DELETE FROM " + q(t));
			}
			return new Table(c, c != Esql.current(), mode == INPUT, t, l);
		} catch (SQLException e) {
			release(c);
			throw fail(e);
		} catch (IndexedException e) {
			release(c);
			throw e;
		}
	}

	public boolean delete(String name) throws IndexedException {
		String t = table(name);
		Connection c = connection();
		try {
			if (layout(c, t) == null) {
				return false;
			}
			update(c, "DROP TABLE " + q(t));
			update(c, "DELETE FROM " + CATALOG + " WHERE NAME = ?", t);
			return true;
		} catch (SQLException e) {
			throw fail(e);
		} finally {
			release(c);
		}
	}

	// ------------------------------------------------------------------ the database

	/** The table of a file name: its base name, upper case, with other characters than A-Z 0-9 _ as _. */
	static String table(String name) {
		String n = CobolFile.cleanName(name);
		n = n.substring(Math.max(n.lastIndexOf('/'), n.lastIndexOf('\\')) + 1).toUpperCase(Locale.ROOT);
		n = n.replaceAll("[^A-Z0-9_]", "_");
		return n.isEmpty() || Character.isDigit(n.charAt(0)) ? "T_" + n : n;
	}

	private static String q(String identifier) {
		return '"' + identifier + '"';
	}

	/** The current ESQL connection, else a new one from the settings. */
	private static Connection connection() throws IndexedException {
		Connection c = Esql.current();
		if (c != null) {
			return c;
		}
		try {
			return Esql.connect("", "", "");
		} catch (SQLException e) {
			throw fail(e);
		}
	}

	/** Closes a connection that is not an ESQL one. */
	private static void release(Connection c) {
		if (c != Esql.current()) {
			try {
				c.close();
			} catch (SQLException e) {
				// nothing more to do
			}
		}
	}

	private static boolean exists(Connection c, String table) throws SQLException {
		try (ResultSet r = c.getMetaData().getTables(null, null, table, new String[] {"TABLE"})) {
			return r.next();
		}
	}

	private static void catalog(Connection c) throws SQLException {
		if (!exists(c, CATALOG)) {
			update(c, "CREATE TABLE " + CATALOG + " (NAME VARCHAR(128) NOT NULL PRIMARY KEY, PHYSICAL VARCHAR(32),"
					+ " LOGICAL VARCHAR(32), KEYS_DESC VARCHAR(4096), REMARK VARCHAR(128), ALPHABET VARCHAR(512))");
		}
	}

	/** The layout of a file from the catalog, or null when there is no such file. */
	private static FileLayout layout(Connection c, String table) throws SQLException {
		if (!exists(c, CATALOG)) {
			return null;
		}
		try (PreparedStatement p = c.prepareStatement("SELECT PHYSICAL, LOGICAL, KEYS_DESC, REMARK, ALPHABET FROM "
				+ CATALOG + " WHERE NAME = ?")) {
			p.setString(1, table);
			try (ResultSet r = p.executeQuery()) {
				if (!r.next()) {
					return null;
				}
				FileLayout l = FileLayout.parse(r.getString(1), r.getString(2), r.getString(3));
				l.comment = r.getString(4) == null ? "" : r.getString(4);
				String a = r.getString(5);
				if (a != null) {
					l.alphabet = new byte[256];
					for (int i = 0; i < 256; i++) {
						l.alphabet[i] = (byte) Integer.parseInt(a.substring(2 * i, 2 * i + 2), 16);
					}
				}
				return l;
			}
		}
	}

	/** KEYS-DESCRIPTION of a layout: per key "NN,D" and per segment ",SSS,OOOOOOOOOO". */
	private static String keysText(FileLayout l) {
		StringBuilder sb = new StringBuilder();
		for (FileLayout.Key k : l.keys) {
			sb.append(sb.length() == 0 ? "" : ",").append(String.format("%02d,%d", k.sizes.length, k.dups ? 1 : 0));
			for (int s = 0; s < k.sizes.length; s++) {
				sb.append(String.format(",%03d,%010d", k.sizes[s], k.offsets[s]));
			}
		}
		return sb.toString();
	}

	/** Runs a statement with its values as parameters; gives the number of rows changed. */
	private static int update(Connection c, String sql, Object... values) throws SQLException {
		try (PreparedStatement p = c.prepareStatement(sql)) {
			bind(p, values);
			return p.executeUpdate();
		}
	}

	private static void bind(PreparedStatement p, Object[] values) throws SQLException {
		for (int i = 0; i < values.length; i++) {
			p.setObject(i + 1, values[i]);
		}
	}

	/** Bytes as hex digits, each byte first turned into its weight in the table when there is one. */
	static String hex(byte[] b, byte[] table) {
		StringBuilder sb = new StringBuilder(2 * b.length);
		for (byte x : b) {
			int v = table == null ? x & 0xff : table[x & 0xff] & 0xff;
			sb.append(Character.toUpperCase(Character.forDigit(v >> 4, 16)))
					.append(Character.toUpperCase(Character.forDigit(v & 15, 16)));
		}
		return sb.toString();
	}

	static IndexedException fail(SQLException e) {
		return new IndexedException(INTERFACE, e.getMessage() == null ? e.toString() : e.getMessage(), e);
	}

	// ------------------------------------------------------------------ an open file

	/** An open file: its table, and the position as the key of reference, a key value and a SEQ. */
	private static final class Table implements IndexedFile {
		private final Connection c;
		/** The connection is the file's own (not an ESQL one), closed with it. */
		private final boolean owned;
		private final boolean input;
		private final String t;
		private final FileLayout layout;
		private int curKey;
		private String posKey;
		private long posSeq = -1;
		/** The position's record is the next one to read (after a START). */
		private boolean pending;
		/** Where the position is when there is none: 0 none yet, -1 before the first, 1 after the last. */
		private int side;

		Table(Connection c, boolean owned, boolean input, String t, FileLayout layout) {
			this.c = c;
			this.owned = owned;
			this.input = input;
			this.t = t;
			this.layout = layout;
		}

		public FileLayout layout() {
			return layout;
		}

		public long recordCount() throws IndexedException {
			try (Statement s = c.createStatement(); ResultSet r = s.executeQuery("SELECT COUNT(*) FROM " + q(t))) {
				r.next();
				return r.getLong(1);
			} catch (SQLException e) {
				throw fail(e);
			}
		}

		public int read(byte[] rec, int key, boolean lock) throws IndexedException {
			checkKey(key);
			int n = fetch(rec, key, "K" + key + " = ?", "SEQ", key(key, rec, 0));
			if (n < 0) {
				throw new IndexedException(IndexedException.NOT_FOUND, "record not found");
			}
			pending = false;
			return n;
		}

		public int next(byte[] rec, int key, boolean lock) throws IndexedException {
			return step(rec, key, true);
		}

		public int previous(byte[] rec, int key, boolean lock) throws IndexedException {
			return step(rec, key, false);
		}

		private int step(byte[] rec, int key, boolean forward) throws IndexedException {
			if (key >= 0 && key != curKey) {
				checkKey(key);
				if (posSeq >= 0) {
					byte[] r = new byte[layout.maxRecord];
					if (fetchSeq(r, posSeq)) {
						posKey = key(key, r, 0);
					} else {
						posSeq = -1;
						side = 0;
					}
				}
				curKey = key;
			}
			String k = "K" + curKey;
			String order = forward ? k + ", SEQ" : k + " DESC, SEQ DESC";
			int n;
			if (posSeq >= 0) {
				String op = forward ? ">" : "<";
				n = fetch(rec, curKey, k + " " + op + " ? OR (" + k + " = ? AND SEQ " + op + (pending ? "=" : "")
						+ " ?)", order, posKey, posKey, posSeq);
			} else if (side == 0 || (side < 0) == forward) {
				n = fetch(rec, curKey, null, order);
			} else {
				n = -1;
			}
			pending = false;
			if (n < 0) {
				posSeq = -1;
				side = forward ? 1 : -1;
				throw new IndexedException(IndexedException.NOT_FOUND, forward ? "end of file" : "beginning of file");
			}
			return n;
		}

		public void start(byte[] rec, int key, int keyLength, int mode) throws IndexedException {
			checkKey(key);
			int full = layout.keys.get(key).length();
			int len = keyLength <= 0 || keyLength > full ? full : keyLength;
			String[] ops = {"=", ">=", ">", "<", "<="};
			if (mode < EQUAL || mode > NOT_GREATER) {
				throw new IndexedException(IndexedException.BAD_CALL, "start mode " + mode);
			}
			String k = "K" + key;
			byte[] r = new byte[layout.maxRecord];
			int n = fetch(r, key, "SUBSTR(" + k + ", 1, " + 2 * len + ") " + ops[mode] + " ?",
					mode >= LESS ? k + " DESC, SEQ DESC" : k + ", SEQ", key(key, rec, len));
			if (n < 0) {
				throw new IndexedException(IndexedException.NOT_FOUND, "record not found");
			}
			pending = true;
		}

		public void write(byte[] rec, int len) throws IndexedException {
			checkSize(len);
			try {
				String[] keys = keys(rec);
				unique(keys, -1);
				long seq;
				try (Statement s = c.createStatement();
						ResultSet r = s.executeQuery("SELECT MAX(SEQ) FROM " + q(t))) {
					seq = r.next() ? r.getLong(1) + 1 : 1;
				}
				StringBuilder cols = new StringBuilder("SEQ, RECLEN, REC");
				StringBuilder marks = new StringBuilder("?, ?, ?");
				Object[] v = new Object[3 + keys.length];
				v[0] = seq;
				v[1] = len;
				v[2] = Arrays.copyOf(rec, len);
				for (int k = 0; k < keys.length; k++) {
					cols.append(", K").append(k);
					marks.append(", ?");
					v[3 + k] = keys[k];
				}
				update(c, "INSERT INTO " + q(t) + " (" + cols + ") VALUES (" + marks + ")", v);
			} catch (SQLException e) {
				throw fail(e);
			}
		}

		public void rewrite(byte[] rec, int len) throws IndexedException {
			checkSize(len);
			try {
				String[] keys = keys(rec);
				long seq = seqOf(keys[0]);
				unique(keys, seq);
				StringBuilder set = new StringBuilder("RECLEN = ?, REC = ?");
				List<Object> v = new ArrayList<>(Arrays.asList(len, Arrays.copyOf(rec, len)));
				for (int k = 1; k < keys.length; k++) {
					set.append(", K").append(k).append(" = ?");
					v.add(keys[k]);
				}
				v.add(seq);
				update(c, "UPDATE " + q(t) + " SET " + set + " WHERE SEQ = ?", v.toArray());
			} catch (SQLException e) {
				throw fail(e);
			}
		}

		public void delete(byte[] rec) throws IndexedException {
			if (input) {
				throw new IndexedException(IndexedException.MODE_CLASH, "file not open for writing");
			}
			try {
				if (update(c, "DELETE FROM " + q(t) + " WHERE K0 = ?", key(0, rec, 0)) == 0) {
					throw new IndexedException(IndexedException.NOT_FOUND, "record not found");
				}
			} catch (SQLException e) {
				throw fail(e);
			}
		}

		public void close() throws IndexedException {
			if (owned) {
				try {
					c.close();
				} catch (SQLException e) {
					throw fail(e);
				}
			}
		}

		/**
		 * Reads into rec the first row in that order (of those that meet the condition, when
		 * given) and makes it the position; gives its length, -1 when there is none.
		 */
		private int fetch(byte[] rec, int key, String where, String order, Object... values) throws IndexedException {
			String sql = "SELECT SEQ, RECLEN, REC, K" + key + " FROM " + q(t) + (where == null ? "" : " WHERE " + where)
					+ " ORDER BY " + order;
			try (PreparedStatement p = c.prepareStatement(sql)) {
				p.setMaxRows(1);
				bind(p, values);
				try (ResultSet r = p.executeQuery()) {
					if (!r.next()) {
						return -1;
					}
					posSeq = r.getLong(1);
					posKey = r.getString(4);
					curKey = key;
					side = 0;
					int n = r.getInt(2);
					byte[] b = r.getBytes(3);
					System.arraycopy(b, 0, rec, 0, Math.min(Math.min(n, b.length), rec.length));
					return n;
				}
			} catch (SQLException e) {
				throw fail(e);
			}
		}

		private boolean fetchSeq(byte[] rec, long seq) throws IndexedException {
			try (PreparedStatement p = c.prepareStatement("SELECT REC FROM " + q(t) + " WHERE SEQ = ?")) {
				p.setLong(1, seq);
				try (ResultSet r = p.executeQuery()) {
					if (!r.next()) {
						return false;
					}
					byte[] b = r.getBytes(1);
					System.arraycopy(b, 0, rec, 0, Math.min(b.length, rec.length));
					return true;
				}
			} catch (SQLException e) {
				throw fail(e);
			}
		}

		/** The SEQ of the row with this primary key. */
		private long seqOf(String k0) throws SQLException, IndexedException {
			try (PreparedStatement p = c.prepareStatement("SELECT SEQ FROM " + q(t) + " WHERE K0 = ?")) {
				p.setString(1, k0);
				try (ResultSet r = p.executeQuery()) {
					if (!r.next()) {
						throw new IndexedException(IndexedException.NOT_FOUND, "record not found");
					}
					return r.getLong(1);
				}
			}
		}

		/** Fails when a key without duplicates has a value that a row other than seq has. */
		private void unique(String[] keys, long seq) throws SQLException, IndexedException {
			for (int k = 0; k < keys.length; k++) {
				if (k == 0 && seq >= 0 || k > 0 && layout.keys.get(k).dups) {
					continue;
				}
				try (PreparedStatement p = c.prepareStatement("SELECT SEQ FROM " + q(t) + " WHERE K" + k
						+ " = ? AND SEQ <> ?")) {
					p.setString(1, keys[k]);
					p.setLong(2, seq);
					try (ResultSet r = p.executeQuery()) {
						if (r.next()) {
							throw new IndexedException(IndexedException.DUPLICATE, "duplicate key " + k);
						}
					}
				}
			}
		}

		private void checkKey(int key) throws IndexedException {
			if (key < 0 || key >= layout.keys.size()) {
				throw new IndexedException(IndexedException.BAD_CALL, "no key " + key);
			}
		}

		private void checkSize(int len) throws IndexedException {
			if (input) {
				throw new IndexedException(IndexedException.MODE_CLASH, "file not open for writing");
			}
			if (len < Math.max(1, layout.minRecord) || len > layout.maxRecord) {
				throw new IndexedException(IndexedException.BAD_CALL, "record size " + len + " outside "
						+ layout.minRecord + "-" + layout.maxRecord);
			}
		}

		/** Key k of a record as it is stored: its first len bytes (all when 0) in hex digits. */
		private String key(int k, byte[] rec, int len) {
			FileLayout.Key key = layout.keys.get(k);
			byte[] b = new byte[key.length()];
			int at = 0;
			for (int s = 0; s < key.sizes.length; s++) {
				System.arraycopy(rec, key.offsets[s], b, at, key.sizes[s]);
				at += key.sizes[s];
			}
			return hex(len > 0 ? Arrays.copyOf(b, len) : b, layout.alphabet);
		}

		private String[] keys(byte[] rec) {
			String[] keys = new String[layout.keys.size()];
			for (int k = 0; k < keys.length; k++) {
				keys[k] = key(k, rec, 0);
			}
			return keys;
		}
	}
}
