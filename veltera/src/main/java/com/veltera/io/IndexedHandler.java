package com.veltera.io;

/**
 * A file handler for indexed files (jisam, and the others beside it): it makes, opens and removes
 * files by the names programs give. IndexedHandlers picks the handler of each file.
 */
public interface IndexedHandler {
	/** Open modes (the low byte of I$IO's open mode). */
	int INPUT = 0;
	int OUTPUT = 1;
	int IO = 2;
	int EXTEND = 3;
	/** Open flag: the file is encrypted (the key is the setting file.encryption.key). */
	int ENCRYPTED = 4096;

	/** Makes an empty file with the layout, replacing one of the same name. */
	void make(String name, FileLayout layout) throws IndexedException;

	/**
	 * Opens an existing file. OUTPUT empties it; flags are the other bits of the open mode
	 * (ENCRYPTED, lock and sharing bits).
	 */
	IndexedFile open(String name, int mode, int flags) throws IndexedException;

	/** Removes the file. False when it did not exist. */
	boolean delete(String name) throws IndexedException;
}
