// Stand-in for the outside indexed-file engines behind the runtime's vision, ctree and dci file
// handlers (and for the other vendor's indexed files that the stand-in rebuild utility reads): a
// small working replacement written from what its callers need.
package standin.isam;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

/**
 * A keyed file of one of three kinds, each with its own files named from a base name: a data file
 * (a header with the definition, then one slot per record as large as the largest record) and,
 * for vision and ctree, an index file (every key's entries in key order); a dci file is the data
 * file alone. The kinds differ in their suffixes and in the mark at the start of their files, so
 * one kind never opens another's files. Records keep their write order among duplicates; a
 * deleted record's slot stays unused. The index file is written when a changed file is closed;
 * when there is none, or it does not match the data file, the index is built from the data. One
 * handle at a time may change a file.
 */
public final class KeyedFile implements Closeable {
	/** START relations: equal, not less, greater, less, not greater. */
	public static final int EQUAL = 0;
	public static final int NOT_LESS = 1;
	public static final int GREATER = 2;
	public static final int LESS = 3;
	public static final int NOT_GREATER = 4;

	/** The kinds of keyed file: the mark of their files and the suffixes of data and index. */
	public enum Kind {
		VISION("VISN-SI1", "", ".vix"), CTREE("CTRE-SI1", ".dat", ".idx"), DCI("DCIS-SI1", ".dcd", null);

		final byte[] mark;
		public final String dataSuffix;
		/** The index file's suffix, null when the kind keeps no index file. */
		public final String indexSuffix;

		Kind(String mark, String dataSuffix, String indexSuffix) {
			this.mark = mark.getBytes(StandardCharsets.ISO_8859_1);
			this.dataSuffix = dataSuffix;
			this.indexSuffix = indexSuffix;
		}
	}

	/** What a keyed file holds: sizes, keys, physical figures, comment and collating table. */
	public static final class Def {
		public int minRecord;
		public int maxRecord;
		/** Per key (the primary key first): duplicates allowed, offsets and sizes of its segments. */
		public final List<boolean[]> dups = new ArrayList<>();
		public final List<int[]> offsets = new ArrayList<>();
		public final List<int[]> sizes = new ArrayList<>();
		/** Kept and given back. */
		public int blockMultiple;
		public int preAllocation;
		public int extension;
		public int compression;
		public boolean encrypted;
		public String comment = "";
		/** The weight of each byte value in key order (256 bytes), or null for plain byte order. */
		public byte[] alphabet;

		/** Adds a key with its segments as offsets and sizes. */
		public void addKey(boolean dup, int[] offs, int[] lens) {
			dups.add(new boolean[] {dup});
			offsets.add(offs.clone());
			sizes.add(lens.clone());
		}

		/** The number of keys. */
		public int keys() {
			return dups.size();
		}

		/** The length of key k: the sum of its segments. */
		public int keyLength(int k) {
			int n = 0;
			for (int s : sizes.get(k)) {
				n += s;
			}
			return n;
		}

		byte[] toBytes() throws IOException {
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			DataOutputStream o = new DataOutputStream(b);
			o.writeInt(minRecord);
			o.writeInt(maxRecord);
			o.writeInt(keys());
			for (int k = 0; k < keys(); k++) {
				o.writeBoolean(dups.get(k)[0]);
				o.writeInt(sizes.get(k).length);
				for (int s = 0; s < sizes.get(k).length; s++) {
					o.writeInt(offsets.get(k)[s]);
					o.writeInt(sizes.get(k)[s]);
				}
			}
			for (int v : new int[] {blockMultiple, preAllocation, extension, compression}) {
				o.writeInt(v);
			}
			o.writeBoolean(encrypted);
			o.writeUTF(comment);
			o.writeBoolean(alphabet != null);
			if (alphabet != null) {
				o.write(alphabet, 0, 256);
			}
			return b.toByteArray();
		}

		static Def fromBytes(byte[] bytes) throws IOException {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
			Def d = new Def();
			d.minRecord = in.readInt();
			d.maxRecord = in.readInt();
			for (int k = in.readInt(); k > 0; k--) {
				boolean dup = in.readBoolean();
				int[] off = new int[in.readInt()];
				int[] len = new int[off.length];
				for (int s = 0; s < off.length; s++) {
					off[s] = in.readInt();
					len[s] = in.readInt();
				}
				d.addKey(dup, off, len);
			}
			d.blockMultiple = in.readInt();
			d.preAllocation = in.readInt();
			d.extension = in.readInt();
			d.compression = in.readInt();
			d.encrypted = in.readBoolean();
			d.comment = in.readUTF();
			if (in.readBoolean()) {
				d.alphabet = new byte[256];
				in.readFully(d.alphabet);
			}
			return d;
		}
	}

	/** A key entry: key bytes, write serial, slot; a search entry compares its first prefix bytes. */
	private static final class Entry {
		final byte[] key;
		final long serial;
		final long slot;
		final int prefix;
		final int bound;

		Entry(byte[] key, long serial, long slot, int prefix, int bound) {
			this.key = key;
			this.serial = serial;
			this.slot = slot;
			this.prefix = prefix;
			this.bound = bound;
		}
	}

	/** Data header: mark, next serial, live records, length of the definition. */
	private static final int HEAD = 28;
	/** Slot header: state, serial, record length. */
	private static final int SLOT_HEAD = 13;

	private final Kind kind;
	private final File dataFile;
	/** Null for a kind without an index file. */
	private final File indexFile;
	private final RandomAccessFile data;
	private final boolean write;
	private final Def def;
	private final int headerSize;
	private final int slotSize;
	private final List<TreeSet<Entry>> index = new ArrayList<>();
	private long slots;
	private long nextSerial;
	private long live;
	private boolean changed;
	/** The key of reference and the position on it (see next and previous). */
	private int curKey;
	private Entry pos;
	private boolean pending;
	/** Where the position is without an entry: 0 none yet, -1 before the first, 1 after the last. */
	private int side;

	private KeyedFile(Kind kind, File dataFile, File indexFile, boolean write) throws KeyedException {
		this.kind = kind;
		this.dataFile = dataFile;
		this.indexFile = indexFile;
		this.write = write;
		if (!dataFile.isFile()) {
			throw new KeyedException(KeyedException.NO_FILE, dataFile + " not found");
		}
		try {
			data = new RandomAccessFile(dataFile, write ? "rw" : "r");
		} catch (IOException e) {
			throw new KeyedException(KeyedException.SYSTEM, "cannot open " + dataFile + ": " + e.getMessage());
		}
		try {
			byte[] m = new byte[8];
			data.readFully(m);
			if (!Arrays.equals(m, kind.mark)) {
				throw new IOException("mark");
			}
			nextSerial = data.readLong();
			live = data.readLong();
			byte[] d = new byte[data.readInt()];
			data.readFully(d);
			def = Def.fromBytes(d);
			headerSize = HEAD + d.length;
			slotSize = SLOT_HEAD + def.maxRecord;
			slots = (data.length() - headerSize) / slotSize;
			loadIndex();
		} catch (IOException e) {
			closeQuietly();
			throw new KeyedException(KeyedException.NO_FILE, dataFile + " is not a " + kind.name().toLowerCase()
					+ " file");
		}
	}

	/** The data file of a base name. */
	public static File dataFile(Kind kind, String base) {
		return new File(base + kind.dataSuffix);
	}

	/** The index file of a base name, null for a kind without one. */
	private static File indexFile(Kind kind, String base) {
		return kind.indexSuffix == null ? null : new File(base + kind.indexSuffix);
	}

	private static void deleteIndex(File f) {
		if (f != null) {
			f.delete();
		}
	}

	/** Makes an empty keyed file (both files), replacing one of the same name. */
	public static void create(Kind kind, String base, Def def) throws KeyedException {
		if (def.keys() < 1 || def.maxRecord < 1 || def.minRecord > def.maxRecord) {
			throw new KeyedException(KeyedException.BAD_PARAM, "bad definition");
		}
		File f = dataFile(kind, base);
		try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
			byte[] d = def.toBytes();
			r.setLength(0);
			r.write(kind.mark);
			r.writeLong(1);
			r.writeLong(0);
			r.writeInt(d.length);
			r.write(d);
		} catch (IOException e) {
			throw new KeyedException(KeyedException.SYSTEM, "cannot make " + f + ": " + e.getMessage());
		}
		deleteIndex(indexFile(kind, base));
	}

	/** Removes both files. False when there was no data file. */
	public static boolean remove(Kind kind, String base) {
		boolean had = dataFile(kind, base).delete();
		deleteIndex(indexFile(kind, base));
		return had;
	}

	/** Opens a keyed file by its base name, to read or to read and write. */
	public static KeyedFile open(Kind kind, String base, boolean write) throws KeyedException {
		return new KeyedFile(kind, dataFile(kind, base), indexFile(kind, base), write);
	}

	/** Opens for reading the keyed file whose data file this is, of whatever kind its mark shows. */
	public static KeyedFile openData(String dataName) throws KeyedException {
		File f = new File(dataName);
		byte[] m = new byte[8];
		try (RandomAccessFile r = new RandomAccessFile(f, "r")) {
			r.readFully(m);
		} catch (IOException e) {
			throw new KeyedException(KeyedException.NO_FILE, dataName + " not found or not a keyed file");
		}
		for (Kind k : Kind.values()) {
			String n = f.getPath();
			if (Arrays.equals(m, k.mark) && n.endsWith(k.dataSuffix)) {
				return open(k, n.substring(0, n.length() - k.dataSuffix.length()), false);
			}
		}
		throw new KeyedException(KeyedException.NO_FILE, dataName + " is not a keyed file");
	}

	/** The file's kind. */
	public Kind kind() {
		return kind;
	}

	/** What the file holds. */
	public Def def() {
		return def;
	}

	/** The number of records. */
	public long records() {
		return live;
	}

	// ------------------------------------------------------------------ reading

	/** Reads the record whose key k equals the key in rec (the first of duplicates). */
	public int read(byte[] rec, int k) throws KeyedException {
		Entry e = find(checkKey(k), keyOf(k, rec), def.keyLength(k), EQUAL);
		if (e == null) {
			throw new KeyedException(KeyedException.NOT_FOUND, "record not found");
		}
		curKey = k;
		pos = e;
		pending = false;
		return slot(e.slot, rec);
	}

	/** Reads the next record in the order of the key of reference; k >= 0 makes k that key. */
	public int next(byte[] rec, int k) throws KeyedException {
		return step(rec, k, true);
	}

	/** Reads the previous record in the order of the key of reference (see next). */
	public int previous(byte[] rec, int k) throws KeyedException {
		return step(rec, k, false);
	}

	private int step(byte[] rec, int k, boolean forward) throws KeyedException {
		if (k >= 0 && k != curKey) {
			checkKey(k);
			if (pos != null) {
				byte[] r = new byte[def.maxRecord];
				slot(pos.slot, r);
				pos = new Entry(keyOf(k, r), pos.serial, pos.slot, -1, 0);
			}
			curKey = k;
		}
		TreeSet<Entry> t = index.get(curKey);
		Entry e;
		if (pos != null) {
			e = forward ? (pending ? t.ceiling(pos) : t.higher(pos)) : (pending ? t.floor(pos) : t.lower(pos));
		} else if (side == 0 || (side < 0) == forward) {
			e = t.isEmpty() ? null : forward ? t.first() : t.last();
		} else {
			e = null;
		}
		pending = false;
		if (e == null) {
			pos = null;
			side = forward ? 1 : -1;
			throw new KeyedException(KeyedException.NOT_FOUND, forward ? "end of file" : "beginning of file");
		}
		pos = e;
		return slot(e.slot, rec);
	}

	/**
	 * Positions on key k at the first record (the last for LESS and NOT_GREATER) whose key, in its
	 * first len bytes (all of it when 0), stands in the relation mode to the key in rec.
	 */
	public void start(byte[] rec, int k, int len, int mode) throws KeyedException {
		int full = def.keyLength(checkKey(k));
		Entry e = find(k, keyOf(k, rec), len <= 0 || len > full ? full : len, mode);
		if (e == null) {
			throw new KeyedException(KeyedException.NOT_FOUND, "record not found");
		}
		curKey = k;
		pos = e;
		pending = true;
	}

	private Entry find(int k, byte[] key, int len, int mode) throws KeyedException {
		TreeSet<Entry> t = index.get(k);
		switch (mode) {
		case EQUAL:
		case NOT_LESS: {
			Entry e = t.ceiling(new Entry(key, 0, 0, len, -1));
			return e == null || (mode == EQUAL && compare(e.key, key, len) != 0) ? null : e;
		}
		case GREATER:
			return t.higher(new Entry(key, 0, 0, len, 1));
		case LESS:
			return t.lower(new Entry(key, 0, 0, len, -1));
		case NOT_GREATER:
			return t.floor(new Entry(key, 0, 0, len, 1));
		default:
			throw new KeyedException(KeyedException.BAD_PARAM, "start mode " + mode);
		}
	}

	// ------------------------------------------------------------------ writing

	/** Adds a record of len bytes. */
	public void write(byte[] rec, int len) throws KeyedException {
		checkWrite(len);
		byte[][] keys = keysOf(rec);
		for (int k = 0; k < keys.length; k++) {
			if (!def.dups.get(k)[0] && find(k, keys[k], keys[k].length, EQUAL) != null) {
				throw new KeyedException(KeyedException.DUPLICATE, "duplicate key " + k);
			}
		}
		long serial = nextSerial++;
		putSlot(slots, serial, rec, len);
		for (int k = 0; k < keys.length; k++) {
			index.get(k).add(new Entry(keys[k], serial, slots, -1, 0));
		}
		slots++;
		live++;
		counts();
	}

	/** Replaces the record with the primary key of rec. */
	public void rewrite(byte[] rec, int len) throws KeyedException {
		checkWrite(len);
		byte[][] keys = keysOf(rec);
		Entry old = find(0, keys[0], keys[0].length, EQUAL);
		if (old == null) {
			throw new KeyedException(KeyedException.NOT_FOUND, "record not found");
		}
		for (int k = 1; k < keys.length; k++) {
			Entry e = def.dups.get(k)[0] ? null : find(k, keys[k], keys[k].length, EQUAL);
			if (e != null && e.slot != old.slot) {
				throw new KeyedException(KeyedException.DUPLICATE, "duplicate key " + k);
			}
		}
		unindex(old);
		putSlot(old.slot, old.serial, rec, len);
		for (int k = 0; k < keys.length; k++) {
			index.get(k).add(new Entry(keys[k], old.serial, old.slot, -1, 0));
		}
		counts();
	}

	/** Deletes the record with the primary key of rec. */
	public void delete(byte[] rec) throws KeyedException {
		checkWrite(-1);
		Entry e = find(0, keyOf(0, rec), def.keyLength(0), EQUAL);
		if (e == null) {
			throw new KeyedException(KeyedException.NOT_FOUND, "record not found");
		}
		unindex(e);
		try {
			data.seek(headerSize + e.slot * slotSize);
			data.write('D');
		} catch (IOException x) {
			throw fail(x);
		}
		live--;
		counts();
	}

	/** Removes every record. */
	public void clear() throws KeyedException {
		checkWrite(-1);
		try {
			data.setLength(headerSize);
		} catch (IOException x) {
			throw fail(x);
		}
		for (TreeSet<Entry> t : index) {
			t.clear();
		}
		slots = 0;
		live = 0;
		pos = null;
		side = 0;
		counts();
	}

	/** Closes the file, writing the index file when the file changed. */
	public void close() throws KeyedException {
		try {
			if (changed && indexFile != null) {
				saveIndex();
			}
		} catch (IOException x) {
			throw fail(x);
		} finally {
			closeQuietly();
		}
	}

	// ------------------------------------------------------------------ inside

	private int checkKey(int k) throws KeyedException {
		if (k < 0 || k >= def.keys()) {
			throw new KeyedException(KeyedException.BAD_PARAM, "no key " + k);
		}
		return k;
	}

	private void checkWrite(int len) throws KeyedException {
		if (!write) {
			throw new KeyedException(KeyedException.MODE, "file not open for writing");
		}
		if (len != -1 && (len < Math.max(1, def.minRecord) || len > def.maxRecord)) {
			throw new KeyedException(KeyedException.BAD_PARAM, "record size " + len + " outside " + def.minRecord
					+ "-" + def.maxRecord);
		}
	}

	/** The bytes of key k in a record (its segments one after the other). */
	private byte[] keyOf(int k, byte[] rec) {
		byte[] key = new byte[def.keyLength(k)];
		int at = 0;
		for (int s = 0; s < def.sizes.get(k).length; s++) {
			int n = def.sizes.get(k)[s];
			System.arraycopy(rec, def.offsets.get(k)[s], key, at, n);
			at += n;
		}
		return key;
	}

	private byte[][] keysOf(byte[] rec) {
		byte[][] keys = new byte[def.keys()][];
		for (int k = 0; k < keys.length; k++) {
			keys[k] = keyOf(k, rec);
		}
		return keys;
	}

	/** Compares the first n bytes of two keys by the weights of the collating table. */
	private int compare(byte[] a, byte[] b, int n) {
		for (int i = 0; i < n; i++) {
			int x = a[i] & 0xff;
			int y = b[i] & 0xff;
			if (def.alphabet != null) {
				x = def.alphabet[x] & 0xff;
				y = def.alphabet[y] & 0xff;
			}
			if (x != y) {
				return x < y ? -1 : 1;
			}
		}
		return 0;
	}

	private Comparator<Entry> order() {
		return (a, b) -> {
			if (a.prefix >= 0 || b.prefix >= 0) {
				Entry probe = a.prefix >= 0 ? a : b;
				int c = compare(a.key, b.key, probe.prefix);
				return c != 0 ? c : probe == a ? probe.bound : -probe.bound;
			}
			int c = compare(a.key, b.key, a.key.length);
			return c != 0 ? c : Long.compare(a.serial, b.serial);
		};
	}

	/** Reads slot n into rec; gives the record's length, -1 when the slot is free. */
	private int slot(long n, byte[] rec) throws KeyedException {
		try {
			data.seek(headerSize + n * slotSize);
			int state = data.read();
			data.readLong();
			int len = data.readInt();
			data.readFully(rec, 0, Math.min(rec.length, def.maxRecord));
			return state == 'R' ? len : -1;
		} catch (IOException x) {
			throw fail(x);
		}
	}

	private long slotSerial(long n) throws IOException {
		data.seek(headerSize + n * slotSize + 1);
		return data.readLong();
	}

	private void putSlot(long n, long serial, byte[] rec, int len) throws KeyedException {
		byte[] s = new byte[slotSize];
		s[0] = 'R';
		for (int i = 0; i < 8; i++) {
			s[1 + i] = (byte) (serial >>> (56 - 8 * i));
		}
		for (int i = 0; i < 4; i++) {
			s[9 + i] = (byte) (len >>> (24 - 8 * i));
		}
		System.arraycopy(rec, 0, s, SLOT_HEAD, Math.min(len, rec.length));
		Arrays.fill(s, SLOT_HEAD + Math.min(len, rec.length), s.length, (byte) ' ');
		try {
			data.seek(headerSize + n * slotSize);
			data.write(s);
		} catch (IOException x) {
			throw fail(x);
		}
	}

	private void unindex(Entry e) throws KeyedException {
		byte[] r = new byte[def.maxRecord];
		slot(e.slot, r);
		byte[][] keys = keysOf(r);
		for (int k = 0; k < keys.length; k++) {
			index.get(k).remove(new Entry(keys[k], e.serial, e.slot, -1, 0));
		}
	}

	/** Writes the counts into the data header; the index file is out of date from now on. */
	private void counts() throws KeyedException {
		try {
			if (!changed) {
				deleteIndex(indexFile);
			}
			changed = true;
			data.seek(8);
			data.writeLong(nextSerial);
			data.writeLong(live);
		} catch (IOException x) {
			throw fail(x);
		}
	}

	/** Reads the index file when it matches the data file, else builds the index from the slots. */
	private void loadIndex() throws IOException {
		for (int k = 0; k < def.keys(); k++) {
			index.add(new TreeSet<>(order()));
		}
		if (indexFile != null && indexFile.isFile()) {
			try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(Files.readAllBytes(indexFile.toPath())))) {
				byte[] m = new byte[8];
				in.readFully(m);
				if (Arrays.equals(m, kind.mark) && in.readLong() == nextSerial && in.readLong() == live) {
					for (int k = 0; k < def.keys(); k++) {
						for (long n = in.readLong(); n > 0; n--) {
							byte[] key = new byte[def.keyLength(k)];
							long serial = in.readLong();
							long slot = in.readLong();
							in.readFully(key);
							index.get(k).add(new Entry(key, serial, slot, -1, 0));
						}
					}
					return;
				}
			} catch (IOException e) {
				for (TreeSet<Entry> t : index) {
					t.clear();
				}
			}
		}
		byte[] r = new byte[def.maxRecord];
		for (long n = 0; n < slots; n++) {
			if (slot(n, r) >= 0) {
				long serial = slotSerial(n);
				byte[][] keys = keysOf(r);
				for (int k = 0; k < keys.length; k++) {
					index.get(k).add(new Entry(keys[k], serial, n, -1, 0));
				}
			}
		}
	}

	private void saveIndex() throws IOException {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream o = new DataOutputStream(b);
		o.write(kind.mark);
		o.writeLong(nextSerial);
		o.writeLong(live);
		for (TreeSet<Entry> t : index) {
			o.writeLong(t.size());
			for (Entry e : t) {
				o.writeLong(e.serial);
				o.writeLong(e.slot);
				o.write(e.key);
			}
		}
		Files.write(indexFile.toPath(), b.toByteArray());
	}

	private KeyedException fail(IOException x) {
		return new KeyedException(KeyedException.SYSTEM, dataFile + ": " + x.getMessage());
	}

	private void closeQuietly() {
		try {
			if (data != null) {
				data.close();
			}
		} catch (IOException e) {
			// nothing more to do
		}
	}
}
