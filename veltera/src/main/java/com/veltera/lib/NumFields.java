package com.veltera.lib;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

/**
 * The numeric fields of a record description, as C$LCONVERT shows them and C$RCONVERT stores
 * them. Types: 1 unsigned display, 2 display with a trailing separate sign, 3 display with a
 * trailing embedded sign, 4 leading separate sign, 5 leading embedded sign, 6/7 signed/unsigned
 * comp, 8 packed with no sign nibble, 9 signed packed, 10 unsigned packed, 11/12 signed/unsigned
 * big-endian binary, 13/14 signed/unsigned native (little-endian) binary, 23 floating point (4 or
 * 8 bytes, big-endian).
 * <p>
 * The conventions (0 default, 1 -dci, 2 -dcm, 3 -dcmi, 4 -dcii, 5 -dcd, 6 -dcdm, 7 -dcn, 8 -dcb,
 * 9 -dcr) decide how a value is stored: the embedded sign of a display digit (the runtime's own,
 * plain digits when positive and x"70"-x"79" when negative; or the letter style, "{" and "A"-"I"
 * positive, "}" and "J"-"R" negative, under -dci and -dcii), the sign nibble of a positive signed
 * packed number (C, or F under -dcmi, -dcii and -dcdm), and the byte order of comp (big-endian,
 * native under -dcn). Reading takes every one of these forms.
 * <p>
 * The text of a value is its sign (signed types), its integer digits with leading zeros, and a
 * point with its decimals when it has a scale: digits + sign + point characters.
 */
final class NumFields {
	private static final boolean[] LETTERS = {false, true, false, false, true, false, false, false, false, false};
	private static final boolean[] PACKED_F = {false, false, false, true, true, false, true, false, false, false};

	private NumFields() {
	}

	static boolean signed(int type) {
		return type == 2 || type == 3 || type == 4 || type == 5 || type == 6 || type == 9 || type == 11
				|| type == 13;
	}

	private static int conv(int c) {
		return c < 0 || c >= LETTERS.length ? 0 : c;
	}

	/** The value of the field's bytes, as text; null for a type that is no number. */
	static String text(byte[] m, int off, int size, int type, int digits, int scale, int conv) {
		if (type == 23) {
			return size == 4 ? Float.toString(Float.intBitsToFloat((int) big(m, off, 4)))
					: Double.toString(Double.longBitsToDouble(big(m, off, 8)));
		}
		BigInteger u = read(m, off, size, type, conv(conv));
		if (u == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		if (signed(type)) {
			sb.append(u.signum() < 0 ? '-' : '+');
		}
		String d = u.abs().toString();
		int all = Math.max(digits, scale);
		while (d.length() < all) {
			d = "0" + d;
		}
		sb.append(d, 0, d.length() - scale);
		if (scale > 0) {
			sb.append('.').append(d.substring(d.length() - scale));
		}
		return sb.toString();
	}

	/** Stores the value of text into the field's bytes; false (bytes unchanged) when it is no number. */
	static boolean store(String text, byte[] m, int off, int size, int type, int digits, int scale, int conv) {
		String t = text.replace(" ", "").replace(',', '.');
		boolean neg = false;
		if (t.startsWith("+") || t.startsWith("-")) {
			neg = t.charAt(0) == '-';
			t = t.substring(1);
		} else if (t.endsWith("+") || t.endsWith("-")) {
			neg = t.endsWith("-");
			t = t.substring(0, t.length() - 1);
		}
		BigDecimal v;
		try {
			v = new BigDecimal(t.isEmpty() ? "0" : t);
		} catch (NumberFormatException e) {
			return false;
		}
		if (neg) {
			v = v.negate();
		}
		if (type == 23) {
			long bits = size == 4 ? Float.floatToIntBits(v.floatValue()) : Double.doubleToLongBits(v.doubleValue());
			for (int i = size - 1; i >= 0; i--, bits >>= 8) {
				m[off + i] = (byte) bits;
			}
			return true;
		}
		BigInteger u = v.setScale(scale, RoundingMode.DOWN).unscaledValue();
		if (!signed(type)) {
			u = u.abs();
		}
		if (digits > 0) {
			BigInteger lim = BigInteger.TEN.pow(digits);
			u = u.abs().mod(lim).multiply(BigInteger.valueOf(u.signum() < 0 ? -1 : 1));
		}
		return write(u, m, off, size, type, conv(conv));
	}

	private static BigInteger read(byte[] m, int off, int size, int type, int conv) {
		switch (type) {
		case 1:
			return display(m, off, size, -1);
		case 2:
			return display(m, off, size - 1, -1).multiply(m[off + size - 1] == '-' ? BigInteger.ONE.negate() : BigInteger.ONE);
		case 3:
			return display(m, off, size, size - 1);
		case 4:
			return display(m, off + 1, size - 1, -1).multiply(m[off] == '-' ? BigInteger.ONE.negate() : BigInteger.ONE);
		case 5:
			return display(m, off, size, 0);
		case 6:
		case 7:
			return binary(m, off, size, type == 6, conv == 7);
		case 8:
		case 9:
		case 10:
			return packed(m, off, size, type != 8);
		case 11:
		case 12:
			return binary(m, off, size, type == 11, false);
		case 13:
		case 14:
			return binary(m, off, size, type == 13, true);
		default:
			return null;
		}
	}

	private static boolean write(BigInteger u, byte[] m, int off, int size, int type, int conv) {
		boolean neg = u.signum() < 0;
		String d = u.abs().toString();
		switch (type) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5: {
			int n = type == 2 || type == 4 ? size - 1 : size;
			int at = type == 4 ? off + 1 : off;
			d = fit(d, n);
			for (int i = 0; i < n; i++) {
				m[at + i] = (byte) d.charAt(i);
			}
			if (type == 2) {
				m[off + size - 1] = (byte) (neg ? '-' : '+');
			} else if (type == 4) {
				m[off] = (byte) (neg ? '-' : '+');
			} else if (type == 3 || type == 5) {
				int p = type == 3 ? at + n - 1 : at;
				m[p] = embed(m[p] - '0', neg, LETTERS[conv]);
			}
			return true;
		}
		case 8:
		case 9:
		case 10: {
			boolean sign = type != 8;
			d = fit(d, size * 2 - (sign ? 1 : 0));
			if (sign) {
				d += Character.forDigit(neg ? 0xd : type == 10 || PACKED_F[conv] ? 0xf : 0xc, 16);
			}
			for (int i = 0; i < size; i++) {
				m[off + i] = (byte) (Character.digit(d.charAt(2 * i), 16) << 4 | Character.digit(d.charAt(2 * i + 1), 16));
			}
			return true;
		}
		case 6:
		case 7:
		case 11:
		case 12:
		case 13:
		case 14: {
			boolean little = type == 13 || type == 14 || (type < 8 && conv == 7);
			byte[] b = u.toByteArray();
			for (int i = 0; i < size; i++) {
				int j = b.length - 1 - i;
				byte v = j >= 0 ? b[j] : (byte) (neg ? 0xff : 0);
				m[little ? off + i : off + size - 1 - i] = v;
			}
			return true;
		}
		default:
			return false;
		}
	}

	/** The last n digits of d, with leading zeros. */
	private static String fit(String d, int n) {
		StringBuilder sb = new StringBuilder(d);
		while (sb.length() < n) {
			sb.insert(0, '0');
		}
		return sb.substring(sb.length() - n);
	}

	private static byte embed(int d, boolean neg, boolean letters) {
		if (!letters) {
			return (byte) (neg ? 0x70 + d : '0' + d);
		}
		if (d == 0) {
			return (byte) (neg ? '}' : '{');
		}
		return (byte) ((neg ? 'J' : 'A') + d - 1);
	}

	/** The digit of a display byte, whatever sign it carries. */
	private static int digit(byte b) {
		int c = b & 0xff;
		if (c >= '0' && c <= '9') {
			return c - '0';
		}
		if (c >= 0x70 && c <= 0x79) {
			return c - 0x70;
		}
		if (c >= 'A' && c <= 'I') {
			return c - 'A' + 1;
		}
		if (c >= 'J' && c <= 'R') {
			return c - 'J' + 1;
		}
		return 0;
	}

	private static BigInteger sign(byte b) {
		int c = b & 0xff;
		return (c >= 0x70 && c <= 0x79) || c == '}' || (c >= 'J' && c <= 'R') ? BigInteger.ONE.negate() : BigInteger.ONE;
	}

	/** n display digits at off; the byte at signAt (-1: none) may carry an embedded sign. */
	private static BigInteger display(byte[] m, int off, int n, int signAt) {
		BigInteger v = BigInteger.ZERO;
		for (int i = 0; i < n; i++) {
			v = v.multiply(BigInteger.TEN).add(BigInteger.valueOf(digit(m[off + i])));
		}
		return signAt >= 0 ? v.multiply(sign(m[off + signAt])) : v;
	}

	private static BigInteger packed(byte[] m, int off, int size, boolean sign) {
		BigInteger v = BigInteger.ZERO;
		int nibbles = size * 2 - (sign ? 1 : 0);
		for (int i = 0; i < nibbles; i++) {
			int b = m[off + i / 2] & 0xff;
			int d = i % 2 == 0 ? b >> 4 : b & 0xf;
			v = v.multiply(BigInteger.TEN).add(BigInteger.valueOf(Math.min(d, 9)));
		}
		int s = m[off + size - 1] & 0xf;
		return sign && (s == 0xd || s == 0xb) ? v.negate() : v;
	}

	private static BigInteger binary(byte[] m, int off, int size, boolean signed, boolean little) {
		byte[] b = new byte[size + 1];
		for (int i = 0; i < size; i++) {
			b[i + 1] = m[little ? off + size - 1 - i : off + i];
		}
		if (signed && size > 0 && b[1] < 0) {
			b[0] = (byte) 0xff;
		}
		return new BigInteger(b);
	}

	private static long big(byte[] m, int off, int n) {
		long v = 0;
		for (int i = 0; i < n; i++) {
			v = v << 8 | (m[off + i] & 0xff);
		}
		return v;
	}
}
