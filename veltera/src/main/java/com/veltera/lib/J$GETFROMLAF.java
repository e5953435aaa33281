package com.veltera.lib;

import com.veltera.gui.server.FontCmp;
import com.veltera.rts.Factory;
import com.veltera.types.CobolVar;

import java.awt.Color;
import java.awt.Font;

import javax.swing.UIManager;

/**
 * J$GETFROMLAF what key out: a value of the look-and-feel by its key (such as "Label.font" or
 * "List.selectionBackground"). what 1: a font, whose handle goes to out; what 2: a colour, which
 * goes to out as -RGB. Gives 1 when the key has such a value (out is then set), else 0.
 */
public class J$GETFROMLAF extends Routine {
	long run(Object[] argv) {
		long what = number(argv, 0);
		String key = text(argv, 1).trim();
		CobolVar out = arg(argv, 2);
		if (out == null) {
			return 0;
		}
		if (what == 1) {
			Font f = UIManager.getFont(key);
			if (f == null) {
				return 0;
			}
			out.set((long) Factory.handleOf(new FontCmp(f)));
			return 1;
		}
		if (what == 2) {
			Color c = UIManager.getColor(key);
			if (c == null) {
				return 0;
			}
			out.set(-(long) (c.getRGB() & 0xFFFFFF));
			return 1;
		}
		return 0;
	}
}
