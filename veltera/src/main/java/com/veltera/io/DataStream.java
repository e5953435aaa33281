package com.veltera.io;

/**
 * A file's stream, which the program releases when it ends.
 */
public interface DataStream {
	/** Closes the stream if it is open; harmless when called again. */
	void finalize();
}
