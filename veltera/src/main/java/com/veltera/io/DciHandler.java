package com.veltera.io;

import standin.isam.KeyedFile;

/**
 * The dci file handler (file.index dci): one file, ".dcd" added to the program's name, holding
 * records and layout; the index is built when it is opened.
 */
public class DciHandler extends KeyedHandler {
	public DciHandler() {
		super(KeyedFile.Kind.DCI);
	}
}
