package com.veltera.io;

/**
 * An open indexed file, as a file handler gives it to I$IO. Records are bytes: a record buffer is
 * at least as long as the file's largest record, and the reads fill it and give the record's
 * length. Keys are numbered from 0 (the primary key). Failures are IndexedExceptions carrying the
 * I$IO error number.
 */
public interface IndexedFile {
	/** START relations: equal, not less, greater, less, not greater. */
	int EQUAL = 0;
	int NOT_LESS = 1;
	int GREATER = 2;
	int LESS = 3;
	int NOT_GREATER = 4;

	/** The file's layout. */
	FileLayout layout();

	/** The number of records. */
	long recordCount() throws IndexedException;

	/** Reads the record whose key number key equals that key in rec (the first of duplicates). */
	int read(byte[] rec, int key, boolean lock) throws IndexedException;

	/**
	 * Reads the next record in the order of the key of reference: from the record a START found,
	 * else after the last one read, else the first. key >= 0 makes that key the key of reference
	 * from the current record on; -1 keeps it. At the end: NOT_FOUND.
	 */
	int next(byte[] rec, int key, boolean lock) throws IndexedException;

	/** As next, backwards. */
	int previous(byte[] rec, int key, boolean lock) throws IndexedException;

	/**
	 * Positions on key key at the first record (the last for LESS and NOT_GREATER) whose key
	 * stands in the relation mode to that key in rec, comparing its first keyLength bytes (all of
	 * it when 0). NOT_FOUND when there is none.
	 */
	void start(byte[] rec, int key, int keyLength, int mode) throws IndexedException;

	/** Adds a record of len bytes. */
	void write(byte[] rec, int len) throws IndexedException;

	/** Replaces the record with the primary key of rec. */
	void rewrite(byte[] rec, int len) throws IndexedException;

	/** Deletes the record with the primary key of rec. */
	void delete(byte[] rec) throws IndexedException;

	void close() throws IndexedException;
}
