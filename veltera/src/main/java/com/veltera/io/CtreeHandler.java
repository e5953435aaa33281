package com.veltera.io;

import standin.isam.KeyedFile;

/**
 * The c-tree file handler (file.index ctree): a data file ".dat" and an index file ".idx" added
 * to the program's name.
 */
public class CtreeHandler extends KeyedHandler {
	public CtreeHandler() {
		super(KeyedFile.Kind.CTREE);
	}
}
