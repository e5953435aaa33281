// Stand-in for the outside ISAM library (package IT.picosoft.isam) behind the runtime's jisam
// file handler: a small working replacement written from what its callers need.
package IT.picosoft.isam;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.zip.CRC32;

/**
 * An indexed file: the records in a data file, the keys in an index file, each named from a base
 * name and a suffix (".dat" and ".idx" unless set otherwise).
 * <p>
 * The data file holds a header (with the file's definition) and then one slot per record, each as
 * large as the largest record. A deleted record's slot joins a free list and is reused by the next
 * write. The index file holds the definition again, the counts, and every key's entries in key
 * order (key bytes, write serial, slot); duplicates of a key come in the order they were written.
 * While a file is open its index is kept in memory and shared by all the handles of the process;
 * the data file is written at once, the index file when the last handle closes (or the process
 * ends). A changed file whose index was not written back is flagged in the index file, and then
 * counts as broken until JCheck rebuilds it.
 */
public class Isam {
	/** The format version, at offset 7 of both files. */
	public static final int VERSION = 2;

	/** START modes: equal, not less, greater, less, not greater. */
	public static final int EQUAL = 0;
	public static final int NOT_LESS = 1;
	public static final int GREATER = 2;
	public static final int LESS = 3;
	public static final int NOT_GREATER = 4;

	static final byte[] DAT_MAGIC = "JISAMDT".getBytes(StandardCharsets.ISO_8859_1);
	static final byte[] IDX_MAGIC = "JISAMIX".getBytes(StandardCharsets.ISO_8859_1);
	/** Data header: magic, version, header size, slot size, slot count, deleted, free head, next serial. */
	static final int DAT_FIXED = 48;
	/** Index header: magic, version, dirty flag, header size, slot count, deleted, live. */
	static final int IDX_FIXED = 40;
	/** Slot header: state, record length, serial (the next free slot when deleted). */
	static final int SLOT_HEAD = 13;
	static final byte LIVE = 'R';
	static final byte FREE = 'D';

	private static String dataSuffix = ".dat";
	private static String indexSuffix = ".idx";
	private static final Map<String, Store> stores = new HashMap<>();

	static {
		Runtime.getRuntime().addShutdownHook(new Thread(Isam::saveAll, "isam-save"));
	}

	private final Store store;
	private final boolean write;
	private boolean closed;
	/** The key of reference and the position on it. */
	private int curKey;
	private Entry pos;
	/** The position's entry is the next one to read (after a START). */
	private boolean pending;
	/** Where the position is when there is no entry: 0 none yet, -1 before the first, 1 after the last. */
	private int side;
	/** The slot this handle holds locked, or -1. */
	private long locked = -1;

	/**
	 * Opens an existing indexed file by its base name, to read its figures (record counts). The
	 * index is read only when records are.
	 */
	public Isam(String fileName, int cacheSize, boolean exclusive) throws IsamException {
		this(attach(fileName, false), false);
	}

	private Isam(Store store, boolean write) {
		this.store = store;
		this.write = write;
	}

	/** Sets the suffixes of the data and index files (from the runtime's settings). */
	public static synchronized void setSuffixes(String data, String index) {
		dataSuffix = data == null ? "" : data;
		indexSuffix = index == null ? "" : index;
	}

	/** The data file of a base name. */
	public static synchronized String dataFile(String base) {
		return base + dataSuffix;
	}

	/** The index file of a base name. */
	public static synchronized String indexFile(String base) {
		return base + indexSuffix;
	}

	/** Makes an empty indexed file (both files), replacing one of the same name. */
	public static void create(String base, IsamDef def) throws IsamException {
		def.validate();
		synchronized (stores) {
			if (stores.containsKey(keyOf(base))) {
				throw new IsamException(IsamException.FILE_LOCKED, dataFile(base) + " is open");
			}
			Store s = new Store(base);
			s.def = def;
			s.defBytes = def.toBytes();
			s.headerSize = DAT_FIXED + 4 + s.defBytes.length;
			s.slotSize = SLOT_HEAD + Math.max(def.maxRecord, 8);
			s.freeHead = -1;
			s.nextSerial = 1;
			s.trees = s.newTrees();
			try {
				File parent = s.datFile.getAbsoluteFile().getParentFile();
				if (parent != null && !parent.isDirectory()) {
					throw new IOException("no directory " + parent);
				}
				try (RandomAccessFile f = new RandomAccessFile(s.datFile, "rw")) {
					s.dat = f;
					f.setLength(0);
					f.write(s.datHeader());
					f.write(s.defBytes);
				}
				s.dat = null;
				s.saveIndex();
			} catch (IOException e) {
				throw new IsamException(IsamException.SYSTEM, "cannot make " + base + ": " + e.getMessage(), e);
			}
		}
	}

	/** Removes both files of an indexed file. False when it did not exist. */
	public static boolean remove(String base) throws IsamException {
		synchronized (stores) {
			if (stores.containsKey(keyOf(base))) {
				throw new IsamException(IsamException.FILE_LOCKED, dataFile(base) + " is open");
			}
			File d = new File(dataFile(base));
			boolean had = d.isFile();
			if (had && !d.delete()) {
				throw new IsamException(IsamException.PERMISSION, "cannot remove " + d);
			}
			new File(indexFile(base)).delete();
			return had;
		}
	}

	/** Opens an existing indexed file, to read only or to read and write. */
	public static Isam open(String base, boolean write) throws IsamException {
		Store s = attach(base, write);
		Isam h = new Isam(s, write);
		try {
			synchronized (s) {
				s.index();
			}
		} catch (IsamException e) {
			h.close();
			throw e;
		}
		return h;
	}

	/** Writes back the index of every changed file still open (at the end of the process). */
	static void saveAll() {
		synchronized (stores) {
			for (Store s : stores.values()) {
				synchronized (s) {
					try {
						if (s.dirty) {
							s.saveIndex();
						}
					} catch (IOException e) {
						// the index stays flagged, and JCheck can rebuild it
					}
				}
			}
		}
	}

	/** Whether a handle of this process has the file open. */
	static boolean isOpen(String base) {
		synchronized (stores) {
			return stores.containsKey(keyOf(base));
		}
	}

	private static String keyOf(String base) {
		return new File(dataFile(base)).getAbsoluteFile().toPath().normalize().toString();
	}

	/** The shared state of the file, opened on first use. */
	private static Store attach(String base, boolean write) throws IsamException {
		synchronized (stores) {
			String key = keyOf(base);
			Store s = stores.get(key);
			if (s == null) {
				s = new Store(base);
				s.load(write);
				stores.put(key, s);
			} else if (write && !s.rw) {
				s.reopenWritable();
			}
			if (write) {
				try {
					s.lockForWrite();
				} catch (IsamException e) {
					if (s.users == 0) {
						stores.remove(key);
						s.closeData();
					}
					throw e;
				}
			}
			s.users++;
			return s;
		}
	}

	/** The file's definition. */
	public IsamDef getDef() {
		return store.def;
	}

	/** The number of records. */
	public long getRecords() {
		synchronized (store) {
			return store.slotCount - store.deleted;
		}
	}

	/** The number of deleted records, whose slots wait to be reused. */
	public long getDeletedRecords() {
		synchronized (store) {
			return store.deleted;
		}
	}

	/** Releases the handle; the last one writes the index back and closes the files. */
	public void close() throws IsamException {
		if (closed) {
			return;
		}
		closed = true;
		synchronized (stores) {
			synchronized (store) {
				unlock();
				if (--store.users > 0) {
					return;
				}
				stores.remove(keyOf(store.base));
				try {
					if (store.dirty) {
						store.saveIndex();
					}
				} catch (IOException e) {
					throw new IsamException(IsamException.SYSTEM, "cannot write " + store.idxFile + ": " + e, e);
				} finally {
					store.closeData();
				}
			}
		}
	}

	// ------------------------------------------------------------------ reading

	/** Reads the record whose key k equals the key in rec; fills rec and gives its length. */
	public int read(byte[] rec, int k, boolean lock) throws IsamException {
		synchronized (store) {
			checkKey(k);
			Entry e = store.find(k, store.keyBytes(k, rec, store.def.maxRecord), store.def.keyLength(k), EQUAL);
			if (e == null) {
				throw new IsamException(IsamException.NOT_FOUND, "record not found");
			}
			int n = take(e, rec, lock);
			curKey = k;
			pos = e;
			pending = false;
			return n;
		}
	}

	/**
	 * Reads the next record in the order of the key of reference; k >= 0 makes key k the key of
	 * reference from the current record on.
	 */
	public int next(byte[] rec, int k, boolean lock) throws IsamException {
		return step(rec, k, lock, true);
	}

	/** Reads the previous record in the order of the key of reference (see next). */
	public int previous(byte[] rec, int k, boolean lock) throws IsamException {
		return step(rec, k, lock, false);
	}

	private int step(byte[] rec, int k, boolean lock, boolean forward) throws IsamException {
		synchronized (store) {
			if (k >= 0 && k != curKey) {
				checkKey(k);
				changeKey(k);
			}
			TreeSet<Entry> t = store.index()[curKey];
			Entry e;
			if (pos != null) {
				e = forward ? (pending ? t.ceiling(pos) : t.higher(pos)) : (pending ? t.floor(pos) : t.lower(pos));
			} else if (side == 0) {
				e = t.isEmpty() ? null : forward ? t.first() : t.last();
			} else {
				e = (side < 0) == forward && !t.isEmpty() ? (forward ? t.first() : t.last()) : null;
			}
			if (e == null) {
				pos = null;
				pending = false;
				side = forward ? 1 : -1;
				throw new IsamException(IsamException.NOT_FOUND, forward ? "end of file" : "beginning of file");
			}
			int n = take(e, rec, lock);
			pos = e;
			pending = false;
			return n;
		}
	}

	/** Carries the position over to key k, at the record it is on. */
	private void changeKey(int k) throws IsamException {
		if (pos != null) {
			byte[] r = new byte[store.def.maxRecord];
			int n = store.readSlot(pos.slot, r);
			if (n >= 0 && store.slotSerial == pos.serial) {
				pos = new Entry(store.keyBytes(k, r, n), pos.serial, pos.slot);
			} else {
				pos = null;
				side = 0;
			}
		}
		curKey = k;
	}

	/**
	 * START: positions on key k at the first record whose key (its first len bytes, all of it
	 * when len is 0) stands in the relation mode to the key in rec. Reading next or previous then
	 * begins with that record.
	 */
	public void start(byte[] rec, int k, int len, int mode) throws IsamException {
		synchronized (store) {
			checkKey(k);
			int full = store.def.keyLength(k);
			if (len <= 0 || len > full) {
				len = full;
			}
			if (mode < EQUAL || mode > NOT_GREATER) {
				throw new IsamException(IsamException.BAD_PARAM, "start mode " + mode);
			}
			Entry e = store.find(k, store.keyBytes(k, rec, store.def.maxRecord), len, mode);
			if (e == null) {
				throw new IsamException(IsamException.NOT_FOUND, "record not found");
			}
			curKey = k;
			pos = e;
			pending = true;
		}
	}

	/** Copies the record of an entry into rec, locking it when asked. */
	private int take(Entry e, byte[] rec, boolean lock) throws IsamException {
		if (lock && write) {
			Isam owner = store.locks.get(e.slot);
			if (owner != null && owner != this) {
				throw new IsamException(IsamException.LOCKED, "record locked");
			}
		}
		int n = store.readSlot(e.slot, rec);
		if (n < 0) {
			throw new IsamException(IsamException.BROKEN, "index points to a free slot " + e.slot);
		}
		unlock();
		if (lock && write) {
			store.locks.put(e.slot, this);
			locked = e.slot;
		}
		return n;
	}

	/** Releases the record lock this handle holds. */
	public void unlock() {
		synchronized (store) {
			if (locked >= 0 && store.locks.get(locked) == this) {
				store.locks.remove(locked);
			}
			locked = -1;
		}
	}

	private void checkKey(int k) throws IsamException {
		if (k < 0 || k >= store.def.keys()) {
			throw new IsamException(IsamException.BAD_PARAM, "no key " + k);
		}
	}

	// ------------------------------------------------------------------ writing

	/** Adds a record of len bytes. */
	public void write(byte[] rec, int len) throws IsamException {
		synchronized (store) {
			checkWrite(len);
			byte[][] keys = store.keysOf(rec, len);
			for (int k = 0; k < keys.length; k++) {
				if (!store.def.dups[k] && store.find(k, keys[k], keys[k].length, EQUAL) != null) {
					throw new IsamException(IsamException.DUPLICATE, "duplicate key " + k);
				}
			}
			store.add(rec, len, keys);
		}
	}

	/** Replaces the record with the primary key of rec by rec (len bytes). */
	public void rewrite(byte[] rec, int len) throws IsamException {
		synchronized (store) {
			checkWrite(len);
			byte[][] keys = store.keysOf(rec, len);
			Entry old = store.find(0, keys[0], keys[0].length, EQUAL);
			if (old == null) {
				throw new IsamException(IsamException.NOT_FOUND, "record not found");
			}
			checkLock(old.slot);
			for (int k = 1; k < keys.length; k++) {
				Entry e = store.def.dups[k] ? null : store.find(k, keys[k], keys[k].length, EQUAL);
				if (e != null && e.slot != old.slot) {
					throw new IsamException(IsamException.DUPLICATE, "duplicate key " + k);
				}
			}
			store.replace(old, rec, len, keys);
		}
	}

	/** Deletes the record with the primary key of rec. */
	public void delete(byte[] rec) throws IsamException {
		synchronized (store) {
			checkWrite(-1);
			byte[] key = store.keyBytes(0, rec, store.def.maxRecord);
			Entry e = store.find(0, key, key.length, EQUAL);
			if (e == null) {
				throw new IsamException(IsamException.NOT_FOUND, "record not found");
			}
			checkLock(e.slot);
			store.remove(e);
		}
	}

	/** Removes every record (OPEN OUTPUT). */
	public void clear() throws IsamException {
		synchronized (store) {
			checkWrite(-1);
			if (store.users > 1) {
				throw new IsamException(IsamException.FILE_LOCKED, store.datFile + " is open elsewhere");
			}
			store.clear();
			pos = null;
			side = 0;
		}
	}

	private void checkWrite(int len) throws IsamException {
		if (!write) {
			throw new IsamException(IsamException.MODE, "file not open for writing");
		}
		if (len != -1 && (len < store.def.minRecord || len > store.def.maxRecord || len < 1)) {
			throw new IsamException(IsamException.BAD_PARAM, "record size " + len + " outside "
					+ store.def.minRecord + "-" + store.def.maxRecord);
		}
	}

	private void checkLock(long slot) throws IsamException {
		Isam owner = store.locks.get(slot);
		if (owner != null && owner != this) {
			throw new IsamException(IsamException.LOCKED, "record locked");
		}
		if (owner == this) {
			unlock();
		}
	}

	// ------------------------------------------------------------------ the shared state

	/** A key entry: the key bytes, the record's write serial and its slot. */
	static final class Entry {
		final byte[] key;
		final long serial;
		final long slot;
		/** For a search: compare only this many key bytes, and sort before (-1) or after (1) equals. */
		final int prefix;
		final int bound;

		Entry(byte[] key, long serial, long slot) {
			this(key, serial, slot, -1, 0);
		}

		Entry(byte[] key, long serial, long slot, int prefix, int bound) {
			this.key = key;
			this.serial = serial;
			this.slot = slot;
			this.prefix = prefix;
			this.bound = bound;
		}
	}

	/** Compares key bytes, through the collating table when there is one. */
	static int compareKeys(byte[] a, byte[] b, int n, byte[] alphabet) {
		for (int i = 0; i < n; i++) {
			int x = a[i] & 0xff;
			int y = b[i] & 0xff;
			if (alphabet != null) {
				x = alphabet[x] & 0xff;
				y = alphabet[y] & 0xff;
			}
			if (x != y) {
				return x < y ? -1 : 1;
			}
		}
		return 0;
	}

	/** The order of key entries: key, then write serial; a search entry compares by its prefix. */
	static Comparator<Entry> order(byte[] alphabet) {
		return (a, b) -> {
			if (a.prefix >= 0 || b.prefix >= 0) {
				Entry probe = a.prefix >= 0 ? a : b;
				int c = compareKeys(a.key, b.key, probe.prefix, alphabet);
				if (c == 0) {
					c = probe == a ? probe.bound : -probe.bound;
				}
				return c;
			}
			int c = compareKeys(a.key, b.key, a.key.length, alphabet);
			return c != 0 ? c : Long.compare(a.serial, b.serial);
		};
	}

	/** What the handles of one file share: the open data file, the counts and the index. */
	static final class Store {
		final String base;
		final File datFile;
		final File idxFile;
		RandomAccessFile dat;
		java.nio.channels.FileLock lock;
		boolean rw;
		IsamDef def;
		byte[] defBytes;
		int headerSize;
		int slotSize;
		long slotCount;
		long deleted;
		long freeHead;
		long nextSerial;
		/** One sorted set of entries per key; null until read. */
		TreeSet<Entry>[] trees;
		/** The write serial of the record readSlot read last. */
		long slotSerial;
		/** Changed since the index file was written. */
		boolean dirty;
		int users;
		final Map<Long, Isam> locks = new HashMap<>();

		Store(String base) {
			this.base = base;
			this.datFile = new File(dataFile(base));
			this.idxFile = new File(indexFile(base));
		}

		/** Opens the data file and reads its header. */
		void load(boolean write) throws IsamException {
			if (!datFile.isFile()) {
				throw new IsamException(IsamException.NO_FILE, datFile + " not found");
			}
			try {
				rw = write || datFile.canWrite();
				if (write && !datFile.canWrite()) {
					throw new IsamException(IsamException.PERMISSION, datFile + " is read-only");
				}
				dat = new RandomAccessFile(datFile, rw ? "rw" : "r");
				readHeader();
			} catch (IsamException e) {
				closeData();
				throw e;
			} catch (IOException e) {
				closeData();
				throw new IsamException(IsamException.NO_FILE, datFile + ": not a valid indexed file", e);
			}
		}

		void reopenWritable() throws IsamException {
			try {
				RandomAccessFile f = new RandomAccessFile(datFile, "rw");
				dat.close();
				dat = f;
				rw = true;
			} catch (IOException e) {
				throw new IsamException(IsamException.PERMISSION, datFile + ": " + e.getMessage(), e);
			}
		}

		/** Takes the data file for this process's writers: another process's writers get FILE_LOCKED. */
		void lockForWrite() throws IsamException {
			try {
				if (lock == null) {
					lock = dat.getChannel().tryLock();
				}
			} catch (IOException e) {
				lock = null;
			}
			if (lock == null) {
				throw new IsamException(IsamException.FILE_LOCKED, datFile + " is being written by another process");
			}
		}

		void closeData() {
			try {
				if (lock != null) {
					lock.release();
					lock = null;
				}
				if (dat != null) {
					dat.close();
				}
			} catch (IOException e) {
				// nothing more to do with it
			}
			dat = null;
		}

		void readHeader() throws IOException {
			byte[] h = new byte[DAT_FIXED + 4];
			dat.seek(0);
			dat.readFully(h);
			ByteBuffer b = ByteBuffer.wrap(h);
			if (!Arrays.equals(h, 0, 7, DAT_MAGIC, 0, 7)) {
				throw new IOException("bad magic");
			}
			headerSize = b.getInt(8);
			slotSize = b.getInt(12);
			slotCount = b.getLong(16);
			deleted = b.getLong(24);
			freeHead = b.getLong(32);
			nextSerial = b.getLong(40);
			defBytes = new byte[b.getInt(48)];
			dat.readFully(defBytes);
			def = IsamDef.fromBytes(defBytes);
		}

		byte[] datHeader() {
			ByteBuffer b = ByteBuffer.allocate(DAT_FIXED + 4);
			b.put(DAT_MAGIC).put((byte) VERSION).putInt(headerSize).putInt(slotSize).putLong(slotCount)
					.putLong(deleted).putLong(freeHead).putLong(nextSerial).putInt(defBytes.length);
			return b.array();
		}

		void writeCounts() throws IOException {
			byte[] h = datHeader();
			dat.seek(16);
			dat.write(h, 16, 32);
		}

		@SuppressWarnings("unchecked")
		TreeSet<Entry>[] newTrees() {
			TreeSet<Entry>[] t = new TreeSet[def.keys()];
			for (int k = 0; k < t.length; k++) {
				t[k] = new TreeSet<>(order(def.alphabet));
			}
			return t;
		}

		/** The index, read from the index file on first use. */
		TreeSet<Entry>[] index() throws IsamException {
			if (trees == null) {
				String bad = readIndex();
				if (bad != null) {
					trees = null;
					throw new IsamException(IsamException.BROKEN, idxFile + ": " + bad);
				}
			}
			return trees;
		}

		/** Reads the index file into trees; gives what is wrong with it, or null. */
		String readIndex() {
			byte[] all;
			try {
				all = Files.readAllBytes(idxFile.toPath());
			} catch (IOException e) {
				return "cannot read the index file";
			}
			if (all.length < IDX_FIXED + 8 || !Arrays.equals(all, 0, 7, IDX_MAGIC, 0, 7)) {
				return "not an index file";
			}
			ByteBuffer b = ByteBuffer.wrap(all);
			if (all[8] != 0) {
				return "the index was not written back after a change";
			}
			CRC32 crc = new CRC32();
			crc.update(all, IDX_FIXED, all.length - IDX_FIXED - 4);
			if ((int) crc.getValue() != b.getInt(all.length - 4)) {
				return "checksum error";
			}
			if (b.getLong(16) != slotCount || b.getLong(24) != deleted) {
				return "record counts differ from the data file";
			}
			int defLen = b.getInt(IDX_FIXED);
			if (!Arrays.equals(all, IDX_FIXED + 4, IDX_FIXED + 4 + defLen, defBytes, 0, defBytes.length)) {
				return "definition differs from the data file";
			}
			b.position(IDX_FIXED + 4 + defLen);
			TreeSet<Entry>[] t = newTrees();
			Comparator<Entry> cmp = order(def.alphabet);
			try {
				for (int k = 0; k < t.length; k++) {
					long n = b.getLong();
					int len = def.keyLength(k);
					Entry prev = null;
					for (long i = 0; i < n; i++) {
						byte[] key = new byte[len];
						b.get(key);
						Entry e = new Entry(key, b.getLong(), b.getLong());
						if (prev != null && cmp.compare(prev, e) >= 0) {
							return "key " + k + " out of order";
						}
						t[k].add(e);
						prev = e;
					}
					if (n != slotCount - deleted) {
						return "key " + k + " has " + n + " entries for " + (slotCount - deleted) + " records";
					}
				}
			} catch (RuntimeException e) {
				return "index file cut short";
			}
			trees = t;
			return null;
		}

		/** Writes the whole index file from the trees. */
		void saveIndex() throws IOException {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream o = new DataOutputStream(bytes);
			o.write(IDX_MAGIC);
			o.writeByte(VERSION);
			o.writeInt(0);
			o.writeInt(IDX_FIXED + 4 + defBytes.length);
			o.writeLong(slotCount);
			o.writeLong(deleted);
			o.writeLong(slotCount - deleted);
			o.writeInt(defBytes.length);
			o.write(defBytes);
			for (TreeSet<Entry> t : trees) {
				o.writeLong(t.size());
				for (Entry e : t) {
					o.write(e.key);
					o.writeLong(e.serial);
					o.writeLong(e.slot);
				}
			}
			byte[] all = bytes.toByteArray();
			CRC32 crc = new CRC32();
			crc.update(all, IDX_FIXED, all.length - IDX_FIXED);
			try (RandomAccessFile f = new RandomAccessFile(idxFile, "rw")) {
				f.setLength(0);
				f.write(all);
				f.writeInt((int) crc.getValue());
			}
			dirty = false;
		}

		/** Flags the index file as behind the data, before the first change. */
		void touch() throws IOException {
			if (!dirty) {
				try (RandomAccessFile f = new RandomAccessFile(idxFile, "rw")) {
					f.seek(8);
					f.write(1);
				}
				dirty = true;
			}
		}

		/** Key k of a record of len bytes (bytes past the record count as spaces). */
		byte[] keyBytes(int k, byte[] rec, int len) {
			byte[] key = new byte[def.keyLength(k)];
			int p = 0;
			for (int s = 0; s < def.segSize[k].length; s++) {
				int off = def.segOffset[k][s];
				for (int i = 0; i < def.segSize[k][s]; i++) {
					key[p++] = off + i < len && off + i < rec.length ? rec[off + i] : (byte) ' ';
				}
			}
			return key;
		}

		byte[][] keysOf(byte[] rec, int len) {
			byte[][] keys = new byte[def.keys()][];
			for (int k = 0; k < keys.length; k++) {
				keys[k] = keyBytes(k, rec, len);
			}
			return keys;
		}

		/** The entry of key k that stands in relation mode to the first len bytes of key. */
		Entry find(int k, byte[] key, int len, int mode) throws IsamException {
			TreeSet<Entry> t = index()[k];
			Entry low = new Entry(key, 0, 0, len, -1);
			Entry high = new Entry(key, 0, 0, len, 1);
			switch (mode) {
			case EQUAL:
				Entry e = t.ceiling(low);
				return e != null && compareKeys(e.key, key, len, def.alphabet) == 0 ? e : null;
			case NOT_LESS:
				return t.ceiling(low);
			case GREATER:
				return t.ceiling(high);
			case LESS:
				return t.floor(low);
			default:
				return t.floor(high);
			}
		}

		long slotPos(long slot) {
			return headerSize + slot * slotSize;
		}

		/** Reads the record in a slot into rec; gives its length, or -1 for a free slot. */
		int readSlot(long slot, byte[] rec) throws IsamException {
			try {
				byte[] s = new byte[slotSize];
				dat.seek(slotPos(slot));
				dat.readFully(s);
				if (s[0] != LIVE) {
					return -1;
				}
				int n = ByteBuffer.wrap(s).getInt(1);
				slotSerial = ByteBuffer.wrap(s).getLong(5);
				System.arraycopy(s, SLOT_HEAD, rec, 0, Math.min(n, rec.length));
				return n;
			} catch (IOException e) {
				throw new IsamException(IsamException.SYSTEM, datFile + ": " + e.getMessage(), e);
			}
		}

		void writeSlot(long slot, byte state, int len, long serial, byte[] rec) throws IOException {
			ByteBuffer b = ByteBuffer.allocate(slotSize);
			b.put(state).putInt(len).putLong(serial);
			if (rec != null) {
				b.put(rec, 0, Math.min(len, rec.length));
			}
			dat.seek(slotPos(slot));
			dat.write(b.array());
		}

		void add(byte[] rec, int len, byte[][] keys) throws IsamException {
			try {
				touch();
				long slot;
				if (freeHead >= 0) {
					slot = freeHead;
					byte[] h = new byte[SLOT_HEAD];
					dat.seek(slotPos(slot));
					dat.readFully(h);
					freeHead = ByteBuffer.wrap(h).getLong(5);
					deleted--;
				} else {
					slot = slotCount++;
				}
				long serial = nextSerial++;
				writeSlot(slot, LIVE, len, serial, rec);
				writeCounts();
				for (int k = 0; k < keys.length; k++) {
					trees[k].add(new Entry(keys[k], serial, slot));
				}
			} catch (IOException e) {
				throw new IsamException(IsamException.SYSTEM, datFile + ": " + e.getMessage(), e);
			}
		}

		void replace(Entry old, byte[] rec, int len, byte[][] keys) throws IsamException {
			try {
				touch();
				byte[] r = new byte[def.maxRecord];
				int n = readSlot(old.slot, r);
				writeSlot(old.slot, LIVE, len, old.serial, rec);
				for (int k = 0; k < keys.length; k++) {
					trees[k].remove(new Entry(keyBytes(k, r, n), old.serial, old.slot));
					trees[k].add(new Entry(keys[k], old.serial, old.slot));
				}
			} catch (IOException e) {
				throw new IsamException(IsamException.SYSTEM, datFile + ": " + e.getMessage(), e);
			}
		}

		void remove(Entry e) throws IsamException {
			try {
				touch();
				byte[] r = new byte[def.maxRecord];
				int n = readSlot(e.slot, r);
				for (int k = 0; k < trees.length; k++) {
					trees[k].remove(new Entry(keyBytes(k, r, n), e.serial, e.slot));
				}
				writeSlot(e.slot, FREE, 0, freeHead, null);
				freeHead = e.slot;
				deleted++;
				writeCounts();
			} catch (IOException x) {
				throw new IsamException(IsamException.SYSTEM, datFile + ": " + x.getMessage(), x);
			}
		}

		/** The live records' entries and the free slots, read from the data slots. */
		final class Scan {
			final TreeSet<Entry>[] trees = newTrees();
			final java.util.List<Long> free = new java.util.ArrayList<>();
			final java.util.List<String> problems = new java.util.ArrayList<>();
			/** The slots of the records that repeat a key without duplicates. */
			final java.util.List<Long> clashes = new java.util.ArrayList<>();
			long maxSerial;
		}

		/**
		 * Reads every slot; a record whose key repeats a key without duplicates is reported (and
		 * left out of the entries).
		 */
		Scan scan(long slots) throws IsamException {
			Scan sc = new Scan();
			byte[] r = new byte[def.maxRecord];
			for (long slot = 0; slot < slots; slot++) {
				int n = readSlot(slot, r);
				if (n < 0) {
					sc.free.add(slot);
					continue;
				}
				sc.maxSerial = Math.max(sc.maxSerial, slotSerial);
				byte[][] keys = keysOf(r, n);
				String clash = null;
				for (int k = 0; k < keys.length && clash == null; k++) {
					Entry e = new Entry(keys[k], 0, 0, keys[k].length, -1);
					Entry c = sc.trees[k].ceiling(e);
					if (!def.dups[k] && c != null && compareKeys(c.key, keys[k], keys[k].length, def.alphabet) == 0) {
						clash = "record in slot " + slot + " repeats key " + k + " of slot " + c.slot;
					}
				}
				if (clash != null) {
					sc.problems.add(clash);
					sc.clashes.add(slot);
					continue;
				}
				for (int k = 0; k < keys.length; k++) {
					sc.trees[k].add(new Entry(keys[k], slotSerial, slot));
				}
			}
			return sc;
		}

		/** What is wrong with the file: an empty list when it is good. */
		java.util.List<String> verify() throws IsamException {
			java.util.List<String> bad = new java.util.ArrayList<>();
			long length;
			try {
				length = dat.length();
			} catch (IOException e) {
				throw new IsamException(IsamException.SYSTEM, datFile + ": " + e.getMessage(), e);
			}
			if (length != slotPos(slotCount)) {
				bad.add("data file is " + length + " bytes for " + slotCount + " slots");
			}
			Scan sc = scan(Math.min(slotCount, (length - headerSize) / slotSize));
			bad.addAll(sc.problems);
			if (sc.free.size() != deleted) {
				bad.add(sc.free.size() + " free slots, " + deleted + " counted as deleted");
			}
			java.util.Set<Long> seen = new java.util.HashSet<>();
			for (long f = freeHead; f >= 0; ) {
				byte[] h = new byte[SLOT_HEAD];
				try {
					if (f >= slotCount || !seen.add(f)) {
						throw new IOException("bad link");
					}
					dat.seek(slotPos(f));
					dat.readFully(h);
				} catch (IOException e) {
					h[0] = 0;
				}
				if (h[0] != FREE) {
					bad.add("free list broken at slot " + f);
					break;
				}
				f = ByteBuffer.wrap(h).getLong(5);
			}
			if (bad.isEmpty() && seen.size() != deleted) {
				bad.add("free list holds " + seen.size() + " slots, " + deleted + " counted as deleted");
			}
			String ix = readIndex();
			if (ix != null) {
				bad.add("index: " + ix);
			} else {
				for (int k = 0; k < trees.length; k++) {
					if (!sameEntries(trees[k], sc.trees[k])) {
						bad.add("index of key " + k + " does not match the records");
					}
				}
			}
			trees = null;
			return bad;
		}

		private boolean sameEntries(TreeSet<Entry> a, TreeSet<Entry> b) {
			if (a.size() != b.size()) {
				return false;
			}
			java.util.Iterator<Entry> i = b.iterator();
			for (Entry x : a) {
				Entry y = i.next();
				if (x.slot != y.slot || x.serial != y.serial || !Arrays.equals(x.key, y.key)) {
					return false;
				}
			}
			return true;
		}

		/**
		 * Rebuilds the index, the counts and the free list from the data slots, and writes the index
		 * file anew. Records that repeat a key without duplicates are deleted; the messages say
		 * which.
		 */
		java.util.List<String> rebuild() throws IsamException {
			try {
				long slots = (dat.length() - headerSize) / slotSize;
				dat.setLength(slotPos(slots));
				Scan sc = scan(slots);
				sc.free.addAll(sc.clashes);
				sc.free.sort(java.util.Collections.reverseOrder());
				freeHead = -1;
				for (long f : sc.free) {
					writeSlot(f, FREE, 0, freeHead, null);
					freeHead = f;
				}
				slotCount = slots;
				deleted = sc.free.size();
				nextSerial = Math.max(nextSerial, sc.maxSerial + 1);
				writeCounts();
				trees = sc.trees;
				saveIndex();
				return sc.problems;
			} catch (IOException e) {
				throw new IsamException(IsamException.SYSTEM, base + ": " + e.getMessage(), e);
			}
		}

		void clear() throws IsamException {
			try {
				touch();
				dat.setLength(headerSize);
				slotCount = 0;
				deleted = 0;
				freeHead = -1;
				writeCounts();
				trees = newTrees();
			} catch (IOException e) {
				throw new IsamException(IsamException.SYSTEM, datFile + ": " + e.getMessage(), e);
			}
		}
	}
}
