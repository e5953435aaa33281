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

	/** A title without the "&amp;" that marks its mnemonic letter ("&amp;&amp;" stands for "&amp;"). */
	static String plain(String t) {
		int i = mnemonicAt(t);
		return (i < 0 ? t : t.substring(0, i) + t.substring(i + 1)).replace("&&", "&");
	}

	/** Where the "&amp;" marking the mnemonic stands in a title, or -1. */
	private static int mnemonicAt(String t) {
		for (int i = 0; i + 1 < t.length(); i++) {
			if (t.charAt(i) == '&') {
				if (t.charAt(i + 1) != '&') {
					return i;
				}
				i++;
			}
		}
		return -1;
	}

	/** The mnemonic letter of a title, or 0. */
	static char mnemonic(String t) {
		int i = mnemonicAt(t);
		return i < 0 ? 0 : t.charAt(i + 1);
	}

	/** Gives a button the title and its mnemonic. */
	static void title(javax.swing.AbstractButton b, Object title) {
		String t = of(title);
		b.setText(plain(t));
		char m = mnemonic(t);
		if (m != 0) {
			b.setMnemonic(m);
		}
	}
}
