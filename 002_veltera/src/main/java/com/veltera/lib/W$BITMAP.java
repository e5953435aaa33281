package com.veltera.lib;

import com.veltera.gui.server.GUIBitmaps;
import com.veltera.rts.Factory;

import java.io.IOException;

/**
 * W$BITMAP op args: 3 (load) name gives the handle of the bitmap (a file, else a resource of the
 * class path), or 0 when there is none; 2 (destroy) handle frees it and gives 1.
 */
public class W$BITMAP extends Routine {
	long run(Object[] argv) {
		switch ((int) number(argv, 0)) {
		case 3:
			try {
				return Factory.handleOf(GUIBitmaps.load(text(argv, 1).trim()));
			} catch (IOException e) {
				return 0;
			}
		case 2:
			Factory.freeHandle(number(argv, 1));
			return 1;
		default:
			return 0;
		}
	}
}
