package com.veltera.gui.server;

import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;

import java.awt.Color;

/**
 * Values as the window system reads them from data items: text ends at the first NUL and loses
 * its trailing spaces; numbers are read from numeric items, numbers and text.
 */
final class GUIText {
	private GUIText() {
	}

	static String of(Object v) {
		if (v == null) {
			return "";
		}
		String s = v.toString();
		int z = s.indexOf('\0');
		if (z >= 0) {
			s = s.substring(0, z);
		}
		int e = s.length();
		while (e > 0 && s.charAt(e - 1) == ' ') {
			e--;
		}
		return s.substring(0, e);
	}

	static long num(Object v) {
		if (v == null) {
			return 0;
		}
		if (v instanceof NumericVar) {
			return ((NumericVar) v).tolong();
		}
		if (v instanceof Number) {
			return ((Number) v).longValue();
		}
		if (v instanceof Boolean) {
			return ((Boolean) v) ? 1 : 0;
		}
		String s = of(v).trim();
		try {
			return s.isEmpty() ? 0 : Long.parseLong(s);
		} catch (NumberFormatException e) {
			try {
				return (long) Double.parseDouble(s);
			} catch (NumberFormatException e2) {
				return 0;
			}
		}
	}

	/** Puts a value into a data item: a number into a numeric item, text otherwise. */
	static void put(CobolVar target, Object v) {
		if (target == null) {
			return;
		}
		if (v == null) {
			v = target instanceof NumericVar ? (Object) 0L : "";
		}
		if (v instanceof GUIGrid.RecordText) {
			target.set(((GUIGrid.RecordText) v).to(target.getLen()));
		} else if (target instanceof NumericVar) {
			if (v instanceof Number || v instanceof Boolean) {
				target.set(num(v));
			} else {
				target.set(String.valueOf(num(v)));
			}
		} else if (v instanceof CobolVar) {
			target.set(of(v));
		} else {
			target.set(v.toString());
		}
	}

	/**
	 * A colour value: a negative number is -RGB (0xRRGGBB) as the look-and-feel routines give it;
	 * a positive one is an RGB value too.
	 */
	static Color color(long v) {
		long rgb = v < 0 ? -v : v;
		return new Color((int) (rgb & 0xFFFFFF));
	}

	/** The number a colour is given back as: -RGB. */
	static long colorValue(Color c) {
		return -(long) (c.getRGB() & 0xFFFFFF);
	}
}
