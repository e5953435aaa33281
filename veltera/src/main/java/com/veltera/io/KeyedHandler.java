/*
 * Connects the indexed-file interfaces to a keyed-file engine, chosen by the kind that each
 * subclass passes in. The kind decides which engine make, open and delete reach, and which data
 * suffix base strips. make copies the FileLayout into an engine definition, and open wraps the
 * engine file in an Open. Engine failures leave through fail as IndexedExceptions, with the
 * engine's code as the errno.
 */
package com.veltera.io;

import standin.isam.KeyedException;
import standin.isam.KeyedFile;

/**
 * A file handler on the keyed-file engine of another product (vision, ctree, dci): the files are
 * named from the program's name, a relative one looked up in the file_prefix directories, with the
 * engine's data and index suffixes.
 */
abstract class KeyedHandler implements IndexedHandler {
	/**
	 * This is fixed for each subclass, and its data suffix is used to name the files.
	 */
	private final KeyedFile.Kind kind;

	KeyedHandler(KeyedFile.Kind kind) {
		this.kind = kind;
	}

	public void make(String name, FileLayout layout) throws IndexedException {
		KeyedFile.Def d = new KeyedFile.Def();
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
			KeyedFile.create(kind, base(name, true), d);
		} catch (KeyedException e) {
			throw fail(e);
		}
	}

	public IndexedFile open(String name, int mode, int flags) throws IndexedException {
		try {
			// The file is writable unless the mode is INPUT. OUTPUT then clears it, and a failed
			// clear closes the file before the error is converted.
			KeyedFile f = KeyedFile.open(kind, base(name, false), mode != INPUT);
			if (mode == OUTPUT) {
				try {
					f.clear();
				} catch (KeyedException e) {
					f.close();
					throw e;
				}
			}
			return new Open(f);
		} catch (KeyedException e) {
			throw fail(e);
		}
	}

	public boolean delete(String name) {
		// This call sits outside any try, so the method declares no IndexedException. The boolean
		// is the engine's answer.
		return KeyedFile.remove(kind, base(name, false));
	}

	/** The base name of the files: the data file found (or to make) without its suffix. */
	private String base(String name, boolean forOutput) {
		String path = CobolFile.resolve(CobolFile.cleanName(name) + kind.dataSuffix, forOutput).getPath();
		// Removes the data suffix's length from the resolved path: cust with suffix .dat,
		// resolving to /data/cust.dat, gives /data/cust.
		return path.substring(0, path.length() - kind.dataSuffix.length());
	}

	static IndexedException fail(KeyedException e) {
		// The engine's code becomes the errno unchanged, and the engine's exception is kept as the
		// cause.
		return new IndexedException(e.getCode(), e.getMessage(), e);
	}

	/** An open file of the engine. */
	private static final class Open implements IndexedFile {
		private final KeyedFile file;
		private final FileLayout layout = new FileLayout();

		Open(KeyedFile file) {
			this.file = file;
			KeyedFile.Def d = file.def();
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
				// The layout is copied once at open. Each key's duplicates flag is the first
				// element of its dups entry, and its offset and size arrays are copied by the Key
				// constructor.
				layout.keys.add(new FileLayout.Key(d.dups.get(k)[0], d.offsets.get(k), d.sizes.get(k)));
			}
		}

		public FileLayout layout() {
			return layout;
		}

		public long recordCount() {
			return file.records();
		}

		/**
		 * Each operation forwards to the engine file and converts only its failures.
		 */
		public int read(byte[] rec, int key, boolean lock) throws IndexedException {
			try {
				return file.read(rec, key);
			} catch (KeyedException e) {
				throw fail(e);
			}
		}

		public int next(byte[] rec, int key, boolean lock) throws IndexedException {
			try {
				return file.next(rec, key);
			} catch (KeyedException e) {
				throw fail(e);
			}
		}

		public int previous(byte[] rec, int key, boolean lock) throws IndexedException {
			try {
				return file.previous(rec, key);
			} catch (KeyedException e) {
				throw fail(e);
			}
		}

		public void start(byte[] rec, int key, int keyLength, int mode) throws IndexedException {
			try {
				file.start(rec, key, keyLength, mode);
			} catch (KeyedException e) {
				throw fail(e);
			}
		}

		public void write(byte[] rec, int len) throws IndexedException {
			try {
				file.write(rec, len);
			} catch (KeyedException e) {
				throw fail(e);
			}
		}

		public void rewrite(byte[] rec, int len) throws IndexedException {
			try {
				file.rewrite(rec, len);
			} catch (KeyedException e) {
				throw fail(e);
			}
		}

		public void delete(byte[] rec) throws IndexedException {
			try {
				file.delete(rec);
			} catch (KeyedException e) {
				throw fail(e);
			}
		}

		public void close() throws IndexedException {
			try {
				file.close();
			} catch (KeyedException e) {
				throw fail(e);
			}
		}
	}
}
