package com.veltera.io;

import standin.isam.KeyedFile;

/**
 * The vision file handler (file.index vision): a data file with the program's name as it is and
 * an index file with ".vix" added.
 */
public class VisionHandler extends KeyedHandler {
	public VisionHandler() {
		super(KeyedFile.Kind.VISION);
	}
}
