package com.veltera.lib;

import com.veltera.rts.Factory;

import java.io.File;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * W$BITMAP op args: 3 (file name) loads a bitmap, from the file or else from a resource of that
 * bare name on the class path (the runnable jar's pictures), and gives its handle (a negative
 * number when there is none); 2 (handle) frees it and gives 1.
 */
public class W$BITMAP extends Routine {
	long run(Object[] argv) {
		switch ((int) number(argv, 0)) {
		case 3:
			String name = text(argv, 1).trim();
			File f = new File(name);
			ImageIcon icon = null;
			if (f.isFile()) {
				icon = new ImageIcon(f.getPath());
			} else {
				URL u = W$BITMAP.class.getClassLoader().getResource(f.getName());
				if (u != null) {
					icon = new ImageIcon(u);
				}
			}
			if (icon == null || icon.getIconWidth() <= 0) {
				return -1;
			}
			return Factory.handleOf(icon);
		case 2:
			Factory.freeHandle(number(argv, 1));
			return 1;
		default:
			return 0;
		}
	}
}
