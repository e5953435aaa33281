/*
 * Connects the indexed-file interfaces to the ISAM library. make copies a FileLayout into an
 * IsamDef and creates the file, open opens it and wraps it in a JisamFile, and delete removes it.
 * All three name the files through base, which reads the suffix settings again on each call. Each
 * IsamException leaves through fail as an IndexedException that keeps the library's code as its
 * errno.
 */
package com.veltera.io;

import IT.picosoft.isam.Isam;
import IT.picosoft.isam.IsamDef;
import IT.picosoft.isam.IsamException;
import com.veltera.rts.Factory;

/**
 * The jisam file handler: indexed files of the IT.picosoft.isam library, a data file and an
 * index file named from the program's name and the suffixes of the settings
 * file.index.data_suffix and file.index.index_suffix (".dat" and ".idx" by default). A relative
 * name is looked up in the file_prefix directories.
 */
public class JisamHandler implements IndexedHandler {

	/**
	 * Keys are added in layout order, so the primary key stays key 0 in the created file.
	 */
	public void make(String name, FileLayout layout) throws IndexedException {
		IsamDef d = new IsamDef();
		d.minRecord = layout.minRecord;
		d.maxRecord = layout.maxRecord;
		d.blockMultiple = layout.blockMultiple;
		d.preAllocation = layout.preAllocation;
		d.extension = layout.extension;
		d.compression = layout.compression;
		d.encrypted = layout.encrypted;
		d.comment = layout.comment;
		d.alphabet = layout.alphabet;
		for (FileLayout.Key k : layout.keys) {
			d.addKey(k.dups, k.offsets, k.sizes);
		}
		try {
			Isam.create(base(name, true), d);
		} catch (IsamException e) {
			throw fail(e);
		}
	}

	public IndexedFile open(String name, int mode, int flags) throws IndexedException {
		try {
			// Only INPUT opens read-only; OUTPUT must be writable so that it can clear the file.
			Isam isam = Isam.open(base(name, false), mode != INPUT);
			if (mode == OUTPUT) {
				try {
					isam.clear();
				} catch (IsamException e) {
					// A failed clear closes the file before the error goes on, so no open handle
					// is left behind; the outer catch then converts the error.
					isam.close();
					throw e;
				}
			}
			return new JisamFile(isam);
		} catch (IsamException e) {
			throw fail(e);
		}
	}

	public boolean delete(String name) throws IndexedException {
		try {
			return Isam.remove(base(name, false));
		} catch (IsamException e) {
			throw fail(e);
		}
	}

	/** The base name of the files: the data file found (or to make) without its suffix. */
	static String base(String name, boolean forOutput) {
		String data = setting("file.index.data_suffix", ".dat");
		// The suffixes go to the library on every call, so a changed setting takes effect at the
		// next make, open or delete.
		Isam.setSuffixes(data, setting("file.index.index_suffix", ".idx"));
		String path = CobolFile.resolve(CobolFile.cleanName(name) + data, forOutput).getPath();
		// Removes as many characters as the data suffix has: for name cust and suffix .dat, a
		// resolved /data/cust.dat gives /data/cust, so the resolved path has to end with that
		// suffix.
		return path.substring(0, path.length() - data.length());
	}

	private static String setting(String name, String def) {
		// The value is cut at its first NUL and trimmed, and a blank value falls back to def.
		String v = FileLayout.cut(Factory.acceptFromEnv(name, false)).trim();
		return v.isEmpty() ? def : v;
	}

	static IndexedException fail(IsamException e) {
		// The library's code becomes the errno unchanged, and the library's exception stays as the
		// cause.
		return new IndexedException(e.getCode(), e.getMessage(), e);
	}

	/** An open jisam file. */
	static final class JisamFile implements IndexedFile {
		private final Isam isam;
		private final FileLayout layout;

		JisamFile(Isam isam) {
			this.isam = isam;
			// The layout is built once at open from the library's definition, and layout() returns
			// that same object each time.
			IsamDef d = isam.getDef();
			layout = new FileLayout();
			layout.minRecord = d.minRecord;
			layout.maxRecord = d.maxRecord;
			layout.blockMultiple = d.blockMultiple;
			layout.preAllocation = d.preAllocation;
			layout.extension = d.extension;
			layout.compression = d.compression;
			layout.encrypted = d.encrypted;
			layout.comment = d.comment;
			layout.alphabet = d.alphabet;
			for (int k = 0; k < d.keys(); k++) {
				// Key k takes its duplicates flag and segment arrays from the k-th entries of the
				// definition, and the Key constructor copies the arrays.
				layout.keys.add(new FileLayout.Key(d.dups[k], d.segOffset[k], d.segSize[k]));
			}
		}

		public FileLayout layout() {
			return layout;
		}

		public long recordCount() {
			return isam.getRecords();
		}

		public int read(byte[] rec, int key, boolean lock) throws IndexedException {
			try {
				return isam.read(rec, key, lock);
			} catch (IsamException e) {
				throw fail(e);
			}
		}

		public int next(byte[] rec, int key, boolean lock) throws IndexedException {
			try {
				return isam.next(rec, key, lock);
			} catch (IsamException e) {
				throw fail(e);
			}
		}

		public int previous(byte[] rec, int key, boolean lock) throws IndexedException {
			try {
				return isam.previous(rec, key, lock);
			} catch (IsamException e) {
				throw fail(e);
			}
		}

		public void start(byte[] rec, int key, int keyLength, int mode) throws IndexedException {
			try {
				isam.start(rec, key, keyLength, mode);
			} catch (IsamException e) {
				throw fail(e);
			}
		}

		public void write(byte[] rec, int len) throws IndexedException {
			try {
				isam.write(rec, len);
			} catch (IsamException e) {
				throw fail(e);
			}
		}

		public void rewrite(byte[] rec, int len) throws IndexedException {
			try {
				isam.rewrite(rec, len);
			} catch (IsamException e) {
				throw fail(e);
			}
		}

		public void delete(byte[] rec) throws IndexedException {
			try {
				isam.delete(rec);
			} catch (IsamException e) {
				throw fail(e);
			}
		}

		public void close() throws IndexedException {
			try {
				isam.close();
			} catch (IsamException e) {
				throw fail(e);
			}
		}
	}
}
