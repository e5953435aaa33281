package com.veltera.io;

import standin.isam.KeyedFile;

/**
 * The dci file handler (file.index dci): a data file ".dcd" and an index file ".dci" added to the
 * program's name.
 */
public class DciHandler extends KeyedHandler {
	public DciHandler() {
		super(KeyedFile.Kind.DCI);
	}
}
