package com.veltera.types;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Reading numbers out of text.
 */
public final class DisplayNum {
	private DisplayNum() {
	}

	/**
	 * The value that a MOVE of alphanumeric bytes to a numeric item gives: the bytes read as an
	 * unsigned integer of their own length, each byte standing for the digit of its low half (a
	 * space or a NUL for 0).
	 */
	public static CobolNum fromAlpha(byte[] b, int off, int n) {
		if (n <= 18) {
			long v = 0;
			for (int i = 0; i < n; i++) {
				v = v * 10 + digit(b[off + i]);
			}
			return new CobolNum(v, 0);
		}
		BigInteger v = BigInteger.ZERO;
		for (int i = 0; i < n; i++) {
			v = v.multiply(BigInteger.TEN).add(BigInteger.valueOf(digit(b[off + i])));
		}
		return new CobolNum(new BigDecimal(v));
	}

	private static int digit(byte b) {
		int d = b & 0x0f;
		return d > 9 ? 0 : d;
	}

	/**
	 * A number written as text, as NUMVAL reads it: spaces around it, a leading or trailing sign
	 * (+, -, CR, DB), one decimal point or comma. Null when the text is not such a number.
	 */
	public static BigDecimal parseNumber(String s) {
		if (s == null) {
			return null;
		}
		int z = s.indexOf('\0');
		if (z >= 0) {
			s = s.substring(0, z);
		}
		String t = s.trim();
		if (t.isEmpty()) {
			return null;
		}
		boolean neg = false;
		String u = t.toUpperCase();
		if (u.endsWith("CR") || u.endsWith("DB")) {
			neg = true;
			t = t.substring(0, t.length() - 2).trim();
		} else if (t.endsWith("-") || t.endsWith("+")) {
			neg = t.endsWith("-");
			t = t.substring(0, t.length() - 1).trim();
		} else if (t.startsWith("-") || t.startsWith("+")) {
			neg = t.startsWith("-");
			t = t.substring(1).trim();
		}
		if (t.isEmpty()) {
			return null;
		}
		int points = 0;
		for (int i = 0; i < t.length(); i++) {
			char c = t.charAt(i);
			if (c == '.' || c == ',') {
				if (++points > 1) {
					return null;
				}
			} else if (c < '0' || c > '9') {
				return null;
			}
		}
		BigDecimal d = new BigDecimal(t.replace(',', '.').equals(".") ? "0" : t.replace(',', '.'));
		return neg ? d.negate() : d;
	}
}
